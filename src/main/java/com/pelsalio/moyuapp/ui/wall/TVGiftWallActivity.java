/*
 * Shows the TV gift wall as a pull-to-refresh list and links to the page that explains how to get
 * on it. initData installs the adapter and starts an automatic refresh. That refresh calls
 * onRefresh, which calls getData; the reply replaces the list contents, hands them to
 * WallTVListAdapter and stores the rules text. The @BindView fields and the @OnClick method are
 * wired by TVGiftWallActivity_ViewBinding, so the fields stay null until that binding has run.
 */
package com.pelsalio.moyuapp.ui.wall;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.base.BaseActivity;
import com.pelsalio.moyuapp.bean.dynamic.WallBean;
import com.pelsalio.moyuapp.callback.JsonCallback;
import com.pelsalio.moyuapp.callback.LzyResponse;
import com.pelsalio.moyuapp.ui.dynamic.adapter.WallTVListAdapter;
import com.pelsalio.moyuapp.utils.ClickUtils;
import com.pelsalio.moyuapp.utils.StatusBarUtils;
import com.pelsalio.moyuapp.utils.UmEvent;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import app.config.AppConfig;

import log.LogUtil;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class TVGiftWallActivity extends BaseActivity implements OnRefreshListener {

    @BindView(R.id.rv_content)
    RecyclerView mRecyclerView;
    @BindView(R.id.smart)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.tv_title)
    TextView tv_title;
    /**
     * Holds the last non-empty rules text from the server and keeps it across refreshes whose
     * reply has none.
     */
    private String rule;

    /**
     * Owned by the activity and refilled in place after each successful load, then passed to the
     * adapter.
     */
    private List<WallBean.ListDTO> mList =new ArrayList<>();
    private WallTVListAdapter mAdapter;

    /**
     * 跳转页面
     * @param context
     */
    public static void toActivity(Context context) {
        // The intent carries no extras, so the screen always loads from scratch.
        Intent intent = new Intent(context, TVGiftWallActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_tv_gift_wall;
    }

    @Override
    protected void init() {
        super.init();
        initImmersionBar();
    }

    @Override
    protected void initData() {
        super.initData();
        initAdapter();
        // Waits 200 ms, then shows the refresh header and calls onRefresh, which does the first
        // load; initAdapter has set the listener just before, so that call reaches this activity.
        if(mSmartRefreshLayout !=null) mSmartRefreshLayout.autoRefresh(200);//第一次进入触发自动刷新
        // Records the visit as a UmEvent under the id moments_d.
        UmEvent.onEventObject("moments_d", "动态-电视墙", "电视墙");

    }

    private void getData(){
        // Always requests from offset 0, so every refresh reloads the whole list rather than
        // appending to it.
        OkGo.<LzyResponse<WallBean>>post(AppConfig.tvWallUrl)
                .params("from",0)
                .tag(this)
                .execute(new JsonCallback<LzyResponse<WallBean>>() {
                    @Override
                    public void onError(Response<LzyResponse<WallBean>> response) {
                        super.onError(response);
                        LogUtil.d(" onError -->> ");
                        // The header is closed on failure too; otherwise it would keep spinning.
                        if(mSmartRefreshLayout !=null) mSmartRefreshLayout.finishRefresh();
                    }

                    @Override
                    public void onSuccess(Response<LzyResponse<WallBean>> response) {
                        if(mContext ==null || mContext.isFinishing() || mContext.isDestroyed()) return;
                        // Closes the refresh before checking the body, so a reply without data
                        // still ends the spinner.
                        if(mSmartRefreshLayout !=null) mSmartRefreshLayout.finishRefresh();
                        if(response ==null || response.body().data == null) return;

                        // A null list leaves the current items in place, while an empty list
                        // clears them.
                        if(response.body().data.getList() !=null){
                            mList.clear();
                            mList.addAll(response.body().data.getList());
                            if(mAdapter !=null)  mAdapter.updateItems(mList);
                        }

                        if(!TextUtils.isEmpty(response.body().data.getRules())){
                            rule = response.body().data.getRules();
                        }

                    }
                });
    }

    /**
     * Sets the refresh listener on every call but creates the adapter and layout manager only
     * once, so repeated calls keep the same adapter.
     */
    private void initAdapter() {
        mSmartRefreshLayout.setOnRefreshListener(this);
        if (mAdapter == null) {
            mAdapter = new WallTVListAdapter(mContext);
            mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
            mRecyclerView.setAdapter(mAdapter);
        }
    }

    ImmersionBar mImmersionBar;

    private void initImmersionBar() {
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.fitsSystemWindows(false) // 使用该属性,必须指定状态栏颜色,不能同时使用 statusBarColorInt属性
                .statusBarColor(R.color.transparent)   // 指定状态栏的颜色
                .keyboardEnable(true)   // 解决软键盘与底部输入框冲突问题
                .statusBarDarkFont(false)
                .init();
        // 设置标题距离状态栏
        StatusBarUtils.getStatusBarHeightAndSetting(this, tv_title);
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mImmersionBar != null) {
            mImmersionBar = null;
        }
    }

    private void showWallNoteDialog(){
        // Opens HowToGetOnTVActivity through mContext as a separate screen.
        Intent intent =new Intent(mContext, HowToGetOnTVActivity.class);
        mContext.startActivity(intent);
    }

    @OnClick({R.id.iv_back, R.id.tv_up})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_up:
                // Returns without opening the page when ClickUtils.isClickAllowed reports false.
                if (!ClickUtils.isClickAllowed()) return;
                showWallNoteDialog();
                break;
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        getData();
    }
}
