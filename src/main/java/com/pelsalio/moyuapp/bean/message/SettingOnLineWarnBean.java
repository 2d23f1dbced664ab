/*
 * Read-only wrapper of one status, kept as a string rather than a number.
 */
package com.pelsalio.moyuapp.bean.message;

public class SettingOnLineWarnBean {
    private String status;

    public String getStatus() {
        return status;
    }
}
