/*
 * Event object that holds one conversation target id, fixed when the object is built.
 */
package com.pelsalio.moyuapp.event;

/** Posted when a pinned conversation is opened from the top bar; carries its target id. */
public class MsgNoteEvent {
    private String targetId;

    public MsgNoteEvent(String targetId) {
        this.targetId = targetId;
    }
}
