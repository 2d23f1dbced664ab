/*
 * Read-only message holder: the class has no setters, so its fields are filled from outside it.
 * Because it is Serializable, whole greeting lists can be passed between components.
 */
package com.pelsalio.moyuapp.eventbean;

import java.io.Serializable;

/** One automatic greeting message: its kind ("text", "image", "voice", "video"), text or file address, and voice length. */
public class ChatAutoBean implements Serializable {

    private String msg_type;
    private String content;
    /**
     * Holds 0 unless it is filled in; text, image and video messages have no use for it.
     */
    private int duration;

    public String getMsg_type() {
        return msg_type;
    }

    public String getContent() {
        return content;
    }

    /** Length of a voice message in seconds. */
    public int getDuration() {
        return duration;
    }
}
