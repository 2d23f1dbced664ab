/*
 * Continues an outgoing invitation after the online-status query started in sendInvitation. On
 * success it sends the stored invitation with the original callback. On error 102 it logs the RTM
 * client in again with the IM account and hands over to LoginRetryCallback, which sends after the
 * login. Any other failure ends the attempt without calling the callback.
 */
package com.pelsalio.moyuapp.callhelper;

import com.google.gson.Gson;
import com.pelsalio.moyuapp.utils.Shareds;

import io.agora.rtm.ErrorInfo;
import io.agora.rtm.LocalInvitation;
import io.agora.rtm.ResultCallback;

import java.util.Map;
import log.LogUtil;

class InviteQueryCallback implements ResultCallback<Map<String, Boolean>> {
    final AgoraCallHelper helper;
    final LocalInvitation invitation;
    final ResultCallback callback;

    InviteQueryCallback(AgoraCallHelper helper, LocalInvitation invitation, ResultCallback callback) {
        this.helper = helper;
        this.invitation = invitation;
        this.callback = callback;
    }

    @Override
    public void onSuccess(Map<String, Boolean> stringBooleanMap) {
        LogUtil.d("AgoraProxy", "queryPeers -->> onSuccess = " + new Gson().toJson(stringBooleanMap));

        // The status map is only logged; the invitation is sent whatever it reports.
        helper.sendLocalInvitation(invitation, callback);
    }

    @Override
    public void onFailure(ErrorInfo errorInfo) {
        LogUtil.d("AgoraProxy", "queryPeers -->> onFailure = " + errorInfo.getErrorCode());

        if (errorInfo.getErrorCode() == 102) { // 重新登录后再发送邀请
            helper.mRtmClient.login(null, Shareds.getInstance().getImAccount(), new LoginRetryCallback(InviteQueryCallback.this));
        }

    }
}
