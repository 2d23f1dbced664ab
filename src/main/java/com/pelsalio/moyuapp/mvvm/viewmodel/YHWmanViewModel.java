/*
 * Loads a paged list from the rank-info endpoint and runs several single requests, reporting
 * results to the view through the base class's refresh, load-more and status events and through
 * the event fields held in uc. A refresh resets currentPageNum to 1, then requests the first page
 * and a separate rank-list request. Load-more requests whatever page currentPageNum points at, and
 * that counter moves forward only after a non-empty page arrives. The view sets the public fields
 * type and paramList before refreshing, and they become request parameters. addYhPlay, outYhPlay
 * and getYhRankInfo are called on their own and publish parsed data to uc. Every request is tagged
 * with this view model, so all of them can be cancelled together by that tag.
 */
package com.pelsalio.moyuapp.mvvm.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.pelsalio.moyuapp.MyApplication;
import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.bean.base.httpbean.AppConfigInfoBean;
import com.pelsalio.moyuapp.bean.home.HomeTopEntranceBean;
import com.pelsalio.moyuapp.bean.search.SearchChoiceBean;
import com.pelsalio.moyuapp.bean.yhvideo.RankInfoBean;
import com.pelsalio.moyuapp.bean.yhvideo.ResultBean;
import com.pelsalio.moyuapp.bean.yhvideo.YhVideoStateBean;
import com.pelsalio.moyuapp.callback.JsonCallback;
import com.pelsalio.moyuapp.callback.LzyResponse;
import com.pelsalio.moyuapp.callback.MyServerException;
import com.pelsalio.moyuapp.dialog.ChatGuideRealDialog;
import com.pelsalio.moyuapp.dialog.ChatGuidetureManDialog;
import com.garnevik.wchat.event.SingleLiveEvent;
import com.garnevik.wchat.mvvm.viewmodel.BaseRefreshViewModel;
import com.garnevik.wchat.widget.AdapterEmptyView;

import state.EmptyState;

import java.util.ArrayList;
import java.util.List;

import app.config.AppConfig;

import com.pelsalio.moyuapp.mvvm.repository.YHWmanRepository;

import com.lzy.okgo.cache.CacheMode;

/**
 * 女神 列表
 */
public class YHWmanViewModel extends BaseRefreshViewModel<YHWmanRepository, Object> {

    //当前页数，上拉下拉用
    private int currentPageNum = 1;
    /**
     * Only used as a threshold, never sent to the server: a first page with fewer items than this
     * is treated as the whole list, and load-more is closed at once.
     */
    private int pageSize = 20;
    public String codeSn = "";
    public String type = "";

    public String keyword = "";
    public String committeeId = "";
    /**
     * Each entry becomes an extra request parameter named by getType with the value getValue. A
     * null or empty list adds nothing.
     */
    public List<SearchChoiceBean> paramList = new ArrayList<>();

    public YHWmanViewModel(@NonNull Application application, YHWmanRepository repository) {
        super(application, repository);
    }

    /**
     * Holds one event per request result that the view observes. Each request below writes only to
     * its own field.
     */
    public UiEvents uc = new UiEvents();
    public static class UiEvents {
        public SingleLiveEvent<Object> emptyEvent = new SingleLiveEvent<>(); // 空列表
        public SingleLiveEvent<HomeTopEntranceBean> homeTopEntrance = new SingleLiveEvent<>(); // 首页顶部活动入口
        public SingleLiveEvent<AppConfigInfoBean> appConfig = new SingleLiveEvent<>(); // 应用配置信息
        public SingleLiveEvent<YhVideoStateBean> yhVideoState = new SingleLiveEvent<>(); // 视频状态信息
        public SingleLiveEvent<RankInfoBean> rankInfo = new SingleLiveEvent<>();  // 排行榜信息
        public SingleLiveEvent<RankInfoBean> rankListInfo = new SingleLiveEvent<>();  // 排行榜列表
        public SingleLiveEvent<ResultBean> playResult = new SingleLiveEvent<>();  // 加入播放结果
        public SingleLiveEvent<ResultBean> outPlayResult = new SingleLiveEvent<>();  // 退出播放结果
        public SingleLiveEvent<String> errorMessage = new SingleLiveEvent<>(); //错误信息
    }

    /**
     * Stored by setRefresh and compared against "0", "1" and "2" in the refresh and load-more
     * switches.
     */
    public String activityTag = "0";

    @Override
    public void onViewRefresh() {
        super.onViewRefresh();
        // The reset must come before getListData, because its callbacks use currentPageNum == 1 to
        // tell a refresh apart from a load-more.
        currentPageNum = 1;
        getListData();
        // Posts to the same rankInfoUrl as getListData but without type, page or filters, and its
        // result goes to uc.rankListInfo instead of the list.
        getYhRankListInfo();

        // 各 activityTag 取值暂无额外处理
        switch (activityTag) {
            case "0": {
            }
            break;

            case "1": {
            }
            break;

            case "2": {
            }
            break;
        }
    }

