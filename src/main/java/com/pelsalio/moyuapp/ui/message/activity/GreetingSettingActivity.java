/*
 * Shows the user's greeting templates fetched from the server, and lets the user play each
 * template's voice clip, mark a template as used, and delete a selected template, reloading the
 * list after each change. initData builds the adapter and calls loadList. Pull-to-refresh, the
 * "UpDateGreetingListData" event and each successful delete or use call all lead back into
 * loadList. The edit button switches between an edit mode and a delete mode through isEditState,
 * which the adapter receives via setDeleteState. The adapter reports the chosen id through
 * onItemDelete into greetId, which deleteItem sends after confirmation. initListener dereferences
 * greetingSettingAdapter, so initAdapter (from initData) must have run before it.
 */
package com.pelsalio.moyuapp.ui.message.activity;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.gyf.immersionbar.ImmersionBar;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.bean.me.GreetingListDataBean;
import com.pelsalio.moyuapp.callback.JsonCallback;
import com.pelsalio.moyuapp.callback.LzyResponse;
import com.pelsalio.moyuapp.databinding.ActivityGreetingSettingLayoutBinding;
import com.pelsalio.moyuapp.dialog.GreetingTipDialog;
import com.pelsalio.moyuapp.ui.message.adapter.GreetingSettingAdapter;
import com.pelsalio.moyuapp.utils.AudioUtil;
import com.pelsalio.moyuapp.utils.SafeClickListener;
import com.pelsalio.moyuapp.utils.StatusBarUtils;
import com.pelsalio.moyuapp.utils.ToastUtil;
import com.pelsalio.moyuapp.view.LineWaveVoiceView;
import com.garnevik.wchat.mvvm.view.BaseActivity;

import java.util.ArrayList;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.config.AppConfig;

import log.LogUtil;

public class GreetingSettingActivity extends BaseActivity<ActivityGreetingSettingLayoutBinding> {
    /**
     * Kept as a field so onDestroy can drop the reference.
     */
    ImmersionBar mImmersionBar;
    /**
     * True means the button reads 编辑 and the next tap enters delete mode. False means delete mode,
     * where the next tap opens the confirmation dialog.
     */
    private boolean isEditState = true;
    GreetingSettingAdapter greetingSettingAdapter;
    /**
     * Load type passed to loadList: 0 is a full load behind a loading dialog, 1 is a
     * pull-to-refresh whose indicator must be finished.
     */
    private int isLoad = 0;
    private LineWaveVoiceView greetingItemVoicelvv;//当前播放的view
    /**
     * Overwritten by each onItemDelete report, so a delete request carries only the last id the
     * adapter reported.
     */
    private int greetId;


    /**
     * Sends greetId to the delete endpoint. When the reply carries non-null data, it reloads the
     * list as a type 0 load, so a loading dialog is shown.
     */
    private void deleteItem() {
        OkGo.<LzyResponse<GreetingListDataBean>>post(AppConfig.delGreetTemUrl)
                .params("greet_id", greetId)
                .tag(this)
                .execute(new JsonCallback<LzyResponse<GreetingListDataBean>>() {
                    @Override
                    public void onError(Response<LzyResponse<GreetingListDataBean>> response) {
                        super.onError(response);
                        LogUtil.d(" onError -->> ");
                    }

                    @Override
                    public void onSuccess(Response<LzyResponse<GreetingListDataBean>> response) {
                        // Skips all view work once the activity is finishing or destroyed, since
                        // the callback can arrive after the screen is gone.
                        if (mContext == null || mContext.isFinishing() || mContext.isDestroyed() || response == null) {
                            return;
                        }
                        // A reply whose data is null leaves the current list untouched.
                        if (response.body().data != null) {
                            isLoad = 0;
                            loadList(isLoad);
                        }
                    }
                });
    }

