/*
 * Uses the same touch split as DragConstraintLayout on a text view: the DragHelper takes events
 * once a drag starts, and otherwise the text view's own handling runs.
 */
package com.pelsalio.moyuapp.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatTextView;

/** Text view the user can drag around its parent; a tap without a drag still clicks it. */
public class DragTV extends AppCompatTextView {
    private final DragHelper dragHelper = new DragHelper(this);

    public DragTV(Context context) {
        super(context);
    }

    public DragTV(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DragTV(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // While dragging, super receives no move or up, so no click listener fires.
        return dragHelper.onTouchEvent(event) || super.onTouchEvent(event);
    }
}
