/*
 * Pairs a TextView with a RoundViewDelegate. Callers style the background through getDelegate, and
 * a size change reapplies it so the corner radius tracks the view's height.
 */
package com.pelsalio.moyuapp.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/** TextView with a rounded background set through {@link #getDelegate()}. */
public class RoundTextView extends TextView {
    private final RoundViewDelegate delegate = new RoundViewDelegate(this);

    public RoundTextView(Context context) {
        super(context);
    }

    public RoundTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RoundTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public RoundViewDelegate getDelegate() {
        return delegate;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Recomputes the corner radius from the new height; this is a no-op until a delegate
        // setter has been called.
        delegate.apply();
    }
}