    /**
     * Load-more is turned off because loadList always requests with from set to 0, so only
     * pull-to-refresh applies.
     */
    private void initAdapter() {
        greetingSettingAdapter = new GreetingSettingAdapter(this);
        mBinding.greetingRecycler.setLayoutManager(new LinearLayoutManager(this));
        mBinding.greetingRecycler.setAdapter(greetingSettingAdapter);
        mBinding.greetingSmartRefresh.setEnableLoadMore(false);
    }

    private void initImmersionBar() {
        mImmersionBar = ImmersionBar.with(this);
        // Makes the status bar transparent with dark icons and lets the keyboard resize the
        // content.
        mImmersionBar.fitsSystemWindows(false).statusBarColor(R.color.transparent).keyboardEnable(true).statusBarDarkFont(true).init();
        StatusBarUtils.getStatusBarHeightAndSetting(this, mBinding.greetingBackImg);
    }

    /**
     * For loadType 0, the loading dialog opened here is closed in onFinish. For loadType 1, the
     * refresh indicator is finished instead, in both onError and onSuccess.
     */
    private void loadList(int loadType) {
        if (loadType == 0) {
            showLoadingDialog();
        }
        OkGo.<LzyResponse<GreetingListDataBean>>post(AppConfig.greetTemUrl)
                .params("from", 0)
                .tag(this)
                .execute(new JsonCallback<LzyResponse<GreetingListDataBean>>() {
                    @Override
                    public void onError(Response<LzyResponse<GreetingListDataBean>> response) {
                        super.onError(response);
                        LogUtil.d(" onError -->> ");
                        // Finishing the refresh on failure too keeps the spinner from hanging
                        // after a network error.
                        if (loadType == 1 && mBinding.greetingSmartRefresh.isRefreshing()) {
                            mBinding.greetingSmartRefresh.finishRefresh();
                        }
                    }

                    @Override
                    public void onFinish() {
                        // OkGo calls onFinish after either success or error, so the loading dialog
                        // closes on both paths.
                        super.onFinish();
                        if (loadType == 0) {
                            closeLoadingDialog();
                        }
                    }

                    @Override
                    public void onSuccess(Response<LzyResponse<GreetingListDataBean>> response) {
                        if (mContext == null || mContext.isFinishing() || mContext.isDestroyed()) {
                            return;
                        }
                        // Missing data shows the empty view but keeps the old adapter rows and
                        // edit-button state.
                        if (response == null || response.body().data == null) {
                            mBinding.tvNull.setVisibility(View.VISIBLE);
                        } else {
                            if (response.body().data.getList() != null && response.body().data.getList().size() > 0) {
                                if (greetingSettingAdapter != null) {
                                    greetingSettingAdapter.updateItems(response.body().data.getList());
                                }
                                // Shows the count against a cap of 10; three templates give
                                // "招呼设置（3/10)".
                                mBinding.greetingBackTitle.setText("招呼设置（" + response.body().data.getList().size() + "/10" + ")");

                                // At 10 or more, the add button is made INVISIBLE and the "no
                                // more" variant is shown; below 10, the reverse.
                                if (response.body().data.getList().size() >= 10) {
                                    mBinding.greetingAddTemplateNo.setVisibility(View.VISIBLE);
                                    mBinding.greetingAddTemplate.setVisibility(View.INVISIBLE);
                                } else {
                                    mBinding.greetingAddTemplateNo.setVisibility(View.GONE);
                                    mBinding.greetingAddTemplate.setVisibility(View.VISIBLE);

                                }
                                mBinding.tvNull.setVisibility(View.GONE);
                                mBinding.greetingBackEdit.setTextColor(ContextCompat.getColor(mContext, R.color.color_ff1863f8));
                                mBinding.greetingBackEdit.setEnabled(true);
                            } else {//空布局
                                // An empty list greys out and disables the edit button, and clears
                                // the adapter so stale rows vanish.
                                mBinding.greetingBackEdit.setTextColor(ContextCompat.getColor(mContext, R.color.color_ff9fa2b3));
                                mBinding.greetingBackEdit.setEnabled(false);
                                mBinding.tvNull.setVisibility(View.VISIBLE);
                                greetingSettingAdapter.updateItems(new ArrayList<>());
                            }
                        }

                        // Stops the refresh animation only when this call came from
                        // pull-to-refresh and the layout is still refreshing.
                        if (loadType == 1 && mBinding.greetingSmartRefresh.isRefreshing()) {
                            mBinding.greetingSmartRefresh.finishRefresh();
                        }
                    }

                });
    }

