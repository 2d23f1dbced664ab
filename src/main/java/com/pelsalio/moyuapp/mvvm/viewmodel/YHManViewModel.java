/*
 * Pages through a user list from the server, feeds each page to the base refresh and load-more
 * events, and starts video calls to a chosen user. getListData posts the type, the current page
 * and one parameter per search choice. On a non-empty page it reports refresh or load-more results
 * and advances currentPageNum. For that reason onViewRefresh resets to page 1 before fetching,
 * while onViewLoadMore fetches whatever page is next. startCallVideo posts a call request and
 * passes the returned user info to AgoraCallHelper on success. For certain server error codes it
 * shows a dialog that can lead to phone binding or top-up.
 */
package com.pelsalio.moyuapp.mvvm.viewmodel;

import android.app.Application;
import android.content.Intent;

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
import com.pelsalio.moyuapp.bean.message.CallBean;
import com.pelsalio.moyuapp.bean.search.SearchChoiceBean;
import com.pelsalio.moyuapp.bean.yhvideo.YHUserListBean;
import com.pelsalio.moyuapp.callback.JsonCallback;
import com.pelsalio.moyuapp.callback.LzyResponse;
import com.pelsalio.moyuapp.callback.MyServerException;
import com.pelsalio.moyuapp.callhelper.AgoraCallHelper;
import com.pelsalio.moyuapp.callhelper.CallConstants;
import com.pelsalio.moyuapp.dialog.CommonDialog;
import com.pelsalio.moyuapp.dialog.OneButtonDialog;
import com.pelsalio.moyuapp.ui.login.BindPhoneActivity;
import com.pelsalio.moyuapp.ui.me.activity.TopUpMoneyActivity;
import com.pelsalio.moyuapp.utils.LoadingDialogUtil;
import com.garnevik.wchat.event.SingleLiveEvent;
import com.garnevik.wchat.mvvm.viewmodel.BaseRefreshViewModel;
import com.garnevik.wchat.widget.AdapterEmptyView;

import app.config.AppConfig;
import com.lzy.okgo.cache.CacheMode;
import state.EmptyState;
import com.lzy.okgo.request.PostRequest;
import com.pelsalio.moyuapp.mvvm.repository.YHManRepository;

import java.util.ArrayList;
import java.util.List;

public class YHManViewModel extends BaseRefreshViewModel<YHManRepository, Object> {
    /**
     * Next page to request; it starts at 1 and increases only after a non-empty page arrives.
     */
    private int currentPageNum = 1;
    /**
     * A first page shorter than this is treated as the whole list.
     */
    private int pageSize = 20;

    public String codeSn = "";
    /**
     * Sent as the type parameter on every list request, and as an empty string when unset.
     */
    public String type = "";
    public String keyword = "";
    public String committeeId = "";
    //搜索字段集合
    public List<SearchChoiceBean> paramList = new ArrayList<>();

    public YHManUiEvents uc = new YHManUiEvents();

    public String activityTag = "0";

