/*
 * Sends the invitation held by an InviteQueryCallback once the retry login succeeds. A failed
 * login is only logged, so the invitation is not sent and the original callback never fires.
 */
package com.pelsalio.moyuapp.callhelper;

import io.agora.rtm.ErrorInfo;
import io.agora.rtm.ResultCallback;
import log.LogUtil;

class LoginRetryCallback implements ResultCallback<Void> {
    final InviteQueryCallback outer;

    LoginRetryCallback(InviteQueryCallback outer) {
        this.outer = outer;
    }

    @Override
    public void onSuccess(Void responseInfo) {
        LogUtil.d("AgoraProxy", "mRtmClient -->>", "login success!");

        outer.helper.sendLocalInvitation(outer.invitation, outer.callback);
    }

    @Override
    public void onFailure(ErrorInfo errorInfo) {
        LogUtil.e("AgoraProxy", "mRtmClient -->> ", "login failure! errorInfo=" + errorInfo.getErrorDescription());
    }
}
