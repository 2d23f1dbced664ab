/*
 * Pairs an AccostAutoBean with a success flag. Both are set only in the constructor, and no
 * getters expose them.
 */
package com.pelsalio.moyuapp.bean.me;

public class AccostAutoEvent {
    private AccostAutoBean accostAutoBean;
    private boolean success;

    public AccostAutoEvent(AccostAutoBean accostAutoBean, boolean success) {
        this.accostAutoBean = accostAutoBean;
        this.success = success;
    }
}