    /**
     * Works as a toggle. Tapping a view that is playing stops AudioUtil and the view's animation.
     * Otherwise it plays the template's voice, registers a listener whose onStop ends this view's
     * animation, and starts the animation.
     */
    private void startPlayVoice(LineWaveVoiceView view, GreetingListDataBean.ListDTO voiceUrl) {
        this.greetingItemVoicelvv = view;
        if (view.isPlaying()) {
            AudioUtil.getInstance().stop();
            view.stopPlay();
        } else {
            AudioUtil.getInstance().playLocal(mContext, voiceUrl.getVoice());
            AudioUtil.getInstance().setEventListener(new AudioUtil.EventListener() {
                @Override
                public void haveWindowPermission(boolean havePermission) {

                }

                @Override
                public void onStop() {
                    if (view != null) {
                        view.stopPlay();
                    }
                }

                @Override
                public void onDuration(int duration) {

                }


            });
            view.startPlay();
        }

    }

    /**
     * Marks the given template as used or not used, then reloads the list as a type 0 load when
     * the reply has data. The parameter shadows the greetId field, so this call never touches the
     * pending delete id.
     */
    private void updateUse(int greetId) {
        OkGo.<LzyResponse<GreetingListDataBean>>post(AppConfig.useGreetTemUrl)
                .params("greet_id", greetId)
                .tag(this)
                .execute(new JsonCallback<LzyResponse<GreetingListDataBean>>() {
                    @Override
                    public void onError(Response<LzyResponse<GreetingListDataBean>> response) {
                        super.onError(response);
                        LogUtil.d(" onError -->> ");
                    }

                    @Override
                    public void onSuccess(Response<LzyResponse<GreetingListDataBean>> response) {
                        if (mContext == null || mContext.isFinishing() || mContext.isDestroyed() || response == null) {
                            return;
                        }
                        if (response.body().data != null) {
                            isLoad = 0;
                            loadList(isLoad);
                        }
                    }
                });

    }

