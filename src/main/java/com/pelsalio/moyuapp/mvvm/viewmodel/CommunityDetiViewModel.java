/*
 * Loads the app configuration from the server and hands it to the view through uc.appConfigEvent.
 * The base class's loading, status, error and empty-view events are driven around that request.
 * Refresh and load-more run the base handling and then switch on activityTag, which setRefresh
 * sets.
 */
package com.pelsalio.moyuapp.mvvm.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.pelsalio.moyuapp.MyApplication;
import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.bean.base.httpbean.AppConfigInfoBean;
import com.pelsalio.moyuapp.callback.JsonCallback;
import com.pelsalio.moyuapp.callback.LzyResponse;
import com.garnevik.wchat.event.SingleLiveEvent;
import com.garnevik.wchat.mvvm.viewmodel.BaseRefreshViewModel;
import com.garnevik.wchat.widget.AdapterEmptyView;

import app.config.AppConfig;
import com.lzy.okgo.cache.CacheMode;
import state.EmptyState;
import com.lzy.okgo.request.PostRequest;
import com.pelsalio.moyuapp.mvvm.repository.CommunityDetiRepository;
import log.LogUtil;

public class CommunityDetiViewModel extends BaseRefreshViewModel<CommunityDetiRepository, Object> {
    private int currentPageNum = 1;

    public String codeSn = "";
    public String keyword = "";
    public String committeeId = "";

    public CommunityDetiUiEvents uc = new CommunityDetiUiEvents();

    public String activityTag = "0";

    public CommunityDetiViewModel(@NonNull Application application, CommunityDetiRepository repository) {
        super(application,repository);
    }
    /**
     * Each call builds a new empty state with the default image, no-data text in white and a click
     * listener that does nothing.
     */
    private EmptyState getEmptyBean() {
        EmptyState emptyState = new EmptyState();
        emptyState.imageRes = R.mipmap.iv_empty_default;
        emptyState.text = "暂无数据";
        emptyState.textColor = R.color.color_FFFFFF;
        emptyState.clickListener = () -> {

        };
        return emptyState;
    }



    /**
     * 拉取APP配置信息
     */
    public void getAppConfigInfo() {
        // The loading view is shown before the request is sent; both callbacks clear the status
        // afterwards.
        getShowLoadingViewEvent().call();
        PostRequest postRequest = OkGo.<LzyResponse<AppConfigInfoBean>>post(AppConfig.appInfoUrl)
                        .cacheMode(CacheMode.NO_CACHE);
        // Tagging the request with this view model lets OkGo cancel it by tag.
        postRequest.tag(this).execute(new JsonCallback<LzyResponse<AppConfigInfoBean>>() {
            @Override
            public void onSuccess(Response<LzyResponse<AppConfigInfoBean>> response) {

                LogUtil.d(" getAppConfigInfo = " + new Gson().toJson(response.body().data));

                // Order on success: the config is published first, then the status is cleared, the
                // error view event receives 0 and the empty view is posted.
                uc.appConfigEvent.setValue(response.body().data);

                getClearStatusEvent().call();

                getShowErrorViewEvent().setValue(0);

                showEmptyView();
            }

            @Override
            public void onError(Response<LzyResponse<AppConfigInfoBean>> response) {
                super.onError(response);

                getClearStatusEvent().call();
                getShowErrorViewEvent().call();
            }
        });
    }




    @Override
    public void onViewLoadMore() {
        super.onViewLoadMore();

        switch (activityTag) {
            case "0":
                break;
            case "1":
                break;
            case "2":
                break;
        }
    }


    @Override
    public void onViewRefresh() {
        super.onViewRefresh();
        currentPageNum = 1;
        switch (activityTag) {
            case "0":
                break;
            case "1":
                break;
            case "2":
                break;
        }

    }


    /**
     * Only stores the tag and resets the page; nothing is fetched until the next refresh or
     * load-more.
     */
    public void setRefresh(String activityTag2) {
        currentPageNum = 1;
        activityTag = activityTag2;
    }


    /**
     * The view is built on the application context, so it holds no activity, and is posted through
     * the base class's adapter empty-view event.
     */
    public void showEmptyView() {
        AdapterEmptyView emptyView = new AdapterEmptyView(MyApplication.getInstance().getApplicationContext());
        emptyView.setEmptyBean(getEmptyBean());
        getShowAdapterEmptyViewEvent().setValue(emptyView);
    }




    /**
     * One-shot events the view observes; within this class only appConfigEvent is set.
     */
    public static class CommunityDetiUiEvents {
        public SingleLiveEvent<Object> emptyEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<AppConfigInfoBean> appConfigEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Object> clearEvent = new SingleLiveEvent<>();

    }
}
