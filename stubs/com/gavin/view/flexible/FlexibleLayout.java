// Replacement for FlexibleLayout (not served): pulling down while the ready listener agrees stretches
// the header view (it grows from its top edge); letting go springs it back. With refreshing on, a
// pull past a third of the header's height calls the refresh listener, which ends with onRefreshComplete().
package com.gavin.view.flexible;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

public class FlexibleLayout extends FrameLayout {
    private final int touchSlop;
    private View header;
    private OnReadyPullListener readyListener;
    private OnRefreshListener refreshListener;
    private boolean enable = true;
    private boolean refreshable = true;
    private boolean refreshing;
    private float downY;
    private boolean pulling;

    public FlexibleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public FlexibleLayout setHeader(View header) {
        this.header = header;
        return this;
    }

    public FlexibleLayout setReadyListener(OnReadyPullListener readyListener) {
        this.readyListener = readyListener;
        return this;
    }

    public FlexibleLayout setRefreshable(boolean refreshable) {
        this.refreshable = refreshable;
        return this;
    }

    public FlexibleLayout setDefaultRefreshView(OnRefreshListener refreshListener) {
        this.refreshListener = refreshListener;
        return this;
    }

    public void onRefreshComplete() {
        refreshing = false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (!enable || header == null) {
            return false;
        }
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = event.getY();
            pulling = false;
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE && event.getY() - downY > touchSlop
                && (readyListener == null || readyListener.isReady())) {
            pulling = true;
        }
        return pulling;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!pulling) {
            return super.onTouchEvent(event);
        }
        float distance = Math.max(0, event.getY() - downY) / 2f;
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            float scale = 1f + distance / Math.max(1, header.getHeight());
            header.setPivotY(0);
            header.setScaleX(scale);
            header.setScaleY(scale);
        } else if (event.getActionMasked() == MotionEvent.ACTION_UP || event.getActionMasked() == MotionEvent.ACTION_CANCEL) {
            pulling = false;
            header.animate().scaleX(1f).scaleY(1f).setDuration(200).start();
            if (refreshable && !refreshing && refreshListener != null && distance > header.getHeight() / 3f) {
                refreshing = true;
                refreshListener.onRefreshing();
            }
        }
        return true;
    }

    public interface OnReadyPullListener {
        boolean isReady();
    }

    public interface OnRefreshListener {
        void onRefreshing();
    }
}
