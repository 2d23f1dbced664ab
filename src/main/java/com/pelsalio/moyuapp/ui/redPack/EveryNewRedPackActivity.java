/*
 * Runs a red-pack screen with a daily sign-in grid and a task list, both filled from POST requests
 * sent through OkGo during init. init sets up the status bar and the two RecyclerView adapters,
 * registers with EventBus, then fetches tasks and sign-in data; onDestroy unregisters. Tapping the
 * sign title posts a sign-in, and a successful one shows a dialog and refetches sign-in data so
 * the grid and title update. A REFRESH_DDRED_EVENT message refetches the task list, and the
 * response callbacks touch views only while the activity is alive.
 */
package com.pelsalio.moyuapp.ui.redPack;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.pelsalio.moyuapp.MyApplication;
import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.base.BaseActivity;
import com.pelsalio.moyuapp.bean.base.MessageEventBus;
import com.pelsalio.moyuapp.bean.me.MineNewTaskBean;
import com.pelsalio.moyuapp.bean.redPack.RedPackRewardBean;
import com.pelsalio.moyuapp.bean.redPack.RedPackSignBean;
import com.pelsalio.moyuapp.callback.JsonCallback;
import com.pelsalio.moyuapp.callback.LzyResponse;
import com.pelsalio.moyuapp.dialog.redPack.DaySignSuccessDialog;
import com.pelsalio.moyuapp.ui.redPack.adapter.RedNewTaskAdapter;
import com.pelsalio.moyuapp.ui.redPack.adapter.RedNewTaskItemAdapter;
import com.pelsalio.moyuapp.ui.redPack.adapter.RedPackSignAdapter;
import com.pelsalio.moyuapp.utils.ClickUtils;
import com.pelsalio.moyuapp.utils.StatusBarUtils;
import com.pelsalio.moyuapp.utils.ToastUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.config.AppConfig;

import log.LogUtil;

public class EveryNewRedPackActivity extends BaseActivity {
    @BindView(R.id.rv_top)
    RecyclerView mRvSign;
    @BindView(R.id.rv_old_reward)
    RecyclerView mRvDaily;
    @BindView(R.id.tv_sign_title)
    TextView tvSignTitle;
    @BindView(R.id.fl_sign)
    FrameLayout flSign;
    @BindView(R.id.bar)
    RelativeLayout bar;
    @BindView(R.id.signBg)
    ImageView signBg;
    private RedNewTaskAdapter mNewTaskAdapter;
    private RedPackSignAdapter mRewardAdapter;
    private ImmersionBar mImmersionBar;

    /**
     * Starts the screen from the application instance instead of an activity, which Android allows
     * only with FLAG_ACTIVITY_NEW_TASK, so it can be opened from code that holds no activity.
     */
    public static void toActivity() {
        Intent intent = new Intent(MyApplication.getInstance(), EveryNewRedPackActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        MyApplication.getInstance().startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_red_new_pack;
    }

    @Override
    protected void init() {
        super.init();
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar
                .fitsSystemWindows(false)
                .keyboardEnable(false)
                .statusBarDarkFont(true).init();
        StatusBarUtils.setWindowStatusFullWithBlackFont(this);
        StatusBarUtils.getStatusBarHeightAndSetting(this, bar);
        // Paired with the unregister in onDestroy; without this call setasdasdOneTab never
        // receives refresh events.
        EventBus.getDefault().register(this);
        // The adapters are created before the fetches because the callbacks skip their updates
        // when an adapter is still null.
        initNewTaskAdapter();
        initSignAdapter();
        getNewTaskData();
        getSignData();
    }

    private void initNewTaskAdapter() {
        // The null check keeps a second call from replacing the adapter and layout manager, while
        // the item listener below is still reset on every call.
        if (mNewTaskAdapter == null) {
            mNewTaskAdapter = new RedNewTaskAdapter(mContext);
            LinearLayoutManager manager = new LinearLayoutManager(mContext);
            manager.setOrientation(RecyclerView.VERTICAL);
            mRvDaily.setLayoutManager(manager);
            mRvDaily.setAdapter(mNewTaskAdapter);
        }
        mNewTaskAdapter.setOnItemClickLister(new RedNewTaskItemAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(String data) {

            }
        });

    }

    private void initSignAdapter() {
        if (mRewardAdapter == null) {
            mRewardAdapter = new RedPackSignAdapter(mContext, 1);
            // Seven columns, so the sign-in entries lay out in rows of seven.
            GridLayoutManager manager = new GridLayoutManager(mContext, 7);
            mRvSign.setLayoutManager(manager);
            mRvSign.setAdapter(mRewardAdapter);
        }
    }

    @OnClick({R.id.iv_back, R.id.tv_sign_title,R.id.tv_title})
    public void onClick(View view) {
        // tv_title is also wired to this handler but has no case here, so its clicks do nothing.
        switch (view.getId()) {
            case R.id.tv_sign_title:
                // The sign-in request is sent only when ClickUtils.isClickAllowed() returns true.
                if (!ClickUtils.isClickAllowed()) {
                    return;
                }
                toSign();
                break;
            case R.id.iv_back:
                finish();
                break;
        }
    }

