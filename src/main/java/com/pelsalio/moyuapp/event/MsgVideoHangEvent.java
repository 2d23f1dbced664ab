/*
 * Event with a visibility flag and an avatar string, exposed both as public fields and through
 * accessors.
 */
package com.pelsalio.moyuapp.event;

public class MsgVideoHangEvent {

    public boolean isVisible;

    /**
     * Defaults to empty rather than null.
     */
    public String avatar = "";

    public String getAvatar() {
        return avatar;
    }

    public boolean isVisible() {
        return isVisible;
    }


    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setVisible(boolean visible) {
        isVisible = visible;
    }
}
