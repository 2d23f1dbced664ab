/*
 * Shows a sign-in reward grid and a daily task list, both filled from POST requests. init
 * registers for EventBus events, builds the two adapters and then sends the sign-in and task
 * requests. Each success callback pushes data only into adapters that already exist, so the
 * adapters must be built first. Tapping the sign-in title posts a sign-in request whose success
 * shows a dialog and reloads the sign-in data. A MessageEventBus post tagged REFRESH_DDRED_EVENT
 * reloads the task list, and onDestroy removes the subscription that init made.
 */
package com.pelsalio.moyuapp.ui.redPack;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.pelsalio.moyuapp.MyApplication;
import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.base.BaseActivity;
import com.pelsalio.moyuapp.bean.base.MessageEventBus;
import com.pelsalio.moyuapp.bean.redPack.RedPackRewardBean;
import com.pelsalio.moyuapp.bean.redPack.RedPackSignBean;
import com.pelsalio.moyuapp.bean.redPack.RedPackTaskBean;
import com.pelsalio.moyuapp.callback.JsonCallback;
import com.pelsalio.moyuapp.callback.LzyResponse;
import com.pelsalio.moyuapp.dialog.redPack.DaySignSuccessDialog;
import com.pelsalio.moyuapp.ui.redPack.adapter.RedPackDailyAdapter;
import com.pelsalio.moyuapp.ui.redPack.adapter.RedPackNewAdapter;
import com.pelsalio.moyuapp.ui.redPack.adapter.RedPackSignAdapter;
import com.pelsalio.moyuapp.utils.ClickUtils;
import com.pelsalio.moyuapp.utils.ToastUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.config.AppConfig;

import log.LogUtil;

public class EveryRedPackActivity extends BaseActivity {

    @BindView(R.id.rv_top) RecyclerView mRvSign;
    @BindView(R.id.rv_old_reward) RecyclerView mRvDaily;
    @BindView(R.id.tv_sign_title) TextView tvSignTitle;
    @BindView(R.id.fl_sign) FrameLayout flSign;

    private RedPackNewAdapter mNewAdapter;  //新手任务
    private RedPackDailyAdapter mDailyAdapter;  //日常任务
    private RedPackSignAdapter mRewardAdapter; // 签到

    /**
     * Requests the sign-in state and reward list; success goes to initSignUI and failure hides the
     * whole sign-in section. Nothing is sent once the activity, which mContext refers to here, is
     * finishing or destroyed.
     */
    private void getSignData() {
        if(mContext == null || mContext.isFinishing() || mContext.isDestroyed())
            return;

        OkGo.<LzyResponse<RedPackRewardBean>>post(AppConfig.signinPopUrl)
                .tag(this)
                .execute(new JsonCallback<LzyResponse<RedPackRewardBean>>() {
                    @Override
                    public void onError(Response<LzyResponse<RedPackRewardBean>> response) {
                        super.onError(response);
                        LogUtil.d(" onError -->> ");
                        if(mContext == null || mContext.isFinishing())
                            return;
                        // On failure the frame, the grid and the title are all hidden, so no empty
                        // sign-in block is left on screen.
                        flSign.setVisibility(View.GONE);
                        mRvSign.setVisibility(View.GONE);
                        tvSignTitle.setVisibility(View.GONE);
                    }

                    @Override
                    public void onSuccess(Response<LzyResponse<RedPackRewardBean>> response) {
                        LogUtil.d(" getSignData onSuccess -->> ");
                        // Responses that arrive after the activity starts closing, or bodies with
                        // no data, are dropped without changing any view.
                        if(mContext == null || mContext.isFinishing() || mContext.isDestroyed() || response == null || response.body().data == null)
                            return;
                        RedPackRewardBean data = response.body().data;
                        initSignUI(data);
                    }
                });
    }

    /**
     * Fetches the daily tasks and hands the daily_task list to the daily adapter; errors are only
     * logged, so the list keeps whatever it showed before.
     */
    private void getTaskData() {
        if(mContext == null || mContext.isFinishing() || mContext.isDestroyed())
            return;

        OkGo.<LzyResponse<RedPackTaskBean>>post(AppConfig.dailyTaskInfoUrl)
                .tag(this)
                .execute(new JsonCallback<LzyResponse<RedPackTaskBean>>() {
                    @Override
                    public void onError(Response<LzyResponse<RedPackTaskBean>> response) {
                        super.onError(response);
                        LogUtil.d(" onError -->> ");
                    }

                    @Override
                    public void onSuccess(Response<LzyResponse<RedPackTaskBean>> response) {
                        LogUtil.d(" getTaskData onSuccess -->> ");
                        if(mContext == null || mContext.isFinishing() || mContext.isDestroyed() || response == null || response.body().data == null)
                            return;
                        RedPackTaskBean data = response.body().data;
                        List<RedPackTaskBean.DailyTaskDTO> daily_task = data.getDaily_task();
                        // A null or empty list leaves the adapter untouched, so previously shown
                        // tasks stay on screen rather than being cleared.
                        if(daily_task != null && daily_task.size() > 0){
                            if(mDailyAdapter != null){
                                mDailyAdapter.updateItems(daily_task);
                            }
                        }
                    }
                });
    }

