/*
 * Event carrying one action string for a subscriber to act on.
 */
package com.pelsalio.moyuapp.event;

public class BannerActionEvent {
    private String action;

    public BannerActionEvent(String action) {
        this.action = action;
    }

    public String getAction() {
        return action;
    }
}
