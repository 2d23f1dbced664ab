/*
 * Plain event holder for a user id and an int chat type, both set through setters after
 * construction and read back unchanged.
 */
package com.pelsalio.moyuapp.event;

public class AccostUpdateSuccessEvent {
    private String userId;

    public String getUserId() {
        return userId;
    }

    private int chatType;

    public int getChatType() {
        return chatType;
    }

    public void setChatType(int chatType) {
        this.chatType = chatType;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
