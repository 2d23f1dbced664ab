/*
 * Handles the private conversation list fetched by DelAllTask: each unpinned conversation is
 * removed through the IM client, and its unread status is cleared via the presenter's markRead.
 */
package com.pelsalio.moyuapp.ui.message.presenter;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

import java.util.List;

import log.LogUtil;

class ConversationListCallback extends RongIMClient.ResultCallback<List<Conversation>> {
    final DelAllTask task;

    ConversationListCallback(DelAllTask task) {
        this.task = task;
    }

    @Override
    public void onSuccess(final List<Conversation> list) {
        LogUtil.d("MessageSonPresenter", "delAllConversation  --size ==" + list.size());
        for (int i = 0; i < list.size(); i++) {
            final Conversation conversation = list.get(i);
            if (!conversation.isTop()) {
                RongIMClient.getInstance().removeConversation(Conversation.ConversationType.PRIVATE, conversation.getTargetId(), new RemoveCallback(this, i, list));
                // isLast is true only for the list's final element, and only if that element is
                // unpinned, since pinned ones never reach this block.
                task.presenter.markRead(list.get(i).getTargetId(), i == list.size() - 1);
            }
        }
    }

    @Override
    public void onError(RongIMClient.ErrorCode e) {

    }
}
