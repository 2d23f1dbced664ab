/*
 * Keeps the conversation list in step with ConversationPresenter. init wires the presenter, the
 * ConversationAdapter and the refresh listeners, and registers on EventBus. loadData and
 * pull-to-refresh ask the presenter for a reload with false, and load-more asks with true. The
 * presenter answers through refreshData and loadMoreFinish, which hop to the UI thread.
 * onDestroyView undoes the EventBus registration and cancels the presenter, so every init must be
 * paired with onDestroyView.
 */
package com.pelsalio.moyuapp.ui.message.fragment;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationManagerCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.base.BaseFragment;
import com.pelsalio.moyuapp.bean.base.MessageEventBus;
import com.pelsalio.moyuapp.bean.home.RecListBean;
import com.pelsalio.moyuapp.bean.login.LoginBean;
import com.pelsalio.moyuapp.bean.message.NomalConversation;
import com.pelsalio.moyuapp.callback.JsonCallback;
import com.pelsalio.moyuapp.callback.LzyResponse;
import com.pelsalio.moyuapp.dialog.ManAccostDialog;
import com.pelsalio.moyuapp.popwindow.MsgMorePopwindow;
import com.pelsalio.moyuapp.ui.me.activity.TopUpMoneyActivity;
import com.pelsalio.moyuapp.ui.message.adapter.ConversationAdapter;
import com.pelsalio.moyuapp.ui.message.presenter.ConversationPresenter;
import com.pelsalio.moyuapp.utils.NotifyUtils;
import com.pelsalio.moyuapp.utils.Shareds;
import com.pelsalio.moyuapp.utils.ToastUtil;
import com.pelsalio.moyuapp.view.MatchingView;
import com.pelsalio.moyuapp.view.reward.RewardLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.to.aboomy.pager2banner.Banner;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.config.AppConfig;
import c4.MessageInfoView;

/**
 * The "消息" page: the private conversations from ConversationPresenter (IM list joined with the
 * server's profiles and online state), pull to refresh, a prompt to allow notifications, one-click
 * greeting for men, and the "more" menu's read-all and delete-all.
 */
public class MsgListFragment extends BaseFragment implements MessageInfoView, OnRefreshListener, OnLoadMoreListener {

    /**
     * init and the click and refresh handlers use these view fields directly, so they must be set
     * before init runs; refreshData and loadMoreFinish check refreshLayout for null first.
     */
    RecyclerView rv_message;
    SmartRefreshLayout refreshLayout;
    RelativeLayout mLlOpenNotify;
    RelativeLayout llOneAccost;
    RewardLayout mRewardLayout;
    LinearLayout llDiscount;
    TextView tvDisCountTitle;
    Banner msgBanner;
    MatchingView msgMatchingView;
    RelativeLayout msgMatchingRel;

    /**
     * Both are created in init; loadData, the refresh handlers, the EventBus handler and
     * onDestroyView all use presenter and assume init has already run.
     */
    private ConversationPresenter presenter;
    private ConversationAdapter mAdapter;

    public static MsgListFragment getInstance() {
        return new MsgListFragment();
    }

