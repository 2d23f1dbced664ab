/*
 * Renders a video call record as a text bubble that starts with a play symbol. A second
 * constructor wraps a record built in the app into a new private IM message addressed to a target
 * user.
 */
package com.pelsalio.moyuapp.bean.message;

import android.content.Context;

import com.pelsalio.moyuapp.ui.message.adapter.ChatAdapter;

import io.rong.imlib.model.Conversation;

/** Chat row recording a video call: its result line in a bubble. */
public class CustomVideoHintMessage extends Message {
    private final CustomVideoHintBean mMyCustomBean;

    public CustomVideoHintMessage(io.rong.imlib.model.Message message) {
        this.message = message;
        // The cast is unconditional. MessageFactory creates this row only for CustomVideoHintBean
        // contents.
        mMyCustomBean = (CustomVideoHintBean) message.getContent();
    }

    public CustomVideoHintMessage(CustomVideoHintBean mMyCustomBean, String targetId) {
        this.mMyCustomBean = mMyCustomBean;
        // Creates the message object for a private conversation with targetId. Sending it is left
        // to the caller.
        message = io.rong.imlib.model.Message.obtain(targetId, Conversation.ConversationType.PRIVATE, mMyCustomBean);
    }

    @Override
    public String getSummary() {
        return "[视频通话]";
    }

    @Override
    public void showMessage(ChatAdapter.ChatViewHolder viewHolder, Context context) {
        clearView(viewHolder);
        if (checkRevoke(viewHolder) || mMyCustomBean.getExt_info() == null) return;
        // Only the leading symbol differs from the voice-call row. Both use bubble 0 and the
        // sender's text colour.
        getBubbleView(viewHolder, 0).addView(ChatRows.text(context, "▶ " + mMyCustomBean.getExt_info().getContent(), isSelf()));
        showStatus(viewHolder);
    }

    @Override
    public void save() {
    }
}