    private void toSign() {
        LogUtil.d("  toSign -->> ");
        OkGo.<LzyResponse<RedPackSignBean>>post(AppConfig.signinUrl).tag(this).execute(new JsonCallback<LzyResponse<RedPackSignBean>>() {
            @Override
            public void onError(Response<LzyResponse<RedPackSignBean>> response) {
                super.onError(response);
                LogUtil.d(" onError -->> ");
            }

            @Override
            public void onSuccess(Response<LzyResponse<RedPackSignBean>> response) {
                LogUtil.d(" onSuccess -->> ");
                // The callback can arrive after the screen has closed, so the dialog and views are
                // touched only while the activity is neither finishing nor destroyed and the body
                // carries data; any other response is dropped silently.
                if (mContext != null && !mContext.isFinishing() && !mContext.isDestroyed() && response != null && response.body().data != null) {
                    RedPackSignBean redPackSignBean = response.body().data;
                    // A result of 1 means the sign-in went through: the dialog shows the returned
                    // bean and getSignData reloads the grid and title. Any other result shows the
                    // server's res_info, or a fixed failure text when that is null.
                    if (redPackSignBean.getResult() == 1) {
                        new DaySignSuccessDialog(mContext, redPackSignBean).show();
                        getSignData();
                    } else {
                        if (response.body().res_info != null) {
                            ToastUtil.showToast(response.body().res_info);
                        } else {
                            ToastUtil.showToast("签到失败");
                        }

                    }
                }
            }
        });
    }


    private void getNewTaskData() {
        // Returns before sending anything when the activity is already gone, so a closed screen
        // makes no request.
        if (mContext == null || mContext.isFinishing() || mContext.isDestroyed()) {
            return;
        }
        OkGo.<LzyResponse<MineNewTaskBean>>post(AppConfig.dailyTaskV2Url).tag(this).execute(new JsonCallback<LzyResponse<MineNewTaskBean>>() {
            @Override
            public void onError(Response<LzyResponse<MineNewTaskBean>> response) {
                super.onError(response);
                LogUtil.d(" onError -->> ");
            }

            @Override
            public void onSuccess(Response<LzyResponse<MineNewTaskBean>> response) {
                LogUtil.d(" getTaskData onSuccess -->> ");
                if (mContext != null && !mContext.isFinishing() && !mContext.isDestroyed() && response != null && response.body().data != null) {
                    MineNewTaskBean task = response.body().data;
                    List<MineNewTaskBean.ListDTO> list = task.getList();
                    // An empty or missing list leaves the adapter's current items in place rather
                    // than clearing them.
                    if (list != null && list.size() > 0) {
                        if (mNewTaskAdapter != null) {
                            mNewTaskAdapter.updateItems(list);
                        }
                    }
                }
            }
        });
    }

    private void getSignData() {
        if (mContext == null || mContext.isFinishing() || mContext.isDestroyed()) {
            return;
        }
        OkGo.<LzyResponse<RedPackRewardBean>>post(AppConfig.signinPopUrl).tag(this).execute(new JsonCallback<LzyResponse<RedPackRewardBean>>() {
            @Override
            public void onError(Response<LzyResponse<RedPackRewardBean>> response) {
                super.onError(response);
                LogUtil.d(" onError -->> ");
                // A failed load hides the whole sign-in section, background included, instead of
                // leaving an empty grid on screen.
                if (mContext != null && !mContext.isFinishing()) {
                    flSign.setVisibility(View.GONE);
                    signBg.setVisibility(View.GONE);
                    mRvSign.setVisibility(View.GONE);
                    tvSignTitle.setVisibility(View.GONE);
                }

            }


            @Override
            public void onSuccess(Response<LzyResponse<RedPackRewardBean>> response) {
                LogUtil.d(" getSignData onSuccess -->> ");
                if (mContext != null && !mContext.isFinishing() && !mContext.isDestroyed() && response != null && response.body().data != null) {
                    RedPackRewardBean redPackRewardBean = response.body().data;
                    initSignUI(redPackRewardBean);
                }
            }
        });
    }

    private void initSignUI(RedPackRewardBean data) {
        LogUtil.d(" initUI -->> ");
        // The section is shown only when the list has at least one entry; a null bean, null list
        // or empty list hides all four sign-in views.
        if (data != null && mRvSign != null && data.getSignin_list() != null && data.getSignin_list().size() != 0) {
            flSign.setVisibility(View.VISIBLE);
            signBg.setVisibility(View.VISIBLE);
            List<RedPackRewardBean.SigninListDTO> signInListData = data.getSignin_list();
            if (mRewardAdapter != null) {
                mRewardAdapter.updateItems(signInListData);
            }
            int signInToday = data.getSignin_today();
            mRvSign.setVisibility(View.VISIBLE);
            tvSignTitle.setVisibility(View.VISIBLE);
            // signin_today drives the button: 0 enables it with the sign label, 1 disables it with
            // the already-signed label, and any other value, say 2, disables it but keeps the sign
            // label. A disabled view delivers no clicks, so toSign cannot run again until a reload
            // returns 0.
            tvSignTitle.setEnabled(signInToday == 0);
            tvSignTitle.setText(signInToday == 1 ? "今日已签" : "签到");
        } else {
            mRvSign.setVisibility(View.GONE);
            tvSignTitle.setVisibility(View.GONE);
            flSign.setVisibility(View.GONE);
            signBg.setVisibility(View.GONE);
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setasdasdOneTab(MessageEventBus event) {
        // Other MessageEventBus tags are ignored; ThreadMode.MAIN delivers on the UI thread, so
        // the request is started from there.
        if ("REFRESH_DDRED_EVENT".equals(event.getTag())) {
            getNewTaskData();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