    /**
     * Handled on the main thread because it touches views. Only the exact string
     * "UpDateGreetingListData" triggers a reload; any other string event is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateListDataEvent(String event) {
        // Also ignores the event when the activity is finishing or destroyed, so no request starts
        // for a dead screen.
        if (mContext != null && !isDestroyed() && !isFinishing() && event.equals("UpDateGreetingListData")) {
            isLoad = 0;
            loadList(isLoad);
        }
    }

    @Override
    protected void initView() {
        initImmersionBar();
    }

    @Override
    public void initData() {
        // The adapter has to exist before loadList's callback and initListener use it.
        initAdapter();
        isLoad = 0;
        loadList(isLoad);
    }

    @Override
    public void initListener() {
        super.initListener();
        // A refresh resets the button text and colour to edit mode and reloads with type 1, so the
        // loading dialog is skipped.
        mBinding.greetingSmartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                isLoad = 1;
                isEditState = true;
                mBinding.greetingBackEdit.setText("编辑");
                mBinding.greetingBackEdit.setTextColor(ContextCompat.getColor(mContext, R.color.color_ff1863f8));
                loadList(isLoad);
            }
        });

        mBinding.greetingAddTemplate.setOnClickListener(new SafeClickListener() {
            @Override
            protected void onClickEvent(View v) {
                // No result is read back here; the list is refreshed through the
                // "UpDateGreetingListData" event instead.
                Intent intent = new Intent(GreetingSettingActivity.this, AddGreetingActivity.class);
                startActivity(intent);
            }
        });
        mBinding.greetingBackImg.setOnClickListener(new SafeClickListener() {
            @Override
            protected void onClickEvent(View v) {
                finish();
            }
        });
        // Two-stage button: the first tap enters delete mode, and the second asks for
        // confirmation.
        mBinding.greetingBackEdit.setOnClickListener(new SafeClickListener() {
            @Override
            protected void onClickEvent(View v) {
                if (isEditState) {
                    // The new false value is what the adapter receives, switching its rows into
                    // delete mode.
                    isEditState = false;
                    mBinding.greetingBackEdit.setText("删除");
                    mBinding.greetingBackEdit.setTextColor(ContextCompat.getColor(mContext, R.color.color_FF2C52));
                    if (greetingSettingAdapter != null) {
                        greetingSettingAdapter.setDeleteState(isEditState);
                    }

                } else {
                    // Confirmation dialog. onDismiss returns everything to edit mode, and onStart
                    // checks the selection before deleting.
                    GreetingTipDialog dialog = new GreetingTipDialog(mContext);
                    dialog.setListener(new GreetingTipDialog.TipListener() {
                        @Override
                        public void onDismiss() {
                            isEditState = true;
                            mBinding.greetingBackEdit.setText("编辑");
                            mBinding.greetingBackEdit.setTextColor(ContextCompat.getColor(mContext, R.color.color_ff1863f8));
                            if (greetingSettingAdapter != null) {
                                greetingSettingAdapter.setDeleteState(isEditState);
                            }


                        }

                        @Override
                        public void onStart() {
                            /* 有选中的 */
                            boolean isSelect = false;
                            // Scans every row; a single row with getClickState true counts as a
                            // selection.
                            for (int i = 0; i < greetingSettingAdapter.getDatas().size(); i++) {
                                if (greetingSettingAdapter.getDatas().get(i).getClickState()) {
                                    isSelect = true;
                                }
                            }
                            // With a selection, the screen leaves delete mode first, then
                            // deleteItem sends the id last reported through onItemDelete.
                            if (isSelect) {
                                isEditState = true;
                                mBinding.greetingBackEdit.setText("编辑");
                                mBinding.greetingBackEdit.setTextColor(ContextCompat.getColor(mContext, R.color.color_ff1863f8));
                                if (greetingSettingAdapter != null) {
                                    greetingSettingAdapter.setDeleteState(isEditState);
                                }
                                //调用删除接口
                                deleteItem();
                            } else {
                                // With nothing selected, the screen stays in delete mode so the
                                // user can pick a row and tap again.
                                isEditState = false;
                                ToastUtil.showToast("请选择要删除的内容！");
                            }
                            // The dialog closes in both branches.
                            dialog.dismiss();
                        }
                    });
                    dialog.show();
                }

            }
        });
        //播放音频，删除,使用
        greetingSettingAdapter.setOnClickItemLister(new GreetingSettingAdapter.ItemActionListener() {
            @Override
            public void onItemDelete(int id) {
                // Only records the id; the server call waits for the dialog's confirm.
                greetId = id;
            }

            @Override
            public void onItemPlayVoice(GreetingListDataBean.ListDTO voiceUrl, View view) {
                // Playback starts only when the reported view is the voice view, which makes the
                // LineWaveVoiceView cast safe.
                if (view.getId() == R.id.greetingItemVoicelvv) {
                    startPlayVoice((LineWaveVoiceView) view, voiceUrl);
                }
            }

            @Override
            public void onItemUseOrCancelUse(int greetId) {
                // Forwards the adapter's id directly; the server reply decides whether the list
                // reloads.
                updateUse(greetId);
            }
        });


    }

    @Override
    protected int onBindLayout() {
        return R.layout.activity_greeting_setting_layout;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the ImmersionBar reference along with the activity.
        if (mImmersionBar != null) {
            mImmersionBar = null;
        }
        // Stops any clip still playing so audio does not outlive the screen.
        AudioUtil.getInstance().stop();

    }

}
