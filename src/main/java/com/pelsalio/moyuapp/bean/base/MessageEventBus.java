/*
 * Pairs a tag text with any payload; both are set only by the constructor and never changed
 * afterwards.
 */
package com.pelsalio.moyuapp.bean.base;

public class MessageEventBus {
    private String tag;
    private Object message;

    public MessageEventBus(String tag, Object message) {
        this.tag = tag;
        this.message = message;
    }

    public String getTag() {
        return tag;
    }

    public Object getMessage() {
        return message;
    }
}