    @Override
    public void onViewLoadMore() {
        super.onViewLoadMore();
        // Leaves currentPageNum as it is and relies on onSuccess having advanced it. After a
        // refresh that returned items, the counter is 2, so this call asks for page 2.
        getListData();

        // 各 activityTag 取值暂无额外处理
        switch (activityTag) {
            case "0": {
            }
            break;

            case "1": {
            }
            break;

            case "2": {
            }
            break;
        }
    }


    /**
     * Only resets the page counter and stores the tag. No request starts until onViewRefresh or
     * onViewLoadMore is called.
     */
    public void setRefresh(String tag) {
        currentPageNum = 1;
        activityTag = tag;
    }

    private void getListData() {
        Request request = OkGo.post(AppConfig.rankInfoUrl);
        request.params("type", type);
        request.params("page", currentPageNum);
        if (paramList != null && paramList.size() > 0) {
            for (SearchChoiceBean bean : paramList) {
                LogUtils.d(" type = " + bean.getType() + "  value = " + bean.getValue());
                // Each chosen filter is sent as its own parameter, after type and page.
                request.params(bean.getType(), bean.getValue());
            }
        }
        request.cacheMode(CacheMode.NO_CACHE)
                .tag(this)
                .execute(new JsonCallback<LzyResponse<RankInfoBean>>() {
            @Override
            public void onError(Response<LzyResponse<RankInfoBean>> response) {
                super.onError(response);
                // On an error the page counter is not advanced, so a retry asks for the same page.
                // A failed first page shows the adapter's network-error view, and a failed later
                // page reports a load-more failure.
                if (currentPageNum == 1) {
                    getShowAdapterNetErrViewEvent().setValue(null);
                } else {
                    getErrorLoadMoreEvent().setValue(null);
                }
                getClearStatusEvent().call();
            }

            @Override
            public void onFinish() {
                super.onFinish();
                getClearStatusEvent().call();
            }

            @Override
            public void onSuccess(Response<LzyResponse<RankInfoBean>> response) {
                LogUtils.d("getHostList -->>  ", "onSuccess");
                // Status is cleared before results are dispatched. onFinish clears it again
                // whichever way the call ended.
                getClearStatusEvent().call();
                // If the response, its body or its data is null, no list event fires and only the
                // status is cleared.
                if (null != response && null != response.body() && null != response.body().data) {

                    if (response.body().data.list != null && response.body().data.list.size() > 0) {
                        if (currentPageNum == 1) {
                            getFinishRefreshEvent().setValue((ArrayList) response.body().data.list);
                            // With pageSize 20, a first page of 12 items is delivered through the
                            // refresh event and then load-more is finished with null, the same
                            // signal sent when a later page comes back empty.
                            if (response.body().data.list.size() < pageSize) {
                                getFinishLoadMoreEvent().setValue(null);
                            }
                        } else {
                            getFinishLoadMoreEvent().setValue((ArrayList) response.body().data.list);
                        }
                        // The counter moves only after a non-empty page. A refresh returning 20
                        // items leaves it at 2.
                        currentPageNum++;
                    } else {
                        // An empty first page fires three notifications: the adapter empty view
                        // with no value, the base empty view, and uc.emptyEvent.
                        if (currentPageNum == 1) {
                            getShowAdapterEmptyViewEvent().call();
                            getShowEmptyViewEvent().setValue(null);
                            uc.emptyEvent.call();
                        } else {
                            // An empty later page ends load-more with null and does not advance
                            // the counter.
                            getFinishLoadMoreEvent().setValue(null);
                        }
                    }
                }
            }
        });
    }

    /**
     * Builds an empty-state view from the application context and getEmptyBean, then hands it to
     * the adapter-empty event as its value. getListData fires that event without a view.
     */
    public void showEmptyView() {
        AdapterEmptyView adapterEmptyView = new AdapterEmptyView(MyApplication.getInstance().getApplicationContext());
        adapterEmptyView.setEmptyBean(getEmptyBean());
        getShowAdapterEmptyViewEvent().setValue(adapterEmptyView);
    }

    /**
     * Sets the default empty icon, the "暂无数据" message and a white text colour resource.
     */
    private EmptyState getEmptyBean() {
        EmptyState emptyState = new EmptyState();
        emptyState.iconRes = R.mipmap.iv_empty_default;
        emptyState.message = "暂无数据";
        emptyState.textColor = R.color.color_FFFFFF;
        emptyState.clickListener = () -> {
        };
        return emptyState;
    }

