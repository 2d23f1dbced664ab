/*
 * Wraps an IM message whose content is a SystemHeartBean and shows its tip as one line of text in
 * the chat list.
 */
package com.pelsalio.moyuapp.bean.message;

import android.content.Context;

import com.pelsalio.moyuapp.ui.message.adapter.ChatAdapter;

/** Chat row of an intimacy notice: its text centred in the list. */
public class SystemHeartMessage extends Message {
    private final SystemHeartBean mMyCustomBean;

    public SystemHeartMessage(io.rong.imlib.model.Message message) {
        this.message = message;
        // The cast throws ClassCastException for any other content, so only messages of this tag
        // may be wrapped here.
        mMyCustomBean = (SystemHeartBean) message.getContent();
    }

    @Override
    public String getSummary() {
        // The fixed text covers a missing ext_info only; a present ext_info with a null sys_tip
        // yields null.
        return mMyCustomBean.getExt_info() == null ? "亲密度提醒" : mMyCustomBean.getExt_info().getSys_tip();
    }

    @Override
    public void showMessage(ChatAdapter.ChatViewHolder viewHolder, Context context) {
        clearView(viewHolder);
        if (checkRevoke(viewHolder)) return;
        getTvCustomView(viewHolder).setText(getSummary());
    }

    @Override
    public void save() {
    }
}
