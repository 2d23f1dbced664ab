/*
 * Read-only: getters return fields exactly as stored. close_value is a string, so null means it
 * was absent, and MsgForcePutPlugin hides the intimacy count in that case.
 */
package com.pelsalio.moyuapp.bean.main;

/**
 * msg_obj of the "msg_tips" command: who wrote, what, and the intimacy with them. The overlay
 * plugin shows it over the current screen.
 */
public class MsgForeBean {
    private String im_account;
    private String nick_name;
    private String avatar;
    private String content;
    private String close_value;

    public String getIm_account() {
        return im_account;
    }

    public String getNick_name() {
        return nick_name;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getContent() {
        return content;
    }

    public String getClose_value() {
        return close_value;
    }

    /**
     * Prints every field on one line. Null fields appear as the text null rather than throwing.
     */
    @Override
    public String toString() {
        return "MsgForeBean{im_account=" + im_account + ", nick_name=" + nick_name + ", avatar=" + avatar
                + ", content=" + content + ", close_value=" + close_value + "}";
    }
}
