/*
 * Plain holder pairing a RongIM Conversation with the display text and time of its last message
 * and a count, all stored exactly as given to the setters.
 */
package com.pelsalio.moyuapp.bean.message;

import io.rong.imlib.model.Conversation;

/**
 * 输出已读消息消息封装
 */
public class MessageReadBean {
    // 会话
    private Conversation mConversation;
    // 最后一条会话内容
    private String lastMessage;
    // 最后一条消息时间
    private String lastContentTime;
    // 未读消息数量
    private int readCount;

    public Conversation getConversation() {
        return mConversation;
    }

    public void setConversation(Conversation conversation) {
        mConversation = conversation;
    }

    public String getLastMessage() {
        return lastMessage;
    }

    public void setLastMessage(String lastMessage) {
        this.lastMessage = lastMessage;
    }

    public String getLastContentTime() {
        return lastContentTime;
    }

    public void setLastContentTime(String lastContentTime) {
        this.lastContentTime = lastContentTime;
    }

    /**
     * Defaults to 0; nothing here keeps it in step with the conversation's own counts.
     */
    public int getReadCount() {
        return readCount;
    }

    public void setReadCount(int readCount) {
        this.readCount = readCount;
    }
}
