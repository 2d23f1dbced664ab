/*
 * Holds read-only name and value strings, null until filled from outside.
 */
package com.pelsalio.moyuapp.bean.home;

/** One entry of a user's social profile (for example 身高 / 170cm). */
public class SocialBean {
    private String name;
    private String value;

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
