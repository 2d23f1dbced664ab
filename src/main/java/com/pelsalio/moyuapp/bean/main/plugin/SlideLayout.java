/*
 * onInterceptTouchEvent watches gestures that start on child views. It takes over once the finger
 * has moved up by more than the touch slop. onTouchEvent then moves the layout with the finger,
 * and on release it either reports a slide-out or snaps back. downY and sliding are shared by both
 * methods and are reset on every ACTION_DOWN.
 */
package com.pelsalio.moyuapp.bean.main.plugin;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/** Banner that follows an upward swipe and reports it as dismissed; a tap stays a click. */
public class SlideLayout extends FrameLayout {
    private final int touchSlop;
    private float downY;
    private boolean sliding;
    private OnSlideOutListener onSlideOutListener;

    public SlideLayout(Context context) {
        this(context, null);
    }

    public SlideLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlideLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // A move must exceed this density-scaled distance before it counts as a swipe rather than
        // a tap.
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setOnSlideOutListener(OnSlideOutListener onSlideOutListener) {
        this.onSlideOutListener = onSlideOutListener;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getRawY();
            sliding = false;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && downY - ev.getRawY() > touchSlop) {
            sliding = true;
        }
        // Returning true takes the rest of the gesture from the child, which receives
        // ACTION_CANCEL.
        return sliding;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // min with 0 keeps the banner from moving below its place. For example, downY 300 and raw
        // Y 220 give -80, while raw Y 350 gives 0.
        float offset = Math.min(0, event.getRawY() - downY);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getRawY();
                return true;
            case MotionEvent.ACTION_MOVE:
                setTranslationY(offset);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // The banner must travel more than a third of its height. With height 150, an
                // offset of -60 reports a slide-out, while -40 snaps back; it also snaps back when
                // no listener is set.
                if (-offset > getHeight() / 3f && onSlideOutListener != null) {
                    onSlideOutListener.onSlideOut();
                } else {
                    setTranslationY(0);
                    // Only an ACTION_UP with no swipe seen in onInterceptTouchEvent becomes a
                    // click. ACTION_CANCEL never clicks.
                    if (!sliding && event.getActionMasked() == MotionEvent.ACTION_UP) performClick();
                }
                sliding = false;
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    public interface OnSlideOutListener {
        void onSlideOut();
    }
}
