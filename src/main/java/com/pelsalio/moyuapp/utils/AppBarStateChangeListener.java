/*
 * Turns an app bar's vertical offset into three states and calls onStateChanged only when the
 * state differs from the last one reported.
 */
package com.pelsalio.moyuapp.utils;

import com.google.android.material.appbar.AppBarLayout;

/** Reports when an app bar becomes fully expanded (1), fully collapsed (2) or in between (0). */
public abstract class AppBarStateChangeListener implements AppBarLayout.OnOffsetChangedListener {

    public static final int EXPANDED = 1;
    public static final int COLLAPSED = 2;
    public static final int IDLE = 0;
    /**
     * -1 matches no state, so the very first offset is always reported.
     */
    private int state = -1;

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int offset) {
        // Example with a scroll range of 300: offset 0 is EXPANDED, -300 is COLLAPSED, and -120 is
        // IDLE.
        int now = offset == 0 ? EXPANDED : Math.abs(offset) >= appBarLayout.getTotalScrollRange() ? COLLAPSED : IDLE;
        if (now != state) {
            state = now;
            onStateChanged(appBarLayout, now, offset);
        }
    }

    /** state is COLLAPSED, EXPANDED or IDLE; offset is the bar's vertical offset. */
    public abstract void onStateChanged(AppBarLayout appBarLayout, int state, int offset);
}
