/*
 * Conversation-list item that adds a RongIM conversation and two UI flags, isTopItem and isSelect,
 * to ConversationBean's profile fields. setConversation stores the conversation and copies its
 * target ID into im_account. setConversationBean copies profile fields from another bean without
 * touching im_account, so the two can run in either order. getLastMessageTime and getUnreadNum
 * read the conversation directly and need setConversation first.
 */
package com.pelsalio.moyuapp.bean.message;

import android.text.TextUtils;

import com.pelsalio.moyuapp.bean.db.ConversationBean;
import com.pelsalio.moyuapp.utils.IMUtil;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

import log.LogUtil;

public class NomalConversation extends ConversationBean {

    private Conversation conversation;

    // 是否为置顶item 是则不，，显示默认背景色
    private boolean isTopItem = false;
    //是否被选中
    private boolean isSelect;


    public Conversation getConversation() {
        return conversation;
    }


    public void setSelect(boolean select) {
        isSelect = select;
    }

    public boolean isSelect() {
        return isSelect;
    }

    /**
     * Picks the list preview. A non-empty draft wins, with a draft prefix. Otherwise IMUtil
     * summarizes the latest message, telling it whether the current user sent it. A fixed fallback
     * text is returned when no conversation is set and when the conversation has no latest
     * message.
     */
    public String getLastMessageSummary() {
        if (conversation != null) {
            if (!TextUtils.isEmpty(conversation.getDraft())) {
                return "[草稿]" + conversation.getDraft();
            }
            io.rong.imlib.model.Message msg = conversation.getLatestMessage();
            boolean isSelf = isSelf(conversation);
            if (msg != null) {
                return IMUtil.getMsgSummary(msg, isSelf, false);
            }
        } else {
            LogUtil.d(" yuanfen = [缘分提醒4]");
        }
        return "[缘分提醒]";
    }

    public long getLastMessageTime() {
        return conversation.getSentTime();
    }

    public int getUnreadNum() {
        return conversation.getUnreadMessageCount();
    }

    public boolean isTopItem() {
        return isTopItem;
    }

    public void setTopItem(boolean topItem) {
        isTopItem = topItem;
    }

    public void setConversation(Conversation conversation) {
        this.conversation = conversation;
        // Dereferences the argument, so a null conversation cannot be set here.
        setIm_account(conversation.getTargetId());
    }

    public void setConversationBean(ConversationBean other) {
        setNick_name(other.getNick_name());
        setAvatar(other.getAvatar());
        setAge(other.getAge());
        setUser_id(other.getUser_id());
        setSelf_intro(other.getSelf_intro());
        setRich_value(other.getRich_value());
        setGender(other.getGender());
        setCity(other.getCity());
        setUser_tag(other.getUser_tag());
        setOnLineState(other.getOnLineState());
        setCloseValue(other.getCloseValue());
    }

    /**
     * Compares the conversation's last sender with the logged-in RongIM user; a null conversation
     * gives false.
     */
    public boolean isSelf(Conversation conversation) {
        if (conversation != null) {
            return TextUtils.equals(conversation.getSenderUserId(), RongIMClient.getInstance().getCurrentUserId());
        }
        return false;
    }


}
