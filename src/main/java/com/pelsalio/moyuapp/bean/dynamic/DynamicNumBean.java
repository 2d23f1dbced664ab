/*
 * Exposes one read-only int counter, new_msg, which defaults to 0.
 */
package com.pelsalio.moyuapp.bean.dynamic;

public class DynamicNumBean {
    private int new_msg;

    public int getNew_msg() {
        return new_msg;
    }
}