    @Override
    public View initView() {
        // Inflated with no parent, so layout params declared on the root element are not applied.
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_msg_list, null);
    }

    @Override
    public void init() {
        // One-click greeting is for men (gender 1); the discount, matching and banner areas belong
        // to server offers and stay hidden.
        LoginBean.UserInfoBean me = Shareds.getInstance().getMyInfo();
        // Null-safe: with no stored profile the greeting entry stays hidden.
        llOneAccost.setVisibility(me != null && me.getGender() == 1 ? View.VISIBLE : View.GONE);
        llDiscount.setVisibility(View.GONE);
        msgBanner.setVisibility(View.GONE);
        msgMatchingRel.setVisibility(View.GONE);
        msgMatchingView.setVisibility(View.GONE);
        presenter = new ConversationPresenter(mActivity, this);
        mAdapter = new ConversationAdapter(mActivity, presenter);
        rv_message.setLayoutManager(new LinearLayoutManager(mActivity));
        rv_message.setAdapter(mAdapter);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        EventBus.getDefault().register(this);
    }

    @Override
    protected void loadData() {
        // Same call as pull-to-refresh; only onLoadMore passes true.
        presenter.refreshConversationListSon(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Checked on every resume, so the prompt disappears once the user turns notifications on
        // in settings and comes back.
        mLlOpenNotify.setVisibility(NotificationManagerCompat.from(mActivity).areNotificationsEnabled() ? View.GONE : View.VISIBLE);
    }

    public void onClick(View view) {
        // Dispatches on the clicked view's id; any other id does nothing.
        int id = view.getId();
        if (id == R.id.ll_open_notify) {
            NotifyUtils.toSettingActivity(mActivity);
        } else if (id == R.id.tv_discount_to_pay) {
            startActivity(new Intent(mActivity, TopUpMoneyActivity.class));
        } else if (id == R.id.tv_accost) {
            showManAccostDialog();
        }
    }

    /** One-click greeting: the recommended hosts in ManAccostDialog. */
    private void showManAccostDialog() {
        // Tagged with the fragment; the dialog opens only for a non-empty host list, so an empty
        // reply shows nothing.
        OkGo.<LzyResponse<RecListBean>>post(AppConfig.recHostUrl)
                .tag(this)
                .execute(new JsonCallback<LzyResponse<RecListBean>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<RecListBean>> response) {
                        // The reply can arrive while the screen is closing; a finishing activity
                        // or missing data drops it instead of showing a dialog on a dead window.
                        if (mActivity == null || mActivity.isFinishing() || response.body().data == null) return;
                        List<RecListBean.ListBean> list = response.body().data.getList();
                        if (list != null && !list.isEmpty()) {
                            new ManAccostDialog(mActivity, list, false).show();
                        }
                    }
                });
    }

    @Override
    public void refreshData(List<NomalConversation> conversations) {
        // The presenter can call before init or after the views are gone. refreshLayout is checked
        // again inside the runnable because it may become null between posting and running.
        if (mAdapter == null || refreshLayout == null) return;
        mActivity.runOnUiThread(() -> {
            if (refreshLayout == null) return;
            // Replaces the whole list and ends only the refresh spinner; the load-more spinner
            // ends in loadMoreFinish.
            mAdapter.updateItems(conversations);
            refreshLayout.finishRefresh();
        });
    }

    @Override
    public void loadMoreFinish() {
        if (refreshLayout == null) return;
        // runOnUiThread runs the block at once when already on the UI thread and posts it
        // otherwise.
        mActivity.runOnUiThread(() -> {
            if (refreshLayout != null) refreshLayout.finishLoadMore();
        });
    }

    @Override
    public void getRongYunState(int state) {
        // 1 connected: reload; 3 disconnected: tell the user.
        if (state == 1) {
            presenter.refreshConversationListSon(false);
        } else if (state == 3) {
            ToastUtil.showToast("消息服务已断开，正在重连");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoreMenu(MessageEventBus event) {
        // equals is called on the constant, so a null tag falls through both branches.
        if (MsgMorePopwindow.READ_ALL.equals(event.getTag())) {
            presenter.readAllMsg();
        } else if (MsgMorePopwindow.DELETE_ALL.equals(event.getTag())) {
            presenter.delAllConversation();
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout layout) {
        presenter.refreshConversationListSon(false);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout layout) {
        presenter.refreshConversationListSon(true);
    }

    @Override
    public void onDestroyView() {
        // Unregistered before the presenter is cancelled, so no menu event reaches a cancelled
        // presenter.
        EventBus.getDefault().unregister(this);
        presenter.cancel();
        super.onDestroyView();
    }
}
