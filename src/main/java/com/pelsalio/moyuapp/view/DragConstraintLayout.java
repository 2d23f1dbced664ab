/*
 * Hands each touch to a DragHelper first and falls back to the layout's normal touch handling only
 * while no drag is under way, so a plain tap still clicks.
 */
package com.pelsalio.moyuapp.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.constraintlayout.widget.ConstraintLayout;

/** Layout the user can drag around its parent; a tap without a drag still clicks it. */
public class DragConstraintLayout extends ConstraintLayout {
    private final DragHelper dragHelper = new DragHelper(this);

    public DragConstraintLayout(Context context) {
        super(context);
    }

    public DragConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DragConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Short-circuit: once dragging, super never sees the event and no click fires; before
        // that, super receives the down and tracks a possible tap.
        return dragHelper.onTouchEvent(event) || super.onTouchEvent(event);
    }
}
