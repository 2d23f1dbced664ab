/*
 * Holds just a tip text, read through its getter.
 */
package com.pelsalio.moyuapp.bean.base;

public class CommonBean {
    private String tip;

    public String getTip() {
        return tip;
    }
}
