/*
 * Event carrying an int type, a flag named isVagueUser and an optional tip string.
 */
package com.pelsalio.moyuapp.event;

public class VideoViolationEvent {

    private int type;
    private boolean isVagueUser;
    private String tip;

    /**
     * Leaves tip null; use the three-argument constructor or setTip when a tip is needed.
     */
    public VideoViolationEvent(int type, boolean isVagueUser) {
        this.type = type;
        this.isVagueUser = isVagueUser;
    }

    public VideoViolationEvent(int type, boolean isVagueUser, String tip) {
        this.type = type;
        this.isVagueUser = isVagueUser;
        this.tip = tip;
    }

    public String getTip() {
        return tip;
    }

    public int getType() {
        return type;
    }

    public boolean isVagueUser() {
        return isVagueUser;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setVagueUser(boolean vagueUser) {
        isVagueUser = vagueUser;
    }
}
