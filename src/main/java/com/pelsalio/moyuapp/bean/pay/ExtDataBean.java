/*
 * Carries one pay-type string, filled only through its setter.
 */
package com.pelsalio.moyuapp.bean.pay;

public class ExtDataBean {
    private String payType;

    public void setPayType(String payType) {
        this.payType = payType;
    }
}
