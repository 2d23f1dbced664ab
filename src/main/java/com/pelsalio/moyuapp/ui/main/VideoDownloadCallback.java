package com.pelsalio.moyuapp.ui.main;

import com.lzy.okgo.model.Response;
import com.pelsalio.moyuapp.bean.base.MessageEventBus;
import com.pelsalio.moyuapp.utils.DownLoadUtils;

import io.rong.imlib.model.UserInfo;

import java.io.File;

import org.greenrobot.eventbus.EventBus;

class VideoDownloadCallback implements DownLoadUtils.onCallBack {
    VideoDownloadCallback(MainActivity activity, String str, UserInfo userInfo) {
        this.activity = activity;
        this.targetId = str;
        this.info = userInfo;
    }

    final MainActivity activity;
    final String targetId;
    final UserInfo info;

    @Override
    public void onError(Response<File> okGoResponse) {
        EventBus.getDefault().post(new MessageEventBus("SAY_HELLO_AUTO_EVENT", "PAY_DG_SUCCESS_EVENT"));

    }

    @Override
    public void onSuccess(File file) {
        activity.videoFile = file;
        activity.mChatHandler.postDelayed(new SendVideoRunnable(this), 1000);
    }
}
