/*
 * Rejects taps within one second of the last accepted one. Its timestamp is separate from the one
 * in ClickUtils, so the two guards do not block each other.
 */
package com.pelsalio.moyuapp.utils;

/** Guards a button that starts a request: a click counts only a second after the last counted one. */
public class DoubleClickUtil {

    private static final long MIN_INTERVAL = 1000;
    private static long lastClickTime;

    /** True when this click may go on. */
    public static synchronized boolean isClickAllowed() {
        long now = System.currentTimeMillis();
        // The first tap always passes, because the stored time starts at zero.
        if (now - lastClickTime < MIN_INTERVAL) return false;
        lastClickTime = now;
        return true;
    }
}
