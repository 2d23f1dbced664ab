/*
 * Nothing in the class sets call_minutes, so it stays 0 unless it is filled from outside by
 * reflection.
 */
package com.pelsalio.moyuapp.bean.call;

public class EndCallBean {
    private int call_minutes;

    public int getCall_minutes() {
        return call_minutes;
    }
}
