/*
 * Wraps a chat-library message whose content is a SystemIdentifyBean and draws it as a full-width
 * tip row in the chat list. The two constructors keep the library message and the bean in step:
 * one reads the bean out of a received message, and the other builds a private-conversation
 * message around a new bean. showMessage clears the holder, stops for revoked messages, then
 * inflates the tip layout into bubble slot 5.
 */
package com.pelsalio.moyuapp.bean.message;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.ui.message.adapter.ChatAdapter;

import io.rong.imlib.model.Conversation;

import log.LogUtil;

/**
 * 自定义消息对象
 */
public class SystemIdentifyMessage extends Message {
    /**
     * Bean read from the message content; showMessage needs its ExtInfo before it draws anything.
     */
    private SystemIdentifyBean mMyCustomBean;

    public SystemIdentifyMessage(io.rong.imlib.model.Message message) {
        this.message = message;
        // The cast assumes the received content is a SystemIdentifyBean; any other content type
        // throws ClassCastException here.
        mMyCustomBean = (SystemIdentifyBean) message.getContent();
    }

    public SystemIdentifyMessage(SystemIdentifyBean mMyCustomBean, String content) {
        this.mMyCustomBean = mMyCustomBean;
        message = io.rong.imlib.model.Message.obtain(content, Conversation.ConversationType.PRIVATE, mMyCustomBean);
    }

    @Override
    public String getSummary() {
        return "系统消息";
    }

    @Override
    public void showMessage(ChatAdapter.ChatViewHolder viewHolder, Context context) {
        clearView(viewHolder);
        if(checkRevoke(viewHolder)){
            return;
        }
        SystemIdentifyBean.ExtInfo extInfo = mMyCustomBean.getExtInfo();
        // Without ExtInfo the holder stays cleared and no row is added.
        if (extInfo == null)
            return;
        LogUtil.d("extInfo = " + new Gson().toJson(extInfo));
        View bubbleView = setLayoutView(context, extInfo);
        // MATCH_PARENT in both directions lets the tip fill the whole bubble slot instead of
        // wrapping its text.
        bubbleView.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        getBubbleView(viewHolder, 5).addView(bubbleView);
    }

    @Override
    public void save() {
    }

    public SystemIdentifyBean getCustomBean() {
        return mMyCustomBean;
    }

    private View setLayoutView(Context context, SystemIdentifyBean.ExtInfo extInfo) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_system_identity_view, null);
        TextView tv_tip = view.findViewById(R.id.tv_tip);
        // An empty tip keeps whatever text the inflated layout already holds.
        if (extInfo != null && !TextUtils.isEmpty(extInfo.getSys_tip()))
            tv_tip.setText(extInfo.getSys_tip());
        return view;
    }

}
