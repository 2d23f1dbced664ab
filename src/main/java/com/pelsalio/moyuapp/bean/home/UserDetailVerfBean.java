/*
 * Read-only holder of a type, a text and two int values. isShow returns the int show rather than a
 * boolean.
 */
package com.pelsalio.moyuapp.bean.home;

public class UserDetailVerfBean {
    private String type;
    private int show;
    private String text;
    private int verfied;

    public String getType() {
        return type;
    }

    public int isShow() {
        return show;
    }

    public String getText() {
        return text;
    }

    public int getVerfied() {
        return verfied;
    }
}
