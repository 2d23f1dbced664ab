/*
 * Holds a user id, a close level and an IM account, all strings and read-only with no setters.
 */
package com.pelsalio.moyuapp.bean.guide;

public class DialogGuideWomanCallBean {
    private String user_id;
    private String close_level;
    private String user_im;

    public String getUser_id() {
        return user_id;
    }

    public String getClose_level() {
        return close_level;
    }

    public String getUser_im() {
        return user_im;
    }
}
