/*
 * Wraps a RongCloud message whose content is a ClickHtmlBean so the chat list can draw it as a
 * system notice. One constructor adopts a received message; the other builds a new
 * private-conversation message addressed to a target id. showMessage inflates a tip layout and
 * turns the sys_tip HTML into clickable text through ClickHtmlUtils. Each link click opens
 * CommonWebViewActivity, passing the link in the url extra.
 */
package com.pelsalio.moyuapp.bean.message;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ActivityUtils;
import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.ui.message.adapter.ChatAdapter;
import com.pelsalio.moyuapp.ui.web.CommonWebViewActivity;
import com.pelsalio.moyuapp.utils.ClickHtmlUtils;

import io.rong.imlib.model.Conversation;

/**
 * @Description: 带可点击链接的系统消息处理
 */


public class ClickHtmlMessage extends Message {
    private ClickHtmlBean mMyCustomBean;

    public ClickHtmlMessage(io.rong.imlib.model.Message message) {
        this.message = message;
        // The cast assumes the content is a ClickHtmlBean; a message with any other content throws
        // ClassCastException here.
        mMyCustomBean = (ClickHtmlBean) message.getContent();
    }

    @Override
    public void showMessage(ChatAdapter.ChatViewHolder chatViewHolder, Context activityContext) {
        clearView(chatViewHolder);
        View contentView;
        // If checkRevoke reports true, or the content has no ExtInfo, the method returns after
        // clearView without adding a content view.
        if (checkRevoke(chatViewHolder)) return;
        ClickHtmlBean.ExtInfo extInfo = mMyCustomBean.getExtInfo();
        if (extInfo == null) return;
        contentView = setLayoutView(activityContext, extInfo);
        // These params are needed because the layout is inflated with a null parent, which
        // discards the root view's own layout attributes.
        contentView.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        getBubbleView(chatViewHolder, 5).addView(contentView);

    }

    @Override
    public void save() {

    }

    public ClickHtmlMessage(
            ClickHtmlBean mMyCustomBean,
            String targetId) {
        this.mMyCustomBean = mMyCustomBean;
        message = io.rong.imlib.model.Message.obtain(targetId, Conversation.ConversationType.PRIVATE, mMyCustomBean);
    }

    @Override
    public String getSummary() {
        return "系统消息";
    }

    public ClickHtmlBean getCustomBean() {
        return mMyCustomBean;

    }

    /**
     * @description: 自定义布局
     */
    private View setLayoutView(Context activityContext, ClickHtmlBean.ExtInfo extInfo) {
        View view = LayoutInflater.from(activityContext).inflate(R.layout.item_system_html_view, null);
        TextView tvTip = view.findViewById(R.id.tv_tip);
        // When sys_tip is null or empty, the view is returned with tv_tip left as the layout
        // defines it and no click handling attached.
        if (extInfo == null || TextUtils.isEmpty(extInfo.getSys_tip())) {
            return view;
        }


        tvTip.setText(new ClickHtmlUtils().getClickableHtml(extInfo.getSys_tip(), new ClickHtmlUtils.OnHtmlClickListener() {
            @Override
            public void OnClick(@NonNull String url) {
                // The intent is started from the current top activity, not from activityContext.
                Intent intent = new Intent(ActivityUtils.getTopActivity(), CommonWebViewActivity.class);
                intent.putExtra("url", url);
                ActivityUtils.startActivity(intent);
            }
        }));
        // Without LinkMovementMethod the link spans are drawn but taps on them are not dispatched,
        // so OnClick would never run.
        tvTip.setMovementMethod(LinkMovementMethod.getInstance());
        return view;
    }

}
