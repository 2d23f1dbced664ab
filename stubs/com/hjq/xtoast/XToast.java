// Replacement for hjq XToast (not served): a floating view laid over the activity's content for a
// given time. Its layout comes from setView; texts and click listeners are set on its child views.
package com.hjq.xtoast;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

public class XToast<X extends XToast<?>> {
    private final Activity activity;
    private final FrameLayout container;
    private final Runnable hide = this::cancel;
    private View contentView;
    private int gravity;
    private int duration;

    public XToast(Activity activity) {
        this.activity = activity;
        container = new FrameLayout(activity);
    }

    @SuppressWarnings("unchecked")
    public X setGravity(int gravity) {
        this.gravity = gravity;
        return (X) this;
    }

    @SuppressWarnings("unchecked")
    public X setView(int layoutId) {
        container.removeAllViews();
        contentView = LayoutInflater.from(activity).inflate(layoutId, container, false);
        container.addView(contentView);
        return (X) this;
    }

    /** Milliseconds until the toast hides itself; 0 keeps it until cancel(). */
    @SuppressWarnings("unchecked")
    public X setDuration(int duration) {
        this.duration = duration;
        return (X) this;
    }

    /** Touches outside the toast always reach the screen below: the toast only covers its own view. */
    @SuppressWarnings("unchecked")
    public X setOutsideTouchable(boolean outsideTouchable) {
        return (X) this;
    }

    @SuppressWarnings("unchecked")
    public X setText(int viewId, CharSequence text) {
        ((TextView) contentView.findViewById(viewId)).setText(text);
        return (X) this;
    }

    @SuppressWarnings("unchecked")
    public <V extends View> X setOnClickListener(int viewId, OnClickListener<V> listener) {
        V view = contentView.findViewById(viewId);
        view.setOnClickListener(v -> listener.onClick(this, view));
        return (X) this;
    }

    @SuppressWarnings("unchecked")
    public X show() {
        // The view goes into the activity's content frame, beneath any dialogs, and the gravity
        // places it within that frame, while the library shows its toast in a window of its own
        // through WindowManager.
        if (container.getParent() == null && !activity.isFinishing()) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, gravity);
            ((ViewGroup) activity.findViewById(android.R.id.content)).addView(container, params);
        }
        container.removeCallbacks(hide);
        if (duration > 0) {
            container.postDelayed(hide, duration);
        }
        return (X) this;
    }

    public void cancel() {
        container.removeCallbacks(hide);
        if (container.getParent() instanceof ViewGroup) {
            ((ViewGroup) container.getParent()).removeView(container);
        }
    }

    public interface OnClickListener<V extends View> {
        void onClick(XToast<?> toast, V view);
    }
}
