/*
 * Holds one read-only toUserId string, which is null until filled from outside.
 */
package com.pelsalio.moyuapp.bean.guide;

public class GuideAuthorCallCacheBean {
    private String toUserId;

    public String getToUserId() {
        return toUserId;
    }
}
