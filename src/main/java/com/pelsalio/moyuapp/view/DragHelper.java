/*
 * Turns finger movement past the touch slop into view translation clamped to the parent. Moves
 * below the slop, and every down, are left to the owning view. The owner passes every touch in and
 * skips its own handling whenever this returns true.
 */
package com.pelsalio.moyuapp.view;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/** Moves a view with the finger inside its parent; lets a tap through as a click. */
class DragHelper {
    private final View view;
    private final int touchSlop;
    private float lastX;
    private float lastY;
    private boolean dragging;

    DragHelper(View view) {
        this.view = view;
        touchSlop = ViewConfiguration.get(view.getContext()).getScaledTouchSlop();
    }

    /** True while the touch is a drag (then the view's own click handling is skipped). */
    boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Raw screen coordinates are used because the view moves under the finger, which
                // would skew view-local positions.
                lastX = event.getRawX();
                lastY = event.getRawY();
                dragging = false;
                return false;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getRawX() - lastX;
                float dy = event.getRawY() - lastY;
                // Below the slop the touch stays a possible tap. For example, with an 8 px slop, a
                // move of 5 px right and 5 px down (about 7.1 px) does not start a drag.
                if (!dragging && Math.hypot(dx, dy) > touchSlop) {
                    dragging = true;
                    // Drops the pressed state once the gesture becomes a drag.
                    view.setPressed(false);
                }
                if (!dragging) return false;
                View parent = (View) view.getParent();
                if (parent != null) {
                    // Keeps each edge inside the parent. For example, with left 100 and right 200
                    // in a 500-wide parent, translation X is held between -100 and 300.
                    view.setTranslationX(Math.max(-view.getLeft(), Math.min(parent.getWidth() - view.getRight(), view.getTranslationX() + dx)));
                    view.setTranslationY(Math.max(-view.getTop(), Math.min(parent.getHeight() - view.getBottom(), view.getTranslationY() + dy)));
                }
                // Each move is applied from the previous point, not from the down point.
                lastX = event.getRawX();
                lastY = event.getRawY();
                return true;
            default:
                // Up and cancel report whether a drag took place, so a tap goes on to the view's
                // own handler.
                return dragging;
        }
    }
}