    /**
     * Sends no parameters. On success the ResultBean goes to uc.playResult. On failure, only
     * server-side error codes get handling beyond the superclass.
     */
    public void addYhPlay() {
        OkGo.<LzyResponse<ResultBean>>post(AppConfig.addYhPlayUrl)
                .cacheMode(CacheMode.NO_CACHE)
                .tag(this)
                .execute(new JsonCallback<LzyResponse<ResultBean>>() {
            @Override
            public void onError(Response<LzyResponse<ResultBean>> response) {
                super.onError(response);
                // Errors that are not MyServerException, such as network failures, go only to the
                // superclass handler.
                if (null != response && null != response.getException() && response.getException() instanceof MyServerException) {
                    MyServerException myServerException = (MyServerException) response.getException();
                    if (null != myServerException) {
                        LogUtils.iTag("okhttp", myServerException, myServerException.getCode(), myServerException.getMsg());
                        // Codes 400005 and 400006 open ChatGuideRealDialog, 400011 opens
                        // ChatGuidetureManDialog, and 400029 passes a non-empty message to
                        // uc.errorMessage. Every other code is only logged above.
                        switch (myServerException.getCode()) {
                            case 100010: {
                                break;
                            }

                            case 400007: {
                                break;
                            }
                            case 400005:
                            case 400006: {
                                // The dialog is attached to the current top activity from
                                // ActivityUtils, not to a screen bound to this view model.
                                new ChatGuideRealDialog(ActivityUtils.getTopActivity()).show();
                                break;
                            }

                            case 400011: {
                                new ChatGuidetureManDialog(ActivityUtils.getTopActivity()).show();
                                break;
                            }

                            case 400029: {
                                if (!TextUtils.isEmpty(myServerException.getMsg())) {
                                    uc.errorMessage.setValue(myServerException.getMsg());
                                }
                                break;
                            }
                            default: {
                                if (!TextUtils.isEmpty(myServerException.getMsg())) {
                                }
                                break;
                            }
                        }
                    }
                }
            }

            @Override
            public void onSuccess(Response<LzyResponse<ResultBean>> response) {
                if (null != response && null != response.body() && null != response.body().data) {
                    uc.playResult.setValue(response.body().data);
                }
            }
        });
    }

    /**
     * Sends no parameters. Success publishes to uc.outPlayResult, and errors are left to the
     * superclass.
     */
    public void outYhPlay() {
        OkGo.<LzyResponse<ResultBean>>post(AppConfig.outYhPlayUrl)
                .cacheMode(CacheMode.NO_CACHE)
                .tag(this)
                .execute(new JsonCallback<LzyResponse<ResultBean>>() {
            @Override
            public void onError(Response<LzyResponse<ResultBean>> response) {
                super.onError(response);
            }

            @Override
            public void onSuccess(Response<LzyResponse<ResultBean>> response) {
                if (null != response && null != response.body() && null != response.body().data) {
                    uc.outPlayResult.setValue(response.body().data);
                }
            }
        });
    }


    /**
     * Uses the same rankInfoUrl as getListData but sends no type or page, publishing to
     * uc.rankInfo and clearing status when the call finishes.
     */
    public void getYhRankInfo() {
        OkGo.<LzyResponse<RankInfoBean>>post(AppConfig.rankInfoUrl)
                .cacheMode(CacheMode.NO_CACHE)
                .tag(this)
                .execute(new JsonCallback<LzyResponse<RankInfoBean>>() {
            @Override
            public void onError(Response<LzyResponse<RankInfoBean>> response) {
                super.onError(response);
            }

            @Override
            public void onSuccess(Response<LzyResponse<RankInfoBean>> response) {
                if (null != response && null != response.body() && null != response.body().data) {
                    uc.rankInfo.setValue(response.body().data);
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                getClearStatusEvent().call();
            }
        });
    }

    /**
     * The same request as getYhRankInfo, but the result goes to uc.rankListInfo. Every
     * onViewRefresh calls this.
     */
    public void getYhRankListInfo() {
        OkGo.<LzyResponse<RankInfoBean>>post(AppConfig.rankInfoUrl)
                .cacheMode(CacheMode.NO_CACHE)
                .tag(this)
                .execute(new JsonCallback<LzyResponse<RankInfoBean>>() {
            @Override
            public void onError(Response<LzyResponse<RankInfoBean>> response) {
                super.onError(response);
            }

            @Override
            public void onSuccess(Response<LzyResponse<RankInfoBean>> response) {
                if (null != response && null != response.body() && null != response.body().data) {
                    uc.rankListInfo.setValue(response.body().data);
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                getClearStatusEvent().call();
            }
        });
    }


}
