/*
 * Read-only payment result: an int status, an int pay_money and a status description string.
 */
package com.pelsalio.moyuapp.bean.me;

public class PayResultBean {
    private int status;
    private int pay_money;
    private String status_desc;

    public int getStatus() {
        return status;
    }

    public int getPay_money() {
        return pay_money;
    }

    public String getStatus_desc() {
        return status_desc;
    }
}
