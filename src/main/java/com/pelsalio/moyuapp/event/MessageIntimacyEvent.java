/*
 * Event carrying the current intimacy value with the other user, the list of newly gained
 * ChatLockBean functions, that user's id and an int show_video_free value. The four-argument
 * constructor is the only one, so every instance starts with all four fields given. The setters
 * can replace single fields later.
 */
package com.pelsalio.moyuapp.event;

import com.pelsalio.moyuapp.bean.message.ChatLockBean;

import java.util.List;

/**
 * 聊天亲密度
 */

public class MessageIntimacyEvent {


    // 当前亲密度
    private double cur_close_value;
    // 新获得的功能列表
    private List<ChatLockBean> functions;
    // 对方用户id
    private String user_id;
    private int show_video_free;

    public MessageIntimacyEvent(double cur_close_value, List<ChatLockBean> functions, String user_id, int show_video_free) {
        this.cur_close_value = cur_close_value;
        // The list is stored by reference, so changes the caller later makes to it are visible
        // through getFunctions.
        this.functions = functions;
        this.user_id = user_id;
        this.show_video_free = show_video_free;
    }

    public double getCur_close_value() {
        return cur_close_value;
    }

    public List<ChatLockBean> getFunctions() {
        return functions;
    }

    public int getShow_video_free() {
        return show_video_free;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setCur_close_value(double cur_close_value) {
        this.cur_close_value = cur_close_value;
    }

    public void setFunctions(List<ChatLockBean> functions) {
        this.functions = functions;
    }

    public void setShow_video_free(int show_video_free) {
        this.show_video_free = show_video_free;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }
}
