/*
 * Shows a paged two-column grid of hosts fetched from hostListUrl, with pull-to-refresh and
 * load-more, and lets the user start a video call to a host. init wires up the refresh layout, the
 * adapter and the UserDetailPresenter, and loadData triggers the first getData. Refresh resets
 * page to 1, load-more reuses the current page, and getData advances page only after a successful
 * fetch. A tap on a host's call button stores that host's id in mCurrentUserId and queries the
 * server for free-call coupons. Depending on the answer, the tap then shows CallNoteDialog or goes
 * straight to startCallVideo, which checks the global call state and video permission before
 * handing the id to the presenter.
 */
package com.pelsalio.moyuapp.vestday.fragments;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.base.BaseFragment;
import com.pelsalio.moyuapp.bean.home.HasCallCouponBean;
import com.pelsalio.moyuapp.bean.home.HostListBean;
import com.pelsalio.moyuapp.bean.home.ItemUserInfoBean;
import com.pelsalio.moyuapp.callback.JsonCallback;
import com.pelsalio.moyuapp.callback.LzyResponse;
import com.pelsalio.moyuapp.callhelper.AgoraCallHelper;
import com.pelsalio.moyuapp.callhelper.CallConstants;
import com.pelsalio.moyuapp.dialog.CallNoteDialog;
import com.pelsalio.moyuapp.ui.home.UserDetailNewActivity;
import com.pelsalio.moyuapp.ui.home.userDetail.UserDetailPresenter;
import com.pelsalio.moyuapp.utils.ClickUtils;
import com.pelsalio.moyuapp.utils.PermissionUtils;
import com.pelsalio.moyuapp.utils.ToastUtil;
import com.pelsalio.moyuapp.utils.UmEvent;
import com.pelsalio.moyuapp.vestday.adapter.VideoHotAdapter;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.config.AppConfig;

import callstate.CallStateCallback;
import listener.CouponCallback;

import log.LogUtil;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

/**
 * The fragment implements both refresh interfaces itself and registers itself in
 * initRefreshLayout.
 */
