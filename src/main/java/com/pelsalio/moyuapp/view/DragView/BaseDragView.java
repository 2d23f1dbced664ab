/*
 * Takes every touch inside its bounds for itself, including touches aimed at its children. Moves
 * past the touch slop become translation clamped to the parent. A release without a drag is
 * reported through its own one-method listener rather than the View click path. downX and downY
 * hold the last point that was applied, so each drag step moves by the distance since that point.
 */
package com.pelsalio.moyuapp.view.DragView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/** Box the user can drag inside its parent; a tap without a drag is reported as a click. */
public class BaseDragView extends FrameLayout {
    private final int touchSlop;
    private float downX;
    private float downY;
    private boolean dragging;
    /**
     * Set through the overload that takes OnDragClickListener. The inherited View click listener
     * never fires here, because ACTION_UP never reaches super.
     */
    private OnDragClickListener dragClickListener;

    public BaseDragView(Context context) {
        this(context, null);
    }

    public BaseDragView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseDragView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setOnClickListener(OnDragClickListener listener) {
        dragClickListener = listener;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Always intercepting means children never receive touches; every event comes to
        // onTouchEvent below.
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getRawX();
                downY = event.getRawY();
                dragging = false;
                // Claiming the down is needed to receive the rest of the gesture.
                return true;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getRawX() - downX;
                float dy = event.getRawY() - downY;
                // The stored point is not updated while below the slop, so distance is measured
                // from the press until the drag starts, and only after that from the last move.
                if (!dragging && Math.hypot(dx, dy) > touchSlop) dragging = true;
                if (dragging) {
                    moveBy(dx, dy);
                    downX = event.getRawX();
                    downY = event.getRawY();
                }
                return true;
            case MotionEvent.ACTION_UP:
                // Clicks only when the finger never moved past the slop.
                if (!dragging && dragClickListener != null) dragClickListener.onClick();
                return true;
            default:
                // Cancel and other actions go to FrameLayout; the dragging flag is reset on the
                // next down.
                return super.onTouchEvent(event);
        }
    }

    private void moveBy(float dx, float dy) {
        View parent = (View) getParent();
        // Keeps the right and bottom edges inside the parent, with no upper bound when there is no
        // parent. For example, a 200-wide view at left 100 in a 1080-wide parent allows
        // translation X from -100 to 780.
        float maxX = parent == null ? Float.MAX_VALUE : parent.getWidth() - getWidth() - getLeft();
        float maxY = parent == null ? Float.MAX_VALUE : parent.getHeight() - getHeight() - getTop();
        setTranslationX(Math.max(-getLeft(), Math.min(maxX, getTranslationX() + dx)));
        setTranslationY(Math.max(-getTop(), Math.min(maxY, getTranslationY() + dy)));
    }

    public interface OnDragClickListener {
        void onClick();
    }
}
