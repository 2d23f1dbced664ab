/*
 * Holds the state of one chat screen as plain fields: message and picture limits with their tip
 * texts, call and video permissions, block status, a closeness value against its maximum, a
 * profile card, a top tip, the other user's conversation info, a list of lockable functions and a
 * call prompt. It has no logic. Reading a field back returns exactly the value that was last set,
 * or the type's default (0, 0.0 or null) if none was.
 */
package com.pelsalio.moyuapp.bean.message;

import com.pelsalio.moyuapp.bean.db.ConversationBean;
import com.pelsalio.moyuapp.bean.guide.DialogGuideWomanCallBean;

import java.util.List;

public class ChatBean {
    /**
     * Each entry describes one feature with its own show and lock flags. The list is null until
     * set, and the getter returns the same list without copying it.
     */
    private List<ChatLockBean> functions;
    /**
     * This is the upper bound paired with close_value. It is stored as a double, but
     * setMax_close_value accepts only an int, so any value set through it is a whole number: 50 is
     * stored as 50.0.
     */
    private double max_close_value;
    private double close_value;
    private int msg_limit;
    /**
     * chat_user_id is public and also has a getter and setter. self_user_id is public with no
     * accessors, so code reads and writes that field directly.
     */
    public int chat_user_id;
    public int self_user_id;
    private String msg_limit_tip;
    /**
     * The accessors for this field are named getChatCharge and setChatCharge, not after the field,
     * so search for them under that spelling.
     */
    private int chat_charge;
    /**
     * is_blocked and is_blocking are separate int fields with separate accessors. Nothing in this
     * class keeps them consistent with each other.
     */
    private int is_blocked;
    private int can_call;
    private int can_video;
    private int chat_msg_num;
    private int msg_num;
    private int pic_limit;
    private String pic_limit_tip;
    /**
     * Unlike the other is_ fields, this one is a String, not an int.
     */
    private String is_online_warn;
    private ChatCardBean profile_card;
    private int profile_card_show;
    private int show_card;
    private int show_video_free;
    private String tip_code;
    private ConversationBean user_info;
    private ChatSaveInfoBean top_tip;
    private int is_blocking;
    private DialogGuideWomanCallBean pop_host_call;

    public int getCan_call() {
        return can_call;
    }

    public int getCan_video() {
        return can_video;
    }

    public int getChatCharge() {
        return chat_charge;
    }

    public int getChat_msg_num() {
        return chat_msg_num;
    }

    public int getChat_user_id() {
        return chat_user_id;
    }

    public double getClose_value() {
        return close_value;
    }

    public List<ChatLockBean> getFunctions() {
        return functions;
    }

    public int getIs_blocked() {
        return is_blocked;
    }

    public int getIs_blocking() {
        return is_blocking;
    }

    public String getIs_online_warn() {
        return is_online_warn;
    }

    public double getMax_close_value() {
        return max_close_value;
    }

    public int getMsg_limit() {
        return msg_limit;
    }

    public String getMsg_limit_tip() {
        return msg_limit_tip;
    }

    public int getMsg_num() {
        return msg_num;
    }

    public int getPic_limit() {
        return pic_limit;
    }

    public String getPic_limit_tip() {
        return pic_limit_tip;
    }

    public DialogGuideWomanCallBean getPop_host_call() {
        return pop_host_call;
    }

    public ChatCardBean getProfile_card() {
        return profile_card;
    }

    public int getProfile_card_show() {
        return profile_card_show;
    }

    public int getShow_card() {
        return show_card;
    }

    public int getShow_video_free() {
        return show_video_free;
    }

    public String getTip_code() {
        return tip_code;
    }

    public ChatSaveInfoBean getTop_tip() {
        return top_tip;
    }

    public ConversationBean getUser_info() {
        return user_info;
    }

    public void setCan_call(int can_call) {
        this.can_call = can_call;
    }

    public void setCan_video(int can_video) {
        this.can_video = can_video;
    }

    public void setChatCharge(int chat_charge) {
        this.chat_charge = chat_charge;
    }

    public void setChat_msg_num(int chat_msg_num) {
        this.chat_msg_num = chat_msg_num;
    }

    public void setChat_user_id(int chat_user_id) {
        this.chat_user_id = chat_user_id;
    }

    public void setClose_value(double close_value) {
        this.close_value = close_value;
    }

    public void setFunctions(List<ChatLockBean> functions) {
        this.functions = functions;
    }

    public void setIs_blocked(int is_blocked) {
        this.is_blocked = is_blocked;
    }

    public void setIs_blocking(int is_blocking) {
        this.is_blocking = is_blocking;
    }

    public void setIs_online_warn(String is_online_warn) {
        this.is_online_warn = is_online_warn;
    }

    /**
     * The int argument widens to double without loss. Because there is no double overload, this
     * setter can never store a fractional maximum.
     */
    public void setMax_close_value(int max_close_value) {
        this.max_close_value = max_close_value;
    }

    public void setMsg_limit(int msg_limit) {
        this.msg_limit = msg_limit;
    }

    public void setMsg_limit_tip(String msg_limit_tip) {
        this.msg_limit_tip = msg_limit_tip;
    }

    public void setMsg_num(int msg_num) {
        this.msg_num = msg_num;
    }

    public void setPic_limit(int pic_limit) {
        this.pic_limit = pic_limit;
    }

    public void setPic_limit_tip(String pic_limit_tip) {
        this.pic_limit_tip = pic_limit_tip;
    }

    public void setPop_host_call(DialogGuideWomanCallBean pop_host_call) {
        this.pop_host_call = pop_host_call;
    }

    public void setProfile_card(ChatCardBean profile_card) {
        this.profile_card = profile_card;
    }

    public void setProfile_card_show(int profile_card_show) {
        this.profile_card_show = profile_card_show;
    }

    public void setShow_card(int show_card) {
        this.show_card = show_card;
    }

    public void setShow_video_free(int show_video_free) {
        this.show_video_free = show_video_free;
    }

    public void setTip_code(String tip_code) {
        this.tip_code = tip_code;
    }

    public void setTop_tip(ChatSaveInfoBean top_tip) {
        this.top_tip = top_tip;
    }

    public void setUser_info(ConversationBean user_info) {
        this.user_info = user_info;
    }
}
