/*
 * Wraps an IM message whose content is a SysNoMoneyBean and renders it as a single line of text in
 * the chat list.
 */
package com.pelsalio.moyuapp.bean.message;

import android.content.Context;

import com.pelsalio.moyuapp.ui.message.adapter.ChatAdapter;

/** Chat row telling the user the balance ran out: its text centred in the list. */
public class SysNoMoneyMessage extends Message {
    private final SysNoMoneyBean mMyCustomBean;

    public SysNoMoneyMessage(io.rong.imlib.model.Message message) {
        this.message = message;
        // The cast throws ClassCastException for any other content type, so only messages of this
        // tag may be wrapped.
        mMyCustomBean = (SysNoMoneyBean) message.getContent();
    }

    @Override
    public String getSummary() {
        // Falls back to a fixed text only when ext_info is missing; an ext_info with a null
        // sys_tip returns null.
        return mMyCustomBean.getExt_info() == null ? "余额不足" : mMyCustomBean.getExt_info().getSys_tip();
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
