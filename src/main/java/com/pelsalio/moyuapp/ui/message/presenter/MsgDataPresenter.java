/*
 * Fetches data for the message screen and hands it back: quick-call info and a recommended list go
 * to the MsgDataView, and the result of a one-tap greeting is posted on the default EventBus. Each
 * method sends its own request on its own. The first two skip the cache and are tagged with this
 * presenter, so they can be cancelled by that tag.
 */
package com.pelsalio.moyuapp.ui.message.presenter;

import android.app.Activity;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.pelsalio.moyuapp.bean.home.RecListBean;
import com.pelsalio.moyuapp.bean.message.FllowHeartBean;
import com.pelsalio.moyuapp.callback.JsonCallback;
import com.pelsalio.moyuapp.callback.LzyResponse;
import com.pelsalio.moyuapp.eventbean.QuickChatBean;

import app.config.AppConfig;

import java.lang.ref.WeakReference;

import org.greenrobot.eventbus.EventBus;

import view.MsgDataView;

public class MsgDataPresenter {

    /**
     * Held through a WeakReference, so the presenter does not by itself keep the activity from
     * being collected.
     */
    private WeakReference<Activity> activityRef;
    private MsgDataView msgView;

    public MsgDataPresenter(Activity activityRef, MsgDataView msgView) {
        this.activityRef = new WeakReference<Activity>(activityRef);
        this.msgView = msgView;
    }

    public void getFllowInfo() {
        OkGo.<LzyResponse<FllowHeartBean>>post(AppConfig.quickCallInfoUrl)
                .cacheMode(com.lzy.okgo.cache.CacheMode.NO_CACHE)
                .tag(this)
                .execute(new JsonCallback<LzyResponse<FllowHeartBean>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<FllowHeartBean>> response) {
                        // Only a reply that carries data reaches the view; a failure or a reply
                        // without data delivers nothing.
                        if (response != null && response.body().data != null) {
                            if (msgView != null) {
                                msgView.getFllowInfo(response.body().data);
                            }
                        }
                    }

                    @Override
                    public void onError(Response<LzyResponse<FllowHeartBean>> response) {
                        super.onError(response);
                    }
                });
    }

    public void getOneAccostList() {
        // Sent with from=msgPage and no cache, so every call asks the server again.
        OkGo.<LzyResponse<RecListBean>>post(AppConfig.recListV104Url)
                .params("from", "msgPage")
                .cacheMode(com.lzy.okgo.cache.CacheMode.NO_CACHE)
                .tag(this)
                .execute(new JsonCallback<LzyResponse<RecListBean>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<RecListBean>> response) {
                        if (response != null && response.body().data != null) {
                            if (msgView != null) {
                                msgView.getOneAccostList(response.body().data);
                            }
                        }
                    }

                    @Override
                    public void onError(Response<LzyResponse<RecListBean>> response) {
                        super.onError(response);
                        // Unlike getFllowInfo, a failure here is passed on to the view through
                        // getOneAccostListOnError.
                        msgView.getOneAccostListOnError();
                    }
                });
    }


    /**
     * user_ids is sent as the single chat_userids parameter. This request has no tag, so
     * cancelling by this presenter's tag does not stop it.
     */
    public void oneAccost(String user_ids) {
        OkGo.<LzyResponse<QuickChatBean>>post(AppConfig.quickChatV104Url)
                .params("chat_userids", user_ids)
                .execute(new JsonCallback<LzyResponse<QuickChatBean>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<QuickChatBean>> response) {
                        if (response != null && response.body() != null && response.body().data != null) {
                            QuickChatBean bean = response.body().data;
                            // The result is broadcast instead of being given to msgView, so any
                            // EventBus subscriber for QuickChatBean receives it.
                            EventBus.getDefault().post(bean);
                        }

                    }

                    @Override
                    public void onError(Response<LzyResponse<QuickChatBean>> response) {
                        super.onError(response);

                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                    }
                });
    }
}