    public YHManViewModel(@NonNull Application application, YHManRepository repository) {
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

    private void getListData() {

        // type and page are always sent; search choices are added only when the list is non-null
        // and non-empty.
        Request request = OkGo.post(AppConfig.yhUserListUrl);
        request.params("type", type);
        request.params("page", currentPageNum);
        if (paramList != null && paramList.size() > 0){
            for (SearchChoiceBean item : paramList){
                LogUtils.d(" type = " + item.getType() + "  value = " + item.getValue());
                request.params(item.getType() , item.getValue());
            }
        }


        request.cacheMode(CacheMode.NO_CACHE)
                .tag(this)
                .execute(new JsonCallback<LzyResponse<YHUserListBean>>() {
                    @Override
                    public void onError(Response<LzyResponse<YHUserListBean>> response) {
                        super.onError(response);

                        // A failed first page posts the adapter network-error view event, while a
                        // failed later page only posts the load-more error event.
                        if (currentPageNum == 1){
                            getShowAdapterNetErrViewEvent().setValue(null);
                        }else {
                            getErrorLoadMoreEvent().setValue(null);
                        }
                        getClearStatusEvent().call();
                    }
                    // Runs after success or error, so the status is cleared again whatever the
                    // outcome.
                    public void onFinish() {
                        super.onFinish();

                        getClearStatusEvent().call();
                    }

                    @Override
                    public void onSuccess(Response<LzyResponse<YHUserListBean>> response) {
                        LogUtils.d("getHostList -->>  " , "onSuccess");

                        getClearStatusEvent().call();
                        // A missing response, body or data ends here, after the status was
                        // cleared, without any list event.
                        if (response == null || response.body() == null || response.body().data == null)
                            return;

                        uc.listEvent.setValue(response.body().data);
                        //刷新判断
                        if (response.body().data.list.size() > 0){
                            if (currentPageNum == 1){
                                getFinishRefreshEvent().setValue((ArrayList) response.body().data.list);
                                //判断全部数据加载
                                if (response.body().data.list.size() < pageSize){
                                    getFinishLoadMoreEvent().setValue(null);
                                }
                            }else {
                                //加载更多
                                getFinishLoadMoreEvent().setValue((ArrayList) response.body().data.list);
                            }
                                // Advances only for non-empty pages, so an empty or failed page is
                                // requested again on the next load-more.
                                currentPageNum ++;

                        }else {
                            //暂无数据
                            if (currentPageNum == 1){
                                //刷新时的无数据，显示无数据布局
                                getShowAdapterEmptyViewEvent().call();
                                // Together with the adapter empty-view call above, an empty first
                                // page also fires the base empty-view event and uc.emptyEvent.
                                getShowEmptyViewEvent().setValue(null);
                                uc.emptyEvent.call();
                            }else {
                                // An empty later page posts null to finish-load-more, the same
                                // signal a short first page sends.
                                getFinishLoadMoreEvent().setValue(null);
                            }
                        }





                    }
                });
    }





    @Override
    public void onViewLoadMore() {
        super.onViewLoadMore();
        // Fetches currentPageNum as the last successful page left it, with no reset.
        getListData();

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
        // The reset must come before the fetch, or the refresh would request the next page instead
        // of the first.
        currentPageNum = 1;
        getListData();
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
     * Stores the tag and resets the page without fetching; the next refresh or load-more uses
     * them.
     */
    public void setRefresh(String activityTag2) {
        currentPageNum = 1;
        activityTag = activityTag2;
    }


    /**
     * The view is built on the application context and posted through the base class's adapter
     * empty-view event.
     */
    public void showEmptyView() {
        AdapterEmptyView emptyView = new AdapterEmptyView(MyApplication.getInstance().getApplicationContext());
        emptyView.setEmptyBean(getEmptyBean());
        getShowAdapterEmptyViewEvent().setValue(emptyView);
    }


















    /**
     * One-shot events the view observes; within this class only emptyEvent and listEvent are set.
     */
    public static class YHManUiEvents {
        public SingleLiveEvent<Object> emptyEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<HomeTopEntranceBean> homeEntranceEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<AppConfigInfoBean> appConfigEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Object> callEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Object> listEvent = new SingleLiveEvent<>();

    }








    //视频呼叫
    public void startCallVideo(String uid) {

        // host_user_id carries the callee's id, and from is always 10 for calls made here.
        PostRequest request = OkGo.<LzyResponse<CallBean>>post(AppConfig.videoCallUrl)
                .params("host_user_id",uid)
                .params("from",10);

        request.tag(this)
                .execute(new JsonCallback<LzyResponse<CallBean>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<CallBean>> response) {
                        // The loading dialog is closed on both success and error.
                        LoadingDialogUtil.getInstance().closeLoadingDialog();
                        //发出视频呼叫
                        AgoraCallHelper.getInstance().setSupportFace(response.body().data.getSupport_face() == 1);
                        // Sends the call with the returned user info, the normal-call source
                        // constant and the returned jHConfig.
                        AgoraCallHelper.getInstance().sendVideoCall(response.body().data.getUser_info(), CallConstants.CALL_FROM_NORMAL,((CallBean) response.body().data).jHConfig);
                    }

                    public void onFinish() {
                        super.onFinish();

                    }
                    @Override
                    public void onError(Response<LzyResponse<CallBean>> response) {
                        LoadingDialogUtil.getInstance().closeLoadingDialog();
                        // Only MyServerException carries a server code; any other failure falls
                        // through to the default JsonCallback error handling.
                        if (response.getException() instanceof MyServerException) {
                            MyServerException myServerException = (MyServerException) response.getException();
                            if (myServerException.getCode() == 100010){//未绑定手机
                                // Each dialog is built on the activity that is on top when the
                                // error arrives. When its button is tapped, it looks up the top
                                // activity again to start the next screen.
                                CommonDialog commonDialog = new CommonDialog(ActivityUtils.getTopActivity(),"温馨提示");
                                commonDialog.setShowHint(myServerException.getMsg());
                                commonDialog.setOkText("去绑定");
                                commonDialog.setCancelText("取消");
                                commonDialog.setOnSureListener(new CommonDialog.OnSureListener() {
                                    @Override
                                    public void onClickOk() {
                                        Intent intent = new Intent(ActivityUtils.getTopActivity(), BindPhoneActivity.class);
                                        ActivityUtils.getTopActivity().startActivity(intent);
                                    }
                                });
                                commonDialog.show();
                            }else if (myServerException.getCode() == 100007){
                                CommonDialog commonDialog = new CommonDialog(ActivityUtils.getTopActivity(),"温馨提示");
                                commonDialog.setShowHint(myServerException.getMsg());
                                commonDialog.setOkText("去充值");
                                commonDialog.setCancelText("取消");
                                commonDialog.setOnSureListener(new CommonDialog.OnSureListener() {
                                    @Override
                                    public void onClickOk() {
                                        Intent intent = new Intent(ActivityUtils.getTopActivity(), TopUpMoneyActivity.class);
                                        ActivityUtils.getTopActivity().startActivity(intent);
                                    }
                                });
                                commonDialog.show();
                            }else if (myServerException.getCode() == 100008){
                                CommonDialog commonDialog = new CommonDialog(ActivityUtils.getTopActivity(),"温馨提示");
                                commonDialog.setShowHint(myServerException.getMsg());
                                commonDialog.setOkText("去充值");
                                commonDialog.setCancelText("取消");
                                commonDialog.setOnSureListener(new CommonDialog.OnSureListener() {
                                    @Override
                                    public void onClickOk() {
                                        Intent intent = new Intent(ActivityUtils.getTopActivity(), TopUpMoneyActivity.class);
                                        ActivityUtils.getTopActivity().startActivity(intent);
                                    }
                                });
                                commonDialog.show();
                            }
                            else if (myServerException.getCode() == 100013) {
                                // 100013 shows only the server message, with a single OK button
                                // and no follow-up action.
                                OneButtonDialog oneButtonDialog = new OneButtonDialog(ActivityUtils.getTopActivity(), "温馨提示");
                                oneButtonDialog.setShowHint(myServerException.getMsg());
                                oneButtonDialog.setCancalText("确定");
                                oneButtonDialog.show();
                            } else if (myServerException.getCode() == 100009) {
                                CommonDialog commonDialog = new CommonDialog(ActivityUtils.getTopActivity(), "温馨提示");
                                commonDialog.setShowHint(myServerException.getMsg());
                                commonDialog.setOkText("去充值");
                                commonDialog.setCancelText("取消");
                                commonDialog.setOnSureListener(new CommonDialog.OnSureListener() {
                                    @Override
                                    public void onClickOk() {
                                        Intent intent = new Intent(ActivityUtils.getTopActivity(), TopUpMoneyActivity.class);
                                        ActivityUtils.getTopActivity().startActivity(intent);
                                    }
                                });
                                commonDialog.show();
                            }
                            else if (myServerException.getCode() == 100014) {
                                // 100014 shows the server message in a one-button dialog without
                                // setting the button text.
                                OneButtonDialog oneButtonDialog = new OneButtonDialog(ActivityUtils.getTopActivity(), "温馨提示");
                                oneButtonDialog.setShowHint(myServerException.getMsg());
                                oneButtonDialog.show();
                            }  else {
                                // Server codes not listed above also get the default error
                                // handling.
                                super.onError(response);
                            }
                        } else {
                            super.onError(response);
                        }
                    }
                });
    }
}
