/*
 * Read-only pair of an int status and a type string.
 */
package com.pelsalio.moyuapp.bean.login;

public class BindOtherAccountBean {
    private int status;
    private String type;

    public int getStatus() {
        return status;
    }

    public String getType() {
        return type;
    }
}
