/*
 * Completes a speed-call invitation after the retry login: success sends the invitation saved in
 * the SpeedInviteQueryCallback, while failure is only logged and nothing further happens.
 */
package com.pelsalio.moyuapp.callhelper;

import io.agora.rtm.ErrorInfo;
import io.agora.rtm.ResultCallback;
import log.LogUtil;

class SpeedLoginRetryCallback implements ResultCallback<Void> {
    final SpeedInviteQueryCallback outer;

    SpeedLoginRetryCallback(SpeedInviteQueryCallback outer) {
        this.outer = outer;
    }

    @Override
    public void onSuccess(Void responseInfo) {
        LogUtil.d("AgoraProxy", "mRtmClient -->>", "login success!");

        outer.helper.sendLocalInvitation(outer.invitation, outer.callback);// 发送邀请
    }

    @Override
    public void onFailure(ErrorInfo errorInfo) {
        LogUtil.e("AgoraProxy", "mRtmClient -->> ", "login failure! errorInfo=" + errorInfo.getErrorDescription());
    }
}
