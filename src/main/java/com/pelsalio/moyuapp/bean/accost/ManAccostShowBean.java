/*
 * Value built in one call from a user id, a time text and a remind flag; only the flag reads back.
 */
package com.pelsalio.moyuapp.bean.accost;

/** The "do not remind me again" choice of the accost dialog, saved per user with the time it was made. */
public class ManAccostShowBean {
    private int user_id;
    private String time;
    private boolean remind;

    public ManAccostShowBean(int user_id, String time, boolean remind) {
        this.user_id = user_id;
        this.time = time;
        this.remind = remind;
    }

    public boolean isRemind() {
        return remind;
    }
}
