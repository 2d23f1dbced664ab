package com.pelsalio.moyuapp.ui.main;

import com.lzy.okgo.model.Response;
import com.pelsalio.moyuapp.bean.base.MessageEventBus;
import com.pelsalio.moyuapp.eventbean.ChatAutoBean;
import com.pelsalio.moyuapp.utils.DownLoadUtils;

import java.io.File;

import org.greenrobot.eventbus.EventBus;

class SoundDownloadCallback implements DownLoadUtils.onCallBack {
    SoundDownloadCallback(MainActivity activity, String str, ChatAutoBean chatAutoBean) {
        this.activity = activity;
        this.targetId = str;
        this.bean = chatAutoBean;
    }

    final MainActivity activity;
    final String targetId;
    final ChatAutoBean bean;

    @Override
    public void onError(Response<File> okGoResponse) {
        EventBus.getDefault().post(new MessageEventBus("SAY_HELLO_AUTO_EVENT", "PAY_DG_SUCCESS_EVENT"));

    }

    @Override
    public void onSuccess(File file) {
        activity.soundFile = file;
        activity.mChatHandler.postDelayed(new SendSoundRunnable(this), 1000);
    }
}
