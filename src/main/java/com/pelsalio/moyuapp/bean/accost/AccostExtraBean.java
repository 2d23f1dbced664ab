/*
 * Holds one auto_msg number, set through a setter only.
 */
package com.pelsalio.moyuapp.bean.accost;

public class AccostExtraBean {
    private int auto_msg;

    public void setAuto_msg(int auto_msg) {
        this.auto_msg = auto_msg;
    }
}
