/*
 * Shows a screen where the user chooses whether to appear on the TV wall, with two option rows and
 * two rule texts. initData fetches the current setting and the rules, then marks one of the two
 * option images as selected. Tapping either row posts the new value through setSettingTvWall,
 * which updates the same two images after a successful reply. Each success handler returns early
 * once the activity is finishing or destroyed, so views are never written after teardown.
 */
package com.pelsalio.moyuapp.ui.wall;

import android.view.View;

import com.gyf.immersionbar.ImmersionBar;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.bean.main.GetTvStateBean;
import com.pelsalio.moyuapp.callback.JsonCallback;
import com.pelsalio.moyuapp.callback.LzyResponse;
import com.pelsalio.moyuapp.databinding.ActivityHowGetOnTvLayoutBinding;
import com.pelsalio.moyuapp.utils.SafeClickListener;
import com.pelsalio.moyuapp.utils.StatusBarUtils;
import com.garnevik.wchat.mvvm.view.BaseActivity;

import app.config.AppConfig;

import log.LogUtil;

public class HowToGetOnTVActivity extends BaseActivity<ActivityHowGetOnTvLayoutBinding> {
    /**
     * Set only in initImmersionBar and released in onDestroy.
     */
    ImmersionBar mImmersionBar;


    /**
     * Makes the status bar transparent with light icons and lets content draw under it, then
     * places the back button below the status bar height so the bar does not cover it.
     */
    private void initImmersionBar() {
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.fitsSystemWindows(false) // 使用该属性,必须指定状态栏颜色,不能同时使用 statusBarColorInt属性
                .statusBarColor(R.color.transparent)   // 指定状态栏的颜色
                .keyboardEnable(true)   // 解决软键盘与底部输入框冲突问题
                .statusBarDarkFont(false)
                .init();
        // 设置标题距离状态栏
        StatusBarUtils.getStatusBarHeightAndSetting(this, mBinding.tvGoToBack);
    }

    @Override
    public void initData() {
        // Loads the current TV wall switch and the two rule strings; the request sends no
        // parameters.
        OkGo.<LzyResponse<GetTvStateBean>>post(AppConfig.tvWallSettingGetUrl)
                .tag(this)
                .execute(new JsonCallback<LzyResponse<GetTvStateBean>>() {
                    @Override
                    public void onError(Response<LzyResponse<GetTvStateBean>> response) {
                        super.onError(response);
                        LogUtil.d(" onError -->> ");
                    }

                    @Override
                    public void onSuccess(Response<LzyResponse<GetTvStateBean>> response) {
                        // The reply can arrive after the user has left, so the handler stops
                        // before writing to the views of a finishing or destroyed activity.
                        if(mContext ==null || mContext.isFinishing() || mContext.isDestroyed()) return;
                        if(response ==null || response.body() ==null || response.body().data == null) return;

                        // Show_tv 0 selects tvGoNoTo and clears tvGoTo; any other value, not only
                        // 1, does the opposite.
                        if(response.body().data.getShow_tv() == 0){
                            mBinding.tvGoTo.setImageResource(R.mipmap.icon_tv_noselect);
                            mBinding.tvGoNoTo.setImageResource(R.mipmap.icon_tv_select);
                        }else {
                            mBinding.tvGoTo.setImageResource(R.mipmap.icon_tv_select);
                            mBinding.tvGoNoTo.setImageResource(R.mipmap.icon_tv_noselect);
                        }

                        // The rule texts are shown exactly as returned.
                        mBinding.tvText1.setText(response.body().data.getRules_one());
                        mBinding.tvText2.setText(response.body().data.getRules_two());
                    }
                });
    }

    @Override
    public void initListener() {
        super.initListener();

        mBinding.tvGoToBack.setOnClickListener(new SafeClickListener() {
            @Override
            protected void onClickEvent(View v) {
                finish();
            }
        });
        // lin1 sends 1 and lin2 sends 0; the images change only after the server replies.
        mBinding.lin1.setOnClickListener(new SafeClickListener() {
            @Override
            protected void onClickEvent(View v) {
                setSettingTvWall(1);
            }
        });
        mBinding.lin2.setOnClickListener(new SafeClickListener() {
            @Override
            protected void onClickEvent(View v) {
                setSettingTvWall(0);
            }
        });

    }

    @Override
    protected void initView() {
        initImmersionBar();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mImmersionBar != null) {
            mImmersionBar = null;
        }
    }

    @Override
    protected int onBindLayout() {
        return R.layout.activity_how_get_on_tv_layout;
    }

    /**
     * Posts switchVal as the "switch" parameter and only then mirrors it in the two images. Until
     * the reply arrives the screen shows the old state, and it keeps that state if the request
     * fails.
     */
    public void setSettingTvWall(int switchVal) {
        OkGo.<LzyResponse<Object>>post(AppConfig.tvWallSettingSetUrl)
                .params("switch", switchVal)
                .tag(this)
                .execute(new JsonCallback<LzyResponse<Object>>() {
                    @Override
                    public void onError(Response<LzyResponse<Object>> response) {
                        super.onError(response);
                        LogUtil.d(" onError -->> ");
                    }

                    @Override
                    public void onSuccess(Response<LzyResponse<Object>> response) {
                        if(mContext ==null || mContext.isFinishing() || mContext.isDestroyed()) return;
                        // A reply without data leaves the images unchanged, even when the request
                        // itself succeeded.
                        if(response ==null || response.body() ==null || response.body().data == null) return;

                        if (switchVal == 0) {
                            mBinding.tvGoTo.setImageResource(R.mipmap.icon_tv_noselect);
                            mBinding.tvGoNoTo.setImageResource(R.mipmap.icon_tv_select);
                        }else {
                            mBinding.tvGoTo.setImageResource(R.mipmap.icon_tv_select);
                            mBinding.tvGoNoTo.setImageResource(R.mipmap.icon_tv_noselect);
                        }

                    }
                });
    }
}