public class VideoHomeFragment extends BaseFragment implements OnRefreshListener, OnLoadMoreListener {


    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.rv_content)
    RecyclerView mRvContent;
    @BindView(R.id.tv_null)
    TextView tv_null;

    private VideoHotAdapter mAdapter;

    /**
     * Number of the next page to request. It is 1 for a fresh list and equals the last loaded page
     * plus one after each successful fetch.
     */
    private int page = 1;
    private boolean isInitCache = false;
    /**
     * Filled on a call tap and read later by startCallVideo, after the asynchronous coupon check
     * and dialog have finished.
     */
    private String mCurrentUserId = ""; // 当前点击的用户ID
    private UserDetailPresenter mPresenter;

    /**
     * Reports the server's free-call coupon count through couponNumCallback. A response with no
     * data goes to onError. On success with a finishing or absent activity, no callback is made at
     * all.
     */
    private void getCouponNum(CouponCallback couponNumCallback) {
        LogUtil.d(" getCouponNum -->>  ");
        OkGo.<LzyResponse<HasCallCouponBean>>post(AppConfig.freeCallCheckNumUrl)
                .tag(this)
                .execute(new JsonCallback<LzyResponse<HasCallCouponBean>>() {
            @Override
            public void onSuccess(Response<LzyResponse<HasCallCouponBean>> response) {
                if (response == null || response.body().data == null) {
                    LogUtil.d("  onError -->> null ");
                    if (couponNumCallback != null) {
                        couponNumCallback.onError();
                    }
                } else {
                    if (mActivity == null || mActivity.isFinishing()) {
                        return;
                    }
                    int num = response.body().data.getFree_call_coupon();
                    LogUtil.d(" free_call_coupon = " + num);
                    if (couponNumCallback != null) {
                        couponNumCallback.onSuccess(num);
                    }
                }
            }

            @Override
            public void onError(Response<LzyResponse<HasCallCouponBean>> response) {
                super.onError(response);
                if (mActivity == null || mActivity.isFinishing()) {
                    return;
                }
                LogUtil.d("  onError -->> ");
                if (couponNumCallback != null) {
                    couponNumCallback.onError();
                }
            }

        });
    }


    /**
     * One fetch for page; the success path both fills the adapter and closes whichever indicator
     * was open.
     */
    private void getData() {
        OkGo.<LzyResponse<HostListBean>>post(AppConfig.hostListUrl)
                .params("page", page)
                .cacheKey("hostList")
                .tag(this)
                .execute(new JsonCallback<LzyResponse<HostListBean>>() {
            @Override
            public void onSuccess(Response<LzyResponse<HostListBean>> response) {

                // Results are dropped when the activity is gone, destroyed, or finishing while
                // this fragment is detached.
                if (mActivity == null || mActivity.isDestroyed() || (mActivity.isFinishing() && isDetached())) {
                    return;
                }

                // Example: a refresh sets page to 1, the result replaces the list, and page
                // becomes 2. A later load-more requests page 2; if that page is empty, the footer
                // switches to no-more-data and page stays 2.
                if (page == 1) {
                    mAdapter.setNewInstance(response.body().data.getList());
                    mRefreshLayout.finishRefresh(500);
                    mRvContent.setVisibility(View.VISIBLE);
                    page++;
                } else {
                    if (response.body().data.getList().size() > 0) {
                        mAdapter.addData(response.body().data.getList());
                        mRefreshLayout.finishLoadMore();
                        page++;
                    } else {
                        mRefreshLayout.finishLoadMoreWithNoMoreData();
                    }
                }
                // The empty placeholder is decided from the adapter's whole list, so an empty
                // later page never hides rows that are already loaded.
                if (mAdapter.getData().size() > 0) {
                    tv_null.setVisibility(View.GONE);
                    mRvContent.setVisibility(View.VISIBLE);
                } else {
                    tv_null.setVisibility(View.VISIBLE);
                    mRvContent.setVisibility(View.GONE);
                }
            }

            // Cached responses for the "hostList" key, if delivered, are ignored; only network
            // results update the grid.
            @Override
            public void onCacheSuccess(Response<LzyResponse<HostListBean>> response) {
            }

            // Failures are logged and the refresh or load-more indicator is closed as failed.
            @Override
            public void onError(Response<LzyResponse<HostListBean>> response) {
                super.onError(response);
                LogUtil.d(" onError -->> ");
                if (mActivity == null || mActivity.isDestroyed() || (mActivity.isFinishing() && isDetached())) {
                    return;
                }
                // page equals 1 only for a first load or a refresh, so this picks which indicator
                // to close.
                if (page == 1) {
                    mRefreshLayout.finishRefresh(false);
                } else {
                    mRefreshLayout.finishLoadMore(false);
                }
            }
        });
    }

    public static VideoHomeFragment getInstance() {
        return new VideoHomeFragment();
    }


    private void initAdater() {

        mRvContent.setLayoutManager(new GridLayoutManager(mActivity, 2));
        mAdapter = new VideoHotAdapter();
        mRvContent.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(new com.chad.library.adapter.base.listener.OnItemChildClickListener() {
            @SuppressLint("NonConstantResourceId")
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter baseQuickAdapter, @NonNull View view, int i) {
                switch (view.getId()) {
                    case R.id.ivcallvideo:// 点击拨打视频电话按钮
                        // The tap is ignored whenever ClickUtils.isClickAllowed() returns false.
                        if (!ClickUtils.isClickAllowed()) {
                            return;
                        }
                        // The id is kept in a field because the coupon callback and the dialog run
                        // after this method returns.
                        mCurrentUserId = "" + ((ItemUserInfoBean) mAdapter.getData().get(i)).getUser_id();
                        if (TextUtils.isEmpty(mCurrentUserId)) {
                            ToastUtil.showToast("当前用户异常，请稍后重试");
                            return;
                        }

                        // Example: a coupon count of 2 opens the dialog, while 0 or a failed query
                        // starts a call with isFreeCall false.
                        getCouponNum(new CouponCallback() {
                            @Override
                            public void onSuccess(int num) {
                                if (num > 0) { //免费通话券
                                    showCallNoteDialog(true);
                                } else {
                                    startCallVideo(false);
                                }
                            }

                            @Override
                            public void onError() {
                                startCallVideo(false);
                            }
                        });

                        // Logged once the coupon request is sent, before its outcome is known.
                        UmEvent.onEventObject("ud_vcall", "主页-视频通话", "视频通话");
                        break;
                    case R.id.ctlrview:
                        UserDetailNewActivity.toActivity(mActivity, mAdapter.getData().get(i).getUser_id());
                        break;
                }

            }
        });


    }

    private void initRefreshLayout() {
        mRefreshLayout.setRefreshHeader(new MaterialHeader(mActivity));
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setOnLoadMoreListener(this);
    }

    @Override
    public void init() {
        initRefreshLayout();
        initAdater();
        mPresenter = new UserDetailPresenter(mActivity, null);
    }

    @Override
    public View initView() {
        // Inflated without a parent, so the root's layout params are not resolved against a
        // container.
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_video_home_layout, null);
    }


    @Override
    protected void loadData() {
        super.loadData();
        getData();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        page = 1;
        getData();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // page already points at the next page; getData advances it on success.
        getData();
    }

    /**
     * 显示通话提示弹窗
     */
    private void showCallNoteDialog(boolean b) {
        // Choice 0 uses b as the free-call flag; any other choice places a call with isFreeCall
        // false.
        CallNoteDialog callNoteDialog = new CallNoteDialog(mActivity);
        callNoteDialog.show();
        callNoteDialog.setOnChoiceListener(new CallNoteDialog.OnSelectListener() {
            @Override
            public void onSelect(int pos) {
                LogUtil.d("  pos = " + pos);
                if (pos == 0) {
                    startCallVideo(b);
                } else {
                    startCallVideo(false);
                }
            }
        });
    }


    /**
     * The call is abandoned silently when currentGlobalCall is true. It proceeds only if the video
     * permission is granted, passing the stored mCurrentUserId and isFreeCall to the presenter.
     */
    private void startCallVideo(boolean isFreeCall) { //免费通话券
        UmEvent.onEventObject(UmEvent.USER_HPAGE_VIDEO_CALL, UmEvent.USER_INFO_ACTIVITY_NAME, UmEvent.USER_HPAGE_VIDEO_CALL_NAME);
        AgoraCallHelper.getInstance().checkCallState(new CallStateCallback() {
            @Override
            public void onState(boolean currentGlobalCall) {
                if (currentGlobalCall) {
                    return;
                }
                PermissionUtils.checkVideoPermission(mActivity,
                        granted -> {
                            if (granted) {
                                // 用户同意授权
                                if (mPresenter != null) {
                                    mPresenter.startCallVideo(mCurrentUserId + "", isFreeCall);
                                }

                            } else {
                                // 用户拒绝授权
                                ToastUtil.showToast(CallConstants.MSG_NEED_MIC_CAMERA_PERMISSION);
                            }
                        });

            }
        });

    }
}
