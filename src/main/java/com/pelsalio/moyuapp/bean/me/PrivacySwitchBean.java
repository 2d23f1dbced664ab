/*
 * Read-only. Both switches read 0, the off value, when never set.
 */
package com.pelsalio.moyuapp.bean.me;

/** The privacy switches of the account, 1 on and 0 off: showing the city (location) and the privacy screen's ML row (ml). */
public class PrivacySwitchBean {
    private int location;
    private int ml;

    public int getLocation() {
        return location;
    }

    public int getMl() {
        return ml;
    }
}
