/*
 * Receives the result of removing one conversation during delete-all. It keeps the parent
 * callback, the item's index and the whole fetched list, so that on success RemoveDoneRunnable can
 * run on the top activity's UI thread and check for the last item. With no top activity, success
 * does nothing, and errors are only logged.
 */
package com.pelsalio.moyuapp.ui.message.presenter;

import com.blankj.utilcode.util.ActivityUtils;

import io.rong.imlib.RongIMClient;

import java.util.List;

import log.LogUtil;

class RemoveCallback extends RongIMClient.ResultCallback<Boolean> {
    final ConversationListCallback parent;
    final int index;
    final List conversations;

    RemoveCallback(ConversationListCallback parent, int index, List conversations) {
        this.parent = parent;
        this.index = index;
        this.conversations = conversations;
    }

    @Override
    public void onSuccess(Boolean aBoolean) {
        if (ActivityUtils.getTopActivity() != null) {
            ActivityUtils.getTopActivity().runOnUiThread(new RemoveDoneRunnable(this));
        }

    }

    @Override
    public void onError(RongIMClient.ErrorCode e) {
        LogUtil.d("MessageSonPresenter", "removeConversation 删除 onError -->" + e.msg);
    }
}
