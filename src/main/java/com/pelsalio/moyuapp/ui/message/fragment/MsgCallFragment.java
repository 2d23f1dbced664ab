/*
 * Shows a paged call history in a RecyclerView, with pull to refresh and load more. Every page
 * request goes through getCallListData. It uses isRefresh to keep only one request in flight, and
 * it steps page back when a load more is refused or fails. Pulling to refresh, or receiving a
 * RefreshCallListEvent with index 2, restarts at page 1, while load more asks for the next page.
 * The fragment stays registered on EventBus from init until onDestroy.
 */
package com.pelsalio.moyuapp.ui.message.fragment;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.base.BaseFragment;
import com.pelsalio.moyuapp.bean.message.CallHistoriesBean;
import com.pelsalio.moyuapp.callback.JsonCallback;
import com.pelsalio.moyuapp.callback.LzyResponse;
import com.pelsalio.moyuapp.event.RefreshCallListEvent;
import com.pelsalio.moyuapp.ui.message.adapter.CallHistoriesAdapter;
import com.pelsalio.moyuapp.utils.ClickUtils;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.config.AppConfig;

import log.LogUtil;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 来电
 */
public class MsgCallFragment extends BaseFragment {

    @BindView(R.id.rv_list)
    RecyclerView rv_list;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.mater_header)
    MaterialHeader mater_header;
    @BindView(R.id.tv_null)
    TextView tv_null;


    private LinearLayoutManager linearLayoutManager;
    private CallHistoriesAdapter mAdapter;
    /**
     * True while a request is in flight; any call made in the meantime is refused and its refresh
     * or load-more animation ends as failed.
     */
    private boolean isRefresh;
    private boolean isInitCache = false;
    /**
     * Page number, starting at 1. onLoadMore increments it before requesting, and a refused or
     * failed load more undoes that increment.
     */
    private int page = 1;


    /**
     * Returns a new instance on every call, with no arguments set.
     */
    public static MsgCallFragment getInstance() {
        return new MsgCallFragment();
    }

    @Override
    public void init() {
        // Paired with the unregister in onDestroy, so events arrive for the whole life of the
        // fragment, whether or not its tab is showing.
        EventBus.getDefault().register(this);
    }

    @Override
    public void initData() {
        super.initData();

        mater_header.setColorSchemeColors(Color.parseColor("#D042F0"), Color.parseColor("#F55FB0"));

        linearLayoutManager = new LinearLayoutManager(mActivity);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_list.setLayoutManager(linearLayoutManager);
        mAdapter = new CallHistoriesAdapter(mActivity);
        rv_list.setAdapter(mAdapter);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                getCallListData(page);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Incremented first and then rolled back on failure. For example, if page becomes
                // 3 and that request fails, page returns to 2 and the next load more asks for 3
                // again.
                page++;
                getCallListData(page);
            }
        });
    }


    @Override
    public View initView() {
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_msg_call, null);
    }

    @Override
    protected void loadData() {
        super.loadData();
        // Requests the current value of page, which is 1 unless load more has already moved it.
        getCallListData(page);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshCallListEvent(RefreshCallListEvent refreshCallListEvent) {
        // Only events for the call tab, index 2, are handled here.
        if (refreshCallListEvent.getIndex() != 2) {
            return;
        }
        if (mActivity == null || mActivity.isFinishing() || mActivity.isDestroyed())
            return;
        // The reload goes ahead only when ClickUtils.isClickAllowed() returns true.
        if (!ClickUtils.isClickAllowed())
            return;
        LogUtil.d(" loadData ---> ");
        // Reloads the list from page 1.
        page = 1;
        getCallListData(page);
    }

    private void getCallListData(int page) {
        // A pending request makes this call a no-op. For load more (page > 1), page is stepped
        // back and load more ends as failed; for page 1, the refresh ends as failed.
        if (isRefresh) {
            if (page > 1) {
                this.page = page - 1;
                refreshLayout.finishLoadMore(false);
            } else {
                refreshLayout.finishRefresh(false);
            }
            return;
        }
        isRefresh = true;
        OkGo.<LzyResponse<CallHistoriesBean>>post(AppConfig.voiceCallListUrl)
                .params("page", page)
                .tag(this)
                .execute(new JsonCallback<LzyResponse<CallHistoriesBean>>() {
            @Override
            public void onError(Response<LzyResponse<CallHistoriesBean>> response) {
                super.onError(response);
                LogUtil.d("  onError  ");
                // Cleared before the activity check so that a later request is not blocked even
                // when the screen is closing.
                isRefresh = false;
                // Uses the captured page parameter, not the field, so the rollback is always to
                // one less than the page that was requested.
                if (page > 1) {
                    MsgCallFragment.this.page = page - 1;
                }
                if (mActivity == null || mActivity.isFinishing() || mActivity.isDestroyed())
                    return;
                if (page > 1) {
                    refreshLayout.finishLoadMore(false);
                } else {
                    refreshLayout.finishRefresh(false);
                }
            }

            @Override
            public void onSuccess(Response<LzyResponse<CallHistoriesBean>> response) {
                if (mActivity == null || mActivity.isFinishing() || requireActivity().isDestroyed())
                    return;
                isRefresh = false;

                // Page 1 replaces the items and shows tv_null when the list is empty; later pages
                // append their items or, when empty, mark that no more data remains.
                if (page == 1) {//刷新
                    mAdapter.updateItems(response.body().data.getList());
                    // Ends the refresh animation after a 500 ms delay.
                    refreshLayout.finishRefresh(500);
                    rv_list.setVisibility(View.VISIBLE);
                    if (response.body().data.getList().size() > 0) {
                        tv_null.setVisibility(View.GONE);
                    } else {
                        tv_null.setVisibility(View.VISIBLE);
                    }
                } else {//加载更多
                    tv_null.setVisibility(View.GONE);
                    if (response.body().data.getList().size() > 0) {
                        mAdapter.addItems(response.body().data.getList());
                        refreshLayout.finishLoadMore();
                    } else {
                        // The page counter stays on this empty page, and the layout is told that
                        // nothing more remains to load.
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                }
            }
        });
    }

}
