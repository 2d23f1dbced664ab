/*
 * Holds two int counters, accost and match, through plain accessors; both stay 0 until set, as in
 * the sample.
 */
package com.pelsalio.moyuapp.bean.message;

public class MessageSpeedStateBean {


    /**
     * accost : 0
     * match : 0
     */

    private int accost;
    private int match;

    public int getAccost() {
        return accost;
    }

    public void setAccost(int accost) {
        this.accost = accost;
    }

    public int getMatch() {
        return match;
    }

    public void setMatch(int match) {
        this.match = match;
    }
}
