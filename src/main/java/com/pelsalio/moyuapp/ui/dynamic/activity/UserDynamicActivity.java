/*
 * Pages through one user's moments from the user moment list endpoint. The page counter is shared
 * by the refresh and load-more listeners, and getData sends whatever value it holds at request
 * time. A response for page 1 replaces the list and updates the empty view, while a later page is
 * appended. A short page ends loading, and a failed load-more rolls the counter back.
 */
package com.pelsalio.moyuapp.ui.dynamic.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.base.BaseActivity;
import com.pelsalio.moyuapp.bean.dynamic.DynamicListBean;
import com.pelsalio.moyuapp.callback.JsonCallback;
import com.pelsalio.moyuapp.callback.LzyResponse;
import com.pelsalio.moyuapp.ui.dynamic.adapter.DynamicListAdapter;
import com.pelsalio.moyuapp.utils.Shareds;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.List;

import app.config.AppConfig;

/**
 * One user's moments, newest first, 20 a page, with pull to refresh and load more.
 */
public class UserDynamicActivity extends BaseActivity {
    /**
     * Not sent with the request; a response with fewer items than this is taken as the last page.
     */
    private static final int PAGE_SIZE = 20;

    private RefreshLayout mRefreshLayout;
    private TextView mTvNull;
    private DynamicListAdapter mAdapter;
    private int mUserId;
    /**
     * One-based number of the page that getData will request.
     */
    private int page = 1;

    /**
     * Starts the screen for userId, passed under "profile_user_id", the key that init reads.
     */
    public static void toActivity(Context context, int userId) {
        Intent intent = new Intent(context, UserDynamicActivity.class);
        intent.putExtra("profile_user_id", userId);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_profile_list;
    }

    @Override
    protected void init() {
        super.init();
        // A missing extra gives 0.
        mUserId = getIntent().getIntExtra("profile_user_id", 0);
        ((TextView) findViewById(R.id.tv_title)).setText(mUserId == Shareds.getInstance().getUserId() ? "我的动态" : "Ta的动态");
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        mTvNull = findViewById(R.id.tv_null);
        RecyclerView list = findViewById(R.id.rv_list);
        list.setLayoutManager(new LinearLayoutManager(mContext));
        // This name hides the follow buttons: every moment here is by the same user.
        mAdapter = new DynamicListAdapter(this, "UserDynamicListFragment");
        list.setAdapter(mAdapter);
        // Held by its interface: the served layout class names a pre-AndroidX supertype.
        mRefreshLayout = (RefreshLayout) findViewById(R.id.refreshLayout);
        mRefreshLayout.setRefreshHeader(new MaterialHeader(mContext));
        mRefreshLayout.setOnRefreshListener(layout -> {
            // Refresh goes back to page 1 and re-enables load more, which an earlier short page
            // may have turned off.
            page = 1;
            mRefreshLayout.setNoMoreData(false);
            getData();
        });
        mRefreshLayout.setOnLoadMoreListener(layout -> {
            // The counter advances before the request; onError undoes it if the request fails.
            page++;
            getData();
        });
        // Initial load of page 1.
        getData();
    }

    private void getData() {
        OkGo.<LzyResponse<DynamicListBean>>post(AppConfig.userMomentListUrl)
                .params("profile_user_id", mUserId)
                .params("page", page)
                .tag(this)
                .execute(new JsonCallback<LzyResponse<DynamicListBean>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<DynamicListBean>> response) {
                        // A response that arrives after the screen is closing or gone is dropped.
                        if (isFinishing() || isDestroyed()) {
                            return;
                        }
                        // Null data or a null list counts as 0 items.
                        List<DynamicListBean.ListBean> items = response.body().data == null ? null : response.body().data.getList();
                        int size = items == null ? 0 : items.size();
                        if (page == 1) {
                            mAdapter.updateItems(items);
                            mRefreshLayout.finishRefresh();
                            mTvNull.setVisibility(size == 0 ? View.VISIBLE : View.GONE);
                        } else {
                            mAdapter.addItems(items);
                        }
                        // e.g. 20 items leaves load more enabled, while 7 turns it off.
                        if (size < PAGE_SIZE) {
                            mRefreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            mRefreshLayout.finishLoadMore();
                        }
                    }

                    @Override
                    public void onError(Response<LzyResponse<DynamicListBean>> response) {
                        super.onError(response);
                        // Rolls the counter back so the next load more asks for the same page
                        // again; page 1 is never lowered.
                        if (page > 1) {
                            page--;
                        }
                        // Both are finished because the failed request may have come from either
                        // refresh or load more.
                        mRefreshLayout.finishRefresh();
                        mRefreshLayout.finishLoadMore();
                    }
                });
    }
}
