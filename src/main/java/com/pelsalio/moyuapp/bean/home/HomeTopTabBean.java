/*
 * Holds a public sub_title and a private, read-only type string.
 */
package com.pelsalio.moyuapp.bean.home;

public class HomeTopTabBean {
    public String sub_title;
    private String type;

    public String getType() {
        return type;
    }
}
