/*
 * Wraps a profile-card IM message as a chat row that adds no content. showMessage only calls
 * clearView, and save does nothing.
 */
package com.pelsalio.moyuapp.bean.message;

import android.content.Context;

import com.pelsalio.moyuapp.ui.message.adapter.ChatAdapter;

/** Profile card message: carried for the chat screen's header; the list shows no row for it. */
public class CustomCardMessage extends Message {

    /**
     * The content is never cast here, so this constructor accepts a message of any content type.
     */
    public CustomCardMessage(io.rong.imlib.model.Message message) {
        this.message = message;
    }

    @Override
    public String getSummary() {
        return "[资料卡]";
    }

    @Override
    public void showMessage(ChatAdapter.ChatViewHolder viewHolder, Context context) {
        clearView(viewHolder);
    }

    @Override
    public void save() {
    }
}
