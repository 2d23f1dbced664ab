/*
 * A lazily loaded, two-column grid of users backed by YHManViewModel, with refresh and adapter
 * load-more handled by BaseRefreshMvvmFragment through the RefreshWrapper. initView reads the list
 * type from the arguments and builds the adapter, and initData copies that type into the view
 * model and starts a refresh. A tap opens a user's detail page or starts a video call. A
 * REFRESH_HOME_LDATA_EVENT forces a refresh and a scroll to the top.
 */
package com.pelsalio.moyuapp.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.pelsalio.moyuapp.MyApplication;
import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.adapter.YHManAdapter;
import com.pelsalio.moyuapp.bean.base.MessageEventBus;
import com.pelsalio.moyuapp.callhelper.CallConstants;
import com.pelsalio.moyuapp.databinding.FragmentHomeYhmanVideoLayoutBinding;
import com.pelsalio.moyuapp.event.EventTag;
import com.pelsalio.moyuapp.mvvm.ViewModelFactory;
import com.pelsalio.moyuapp.mvvm.viewmodel.YHManViewModel;
import com.pelsalio.moyuapp.ui.home.UserDetailNewActivity;
import com.pelsalio.moyuapp.utils.ClickUtils;
import com.pelsalio.moyuapp.utils.PermissionUtils;
import com.pelsalio.moyuapp.utils.ToastUtil;
import com.garnevik.wchat.mvvm.view.BaseRefreshMvvmFragment;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class YHManFragment extends
        BaseRefreshMvvmFragment<FragmentHomeYhmanVideoLayoutBinding, YHManViewModel, Object> {

    private YHManAdapter mAdapter;
    /**
     * Defaults to rec; initView overwrites it with the value passed to newInstance.
     */
    private String type = "rec";



    /**
     * The type travels in the arguments Bundle under the key type, which initView reads back.
     */
    public static YHManFragment newInstance(String type) {
        Bundle args = new Bundle();
        args.putString("type", type);
        YHManFragment fragment = new YHManFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initData() {
        mViewModel.type = type;
        mViewModel.onViewRefresh();
    }

    @Override
    public void initListener() {
        super.initListener();
    }

    @Override
    public YHManViewModel initViewModel() {

        // The view model is scoped to this fragment and created by the app-wide ViewModelFactory.
        return ViewModelProviders.of(this, ViewModelFactory.getInstance(
                MyApplication.getInstance())).get(YHManViewModel.class);
    }

    @Override
    protected void initViewObservable() {
    }

    @Override
    protected void initView() {
        showLoadingView("加载中...");
        type = getArguments().getString("type");
        mBinding.rvcommunitymhp.setLayoutManager(new GridLayoutManager(mActivity,2));
        mAdapter = new YHManAdapter();
        mBinding.rvcommunitymhp.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // A tap on the card root opens the detail page of the user at that adapter
                // position.
                if(view.getId() == R.id.ctlrview){
                    UserDetailNewActivity.toActivity(mContext, mAdapter.getData().get(position).user_id);
                }else if (view.getId() == R.id.ivcallvideo ||view.getId() == R.id.stvvideocall ) {
                    // Both call buttons share this throttle; a tap is dropped whenever
                    // ClickUtils.isClickAllowed() returns false.
                    if (!ClickUtils.isClickAllowed()) {
                        return;
                    }
                    // The id is turned into a string before the check, and the same string form is
                    // what startCallVideo later receives.
                    if(TextUtils.isEmpty(""+mAdapter.getData().get(position).user_id)){
                        ToastUtil.showToast("当前用户异常，请稍后重试");
                        return;
                    }
                    // The call starts only if the permission callback passes true; otherwise a
                    // toast shows CallConstants.MSG_NEED_MIC_CAMERA_PERMISSION. The position
                    // captured at tap time is looked up in the adapter again when the callback
                    // runs.
                    PermissionUtils.checkVideoPermission(mActivity, isGotoSetting -> {
                        if (isGotoSetting) {
                            mViewModel.startCallVideo(""+mAdapter.getData().get(position).user_id);
                        } else {
                            ToastUtil.showToast(CallConstants.MSG_NEED_MIC_CAMERA_PERMISSION);
                        }
                    });
                }
            }
        });

    }

    @NonNull
    @Override
    protected RefreshWrapper onBindWrapRefresh() {
        // Gives the base class the refresh layout and adapter to drive refresh and, since
        // enableAdapterLoadMore returns true, adapter load-more.
        return new RefreshWrapper(mBinding.refreshLayout, mAdapter);
    }

    /**
     * Runs on the main thread because it touches views; any tag other than
     * REFRESH_HOME_LDATA_EVENT is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setasdasdOneTab(MessageEventBus event) {
        if (EventTag.REFRESH_HOME_LDATA_EVENT.equals(event.getTag())) {
            mBinding.refreshLayout.autoRefresh();
            mBinding.rvcommunitymhp.scrollToPosition(0);
        }
    }

    @Override
    protected boolean enableLazy() {
        return true;
    }

    @Override
    protected boolean enableAdapterLoadMore() {
        return true;
    }

    @Override
    protected boolean enableSimpleBar() {
        return false;
    }

    @Override
    protected int onBindLayout() {
        return R.layout.fragment_home_yhman_video_layout;
    }

    @Override
    protected String onBindBarTitleText() {
        return "xxx";
    }
}
