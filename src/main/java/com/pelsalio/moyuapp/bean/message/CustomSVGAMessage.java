/*
 * Renders an animated gift content (SvgaMessage, whose ext_info is an HSvgaBean) as a row showing
 * the gift icon and name. If the message was recalled or the gift data is missing, it stops after
 * clearView.
 */
package com.pelsalio.moyuapp.bean.message;

import android.content.Context;

import com.pelsalio.moyuapp.bean.gift.HSvgaBean;
import com.pelsalio.moyuapp.ui.message.adapter.ChatAdapter;

/** Chat row of an animated (SVGA) gift: its icon and name; the chat screen plays the animation. */
public class CustomSVGAMessage extends Message {
    private final SvgaMessage mMyCustomBean;

    public CustomSVGAMessage(io.rong.imlib.model.Message message) {
        this.message = message;
        // The cast is unconditional. MessageFactory creates this row only for SvgaMessage
        // contents.
        mMyCustomBean = (SvgaMessage) message.getContent();
    }

    @Override
    public String getSummary() {
        return "[礼物]";
    }

    @Override
    public void showMessage(ChatAdapter.ChatViewHolder viewHolder, Context context) {
        clearView(viewHolder);
        HSvgaBean gift = mMyCustomBean.getExt_info();
        if (checkRevoke(viewHolder) || gift == null) return;
        // Uses bubble argument 6, where the other gift rows use 2. It shows no count and no status
        // text.
        getBubbleView(viewHolder, 6).addView(ChatRows.gift(context, gift.getIcon(), gift.getName(), isSelf()));
        showStatus(viewHolder);
    }

    @Override
    public void save() {
    }
}
