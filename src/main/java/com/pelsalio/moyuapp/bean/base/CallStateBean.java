/*
 * A call status code and a tip text, readable through getters only.
 */
package com.pelsalio.moyuapp.bean.base;

public class CallStateBean {
    private int call_status;
    private String tip;

    public int getCall_status() {
        return call_status;
    }

    public String getTip() {
        return tip;
    }
}
