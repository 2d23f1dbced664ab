/*
 * Throttles by the last accepted tap of this listener instance, so one listener set on several
 * views throttles them all together.
 */
package com.pelsalio.moyuapp.utils;

import android.view.View;

/** A click listener that drops a second tap on the same view within 500 ms. */
public abstract class SafeClickListener implements View.OnClickListener {

    private static final long MIN_INTERVAL = 500;
    private long lastClickTime;

    @Override
    public final void onClick(View v) {
        long now = System.currentTimeMillis();
        if (now - lastClickTime < MIN_INTERVAL) return;
        // Only accepted taps move the mark: taps at 0, 300 and 600 ms run at 0 and 600.
        lastClickTime = now;
        onClickEvent(v);
    }

    protected abstract void onClickEvent(View v);
}
