/*
 * Mutable event that bundles a RongIMClient error code, a state string, content text, the related
 * Message and a target IM account. It has no constructor arguments, so any field whose setter has
 * not run reads back as null.
 */
package com.pelsalio.moyuapp.event;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;

public class CallHangEvent {
    private RongIMClient.ErrorCode errorCode;
    private String state;
    private String content;
    private Message message;
    private String toImAcount;

    public String getContent() {
        return content;
    }

    public RongIMClient.ErrorCode getErrorCode() {
        return errorCode;
    }

    public String getState() {
        return state;
    }

    public String getToImAcount() {
        return toImAcount;
    }

    public Message getMessage() {
        return message;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setErrorCode(RongIMClient.ErrorCode errorCode) {
        this.errorCode = errorCode;
    }

    public void setMessage(Message message) {
        this.message = message;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setToImAcount(String toImAcount) {
        this.toImAcount = toImAcount;
    }
}
