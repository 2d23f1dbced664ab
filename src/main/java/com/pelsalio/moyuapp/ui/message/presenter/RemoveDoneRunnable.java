/*
 * Runs on the UI thread after one conversation is removed during delete-all. For the final index
 * it sets needRefresh false, so online status is skipped unless new users appear, and clears
 * showTopOnly. It then reloads through the presenter reached via callback, parent and task, and
 * posts ReadMsgEvent.
 */
package com.pelsalio.moyuapp.ui.message.presenter;

import com.pelsalio.moyuapp.event.ReadMsgEvent;

import org.greenrobot.eventbus.EventBus;

import log.LogUtil;

class RemoveDoneRunnable implements Runnable {
    final RemoveCallback callback;

    RemoveDoneRunnable(RemoveCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        // refresh once the last conversation in the list has been removed
        if (this.callback.index == this.callback.conversations.size() - 1) {
            ConversationPresenter.needRefresh = false;
            ConversationPresenter.showTopOnly = false;
            LogUtil.d("MessageSonPresenter", "removeConversation 删除 onSuccess ");
            this.callback.parent.task.presenter.refreshConversationListSon(false);
            EventBus.getDefault().post(new ReadMsgEvent());
        }
    }
}
