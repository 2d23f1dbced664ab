/*
 * Two parallel text blocks, one_* and two_*, each with a title, content and a per string, plus a
 * detail text. All are read-only strings, so one_per and two_per are shown or parsed as text.
 */
package com.pelsalio.moyuapp.bean.guide;

public class DialogAuchorInviteBean {
    private String one_title;
    private String one_content;
    private String one_per;
    private String two_title;
    private String two_content;
    private String two_per;
    private String detail;

    public String getOne_title() {
        return one_title;
    }

    public String getOne_content() {
        return one_content;
    }

    public String getOne_per() {
        return one_per;
    }

    public String getTwo_title() {
        return two_title;
    }

    public String getTwo_content() {
        return two_content;
    }

    public String getTwo_per() {
        return two_per;
    }

    public String getDetail() {
        return detail;
    }
}