    /**
     * Must run before getSignData and getTaskData, because their callbacks skip the update while
     * the adapters are still null.
     */
    private void initAdapter() {
        initDailyAdapter();
        initSignAdapter();
    }

    private void initDailyAdapter() {
        // The null check makes repeated calls do nothing, so the RecyclerView keeps a single
        // adapter and layout manager.
        if(mDailyAdapter == null){
            mDailyAdapter = new RedPackDailyAdapter(mContext);
            LinearLayoutManager manager = new LinearLayoutManager(mContext);
            manager.setOrientation(RecyclerView.VERTICAL);
            mRvDaily.setLayoutManager(manager);
            mRvDaily.setAdapter(mDailyAdapter);
        }
    }

    private void initSignAdapter() {
        if(mRewardAdapter == null){
            mRewardAdapter = new RedPackSignAdapter(mContext, 1);
            // Four columns, so sign-in entries wrap into rows of four; for example, seven entries
            // fill one full row and three cells of the next.
            GridLayoutManager manager = new GridLayoutManager(mContext, 4);
            mRvSign.setLayoutManager(manager);
            mRvSign.setAdapter(mRewardAdapter);
        }
    }

    /**
     * Hides the sign-in section when there is no list, otherwise fills the grid. The title is
     * enabled only when signin_today is 0 and shows the already-signed text only when it is 1; for
     * example, 1 gives a disabled title with that text. The title is set GONE on both paths.
     */
    private void initSignUI(RedPackRewardBean data) {
        LogUtil.d(" initUI -->> ");
        if(data == null || mRvSign == null  || data.getSignin_list() == null || data.getSignin_list().size() == 0){
            mRvSign.setVisibility(View.GONE);
            tvSignTitle.setVisibility(View.GONE);
            flSign.setVisibility(View.GONE);
            return;
        }
        // The frame and the title are hidden on this path too; only the grid is made visible.
        flSign.setVisibility(View.GONE);
        List<RedPackRewardBean.SigninListDTO> signin_list = data.getSignin_list();
        if(mRewardAdapter != null)
            mRewardAdapter.updateItems(signin_list);
        int signin_today = data.getSignin_today();
        mRvSign.setVisibility(View.VISIBLE);
        tvSignTitle.setVisibility(View.GONE);
        tvSignTitle.setEnabled(signin_today == 0);
        tvSignTitle.setText(signin_today == 1? "今日已签":"签到");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_red_pack;
    }


    @Override
    protected void init() {
        super.init();
        // Paired with the unregister in onDestroy; EventBus throws if the same object registers
        // twice, so init must run only once per instance.
        EventBus.getDefault().register(this);
        initAdapter();
        getSignData();
        getTaskData();
    }

    @OnClick({R.id.iv_back, R.id.tv_title, R.id.tv_sign_title})
    public void onClick(View view) {
        switch (view.getId()){
            // The title tap is bound but does nothing.
            case R.id.tv_title:
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_sign_title:
                // The sign-in request is sent only when ClickUtils.isClickAllowed() returns true.
                if (!ClickUtils.isClickAllowed()) {
                    return;
                }
                toSign();
                break;
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Without this, EventBus would keep a reference to the destroyed activity and keep
        // delivering events to it.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread, so getTaskData is started from the UI thread; events with any
     * other tag are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setasdasdOneTab(MessageEventBus messageEventBus) {
        if("REFRESH_DDRED_EVENT".equals(messageEventBus.getTag())){
            getTaskData();
        }
    }

    /**
     * Starts this screen from the application context, which has no task of its own; Android
     * requires FLAG_ACTIVITY_NEW_TASK in that case, so callers need no Activity.
     */
    public static void toActivity() {
        Intent intent = new Intent(MyApplication.getInstance(), EveryRedPackActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        MyApplication.getInstance().startActivity(intent);
    }

    /**
     * Sends the sign-in request without checking the activity state first; the state is checked in
     * onSuccess instead.
     */
    private void toSign(){
        LogUtil.d("  toSign -->> ");
        OkGo.<LzyResponse<RedPackSignBean>>post(AppConfig.signinUrl)
                .tag(this)
                .execute(new JsonCallback<LzyResponse<RedPackSignBean>>() {
                    @Override
                    public void onError(Response<LzyResponse<RedPackSignBean>> response) {
                        super.onError(response);
                        LogUtil.d(" onError -->> ");
                    }

                    @Override
                    public void onSuccess(Response<LzyResponse<RedPackSignBean>> response) {
                        LogUtil.d(" onSuccess -->> ");
                        if(mContext == null || mContext.isFinishing() || mContext.isDestroyed() || response == null || response.body().data == null)
                            return;
                        RedPackSignBean data = response.body().data;
                        // A result of 1 counts as success: the dialog shows the returned data and
                        // getSignData refreshes the grid and the title state. Any other result
                        // shows the server's res_info, or a fixed failure message when res_info is
                        // null.
                        if(data.getResult() == 1){
                            DaySignSuccessDialog successDialog = new DaySignSuccessDialog(mContext, data);
                            successDialog.show();
                            getSignData();
                            return;
                        }else if(response.body().res_info != null){
                            ToastUtil.showToast(response.body().res_info);
                        }else {
                            ToastUtil.showToast("签到失败");
                        }
                    }
                });;
    }
}
