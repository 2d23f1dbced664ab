/*
 * Renders a system notice as plain text through getTvCustomView, with no bubble and no showStatus
 * call. The summary and the row text come from the same source.
 */
package com.pelsalio.moyuapp.bean.message;

import android.content.Context;

import com.pelsalio.moyuapp.ui.message.adapter.ChatAdapter;

/** Chat row of a system notice: its text centred in the list. */
public class CustomSystemMessage extends Message {
    private final CustomSystemBean mMyCustomBean;

    public CustomSystemMessage(io.rong.imlib.model.Message message) {
        this.message = message;
        mMyCustomBean = (CustomSystemBean) message.getContent();
    }

    @Override
    public String getSummary() {
        // Falls back to a fixed label when ext_info is missing. If ext_info is present but sys_tip
        // is null, this returns null.
        return mMyCustomBean.getExt_info() == null ? "系统消息" : mMyCustomBean.getExt_info().getSys_tip();
    }

    @Override
    public void showMessage(ChatAdapter.ChatViewHolder viewHolder, Context context) {
        clearView(viewHolder);
        if (checkRevoke(viewHolder)) return;
        // The row text is exactly the summary string, so changing getSummary changes what the list
        // shows.
        getTvCustomView(viewHolder).setText(getSummary());
    }

    @Override
    public void save() {
    }
}
