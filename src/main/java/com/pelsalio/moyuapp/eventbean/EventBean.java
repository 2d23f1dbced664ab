/*
 * One-shot notice object that the sender fills before posting, usually with a single true flag or
 * with a code. A listener finds out what happened by testing the getters one after another. Every
 * flag starts false and code starts null, so a flag that was never set reads as "did not happen".
 */
package com.pelsalio.moyuapp.eventbean;

import com.pelsalio.moyuapp.bean.message.MaleOnline;

/**
 * What MessageEvent tells the open screens (as an observer argument or on EventBus): which server
 * command or local change happened, as one flag, or a code such as "refresh_message".
 */
public class EventBean {

    /**
     * Set only through the String constructor; it stays null for events that are built with flags.
     */
    private String code;
    private boolean handUpdate;
    private boolean outLineMessage;
    private boolean update_user_info;
    private boolean maleOnline;
    /**
     * Details of the user who came online. They are stored apart from the maleOnline flag, and
     * each one is set through its own setMaleOnline overload.
     */
    private MaleOnline maleOnlineInfo;
    private boolean index;
    private boolean pay_success;
    private boolean msg_call_over;
    private boolean new_user_msg_call_over;
    private boolean call_over_notif;
    private boolean one_key_hi_finish;
    private boolean change_host_for_new;
    private boolean msg_change_host_for_quick;
    private boolean msg_chat_limit;
    /**
     * Written only through setChat_user_id. It stays 0 when the sender never sets it.
     */
    private int chat_user_id;
    private boolean msg_enough_coin;
    private boolean msg_lack_coin;
    private boolean msg_keep_waiting;
    private boolean msg_leave;
    private boolean msg_new_notice;
    private boolean msg_user_coin_change;
    private boolean is_ref_dynamic;

    /**
     * Builds a flag-style event with every flag false and code null. The caller then sets only the
     * flags that apply before posting the event.
     */
    public EventBean() {
    }

    /**
     * Builds a code-style event in which every flag stays false, so listeners that test flags
     * ignore it.
     */
    public EventBean(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    public boolean isHandUpdate() {
        return handUpdate;
    }

    public void setHandUpdate(boolean handUpdate) {
        this.handUpdate = handUpdate;
    }

    public boolean isOutLineMessage() {
        return outLineMessage;
    }

    public void setOutLineMessage(boolean outLineMessage) {
        this.outLineMessage = outLineMessage;
    }

    public boolean isUpdate_user_info() {
        return update_user_info;
    }

    public boolean isMaleOnline() {
        return maleOnline;
    }

    public void setMaleOnline(boolean maleOnline) {
        this.maleOnline = maleOnline;
    }

    /** The user who came online. */
    public void setMaleOnline(MaleOnline maleOnlineInfo) {
        // Stores only the details and leaves the maleOnline flag alone. A sender that needs both
        // calls both overloads.
        this.maleOnlineInfo = maleOnlineInfo;
    }

    /** Whether the main screen should go back to its first tab. */
    public boolean getIndex() {
        return index;
    }

    public boolean isPay_success() {
        return pay_success;
    }

    public void setPay_success(boolean pay_success) {
        this.pay_success = pay_success;
    }

    public boolean isMsg_call_over() {
        return msg_call_over;
    }

    public void setMsg_call_over(boolean msg_call_over) {
        this.msg_call_over = msg_call_over;
    }

    public void setNew_user_msg_call_over(boolean new_user_msg_call_over) {
        this.new_user_msg_call_over = new_user_msg_call_over;
    }

    public boolean isCall_over_notif() {
        return call_over_notif;
    }

    public boolean isOne_key_hi_finish() {
        return one_key_hi_finish;
    }

    public boolean isChange_host_for_new() {
        return change_host_for_new;
    }

    public void setChange_host_for_new(boolean change_host_for_new) {
        this.change_host_for_new = change_host_for_new;
    }

    public boolean isMsg_change_host_for_quick() {
        return msg_change_host_for_quick;
    }

    public void setMsg_change_host_for_quick(boolean msg_change_host_for_quick) {
        this.msg_change_host_for_quick = msg_change_host_for_quick;
    }

    public void setMsg_chat_limit(boolean msg_chat_limit) {
        this.msg_chat_limit = msg_chat_limit;
    }

    public void setChat_user_id(int chat_user_id) {
        this.chat_user_id = chat_user_id;
    }

    public boolean isMsg_enough_coin() {
        return msg_enough_coin;
    }

    public void setMsg_enough_coin(boolean msg_enough_coin) {
        this.msg_enough_coin = msg_enough_coin;
    }

    public boolean isMsg_lack_coin() {
        return msg_lack_coin;
    }

    public void setMsg_lack_coin(boolean msg_lack_coin) {
        this.msg_lack_coin = msg_lack_coin;
    }

    public void setMsg_keep_waiting(boolean msg_keep_waiting) {
        this.msg_keep_waiting = msg_keep_waiting;
    }

    public boolean isMsg_leave() {
        return msg_leave;
    }

    public void setMsg_leave(boolean msg_leave) {
        this.msg_leave = msg_leave;
    }

    public void setMsg_new_notice(boolean msg_new_notice) {
        this.msg_new_notice = msg_new_notice;
    }

    public boolean isMsg_user_coin_change() {
        return msg_user_coin_change;
    }

    public void setMsg_user_coin_change(boolean msg_user_coin_change) {
        this.msg_user_coin_change = msg_user_coin_change;
    }

    public boolean isIs_ref_dynamic() {
        return is_ref_dynamic;
    }
}
