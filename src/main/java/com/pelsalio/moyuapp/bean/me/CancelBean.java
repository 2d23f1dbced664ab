/*
 * Read-only holder of one int result value, with no setter.
 */
package com.pelsalio.moyuapp.bean.me;

public class CancelBean {
    private int result;

    public int getResult() {
        return result;
    }
}
