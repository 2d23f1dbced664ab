/*
 * Rejects taps that come within 500 ms of the last accepted tap, using one timestamp shared by
 * every caller in the app.
 */
package com.pelsalio.moyuapp.utils;

/** Guards against double taps: a click counts only when the last counted one is long enough ago. */
public class ClickUtils {

    private static final long MIN_INTERVAL = 500;
    private static long lastClickTime;

    /** True when this click may go on (the previous counted click is over 500 ms ago). */
    public static synchronized boolean isClickAllowed() {
        long now = System.currentTimeMillis();
        // Rejected taps do not move the timestamp, so of taps at 0, 300 and 600 ms the first and
        // third get through.
        if (now - lastClickTime < MIN_INTERVAL) return false;
        lastClickTime = now;
        return true;
    }
}
