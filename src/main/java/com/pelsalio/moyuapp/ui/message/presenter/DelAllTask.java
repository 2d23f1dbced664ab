/*
 * Runs on a thread started by delAllConversation. It requests every private conversation and
 * passes the result to ConversationListCallback, which reaches the presenter through this task's
 * field.
 */
package com.pelsalio.moyuapp.ui.message.presenter;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

class DelAllTask implements Runnable {
    final ConversationPresenter presenter;

    DelAllTask(ConversationPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void run() {
        RongIMClient.getInstance().getConversationList(new ConversationListCallback(this), Conversation.ConversationType.PRIVATE);
    }
}
