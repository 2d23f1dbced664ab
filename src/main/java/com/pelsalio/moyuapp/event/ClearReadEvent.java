/*
 * Event passing one RongCloud IM Message to its subscribers.
 */
package com.pelsalio.moyuapp.event;

import io.rong.imlib.model.Message;

public class ClearReadEvent {
    private Message message;

    public ClearReadEvent(Message message) {
        this.message = message;
    }

    public Message getMessage() {
        return message;
    }
}
