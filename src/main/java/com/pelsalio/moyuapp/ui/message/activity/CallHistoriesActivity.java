/*
 * Shows the user's voice call history as a vertical list that supports pull-to-refresh and
 * load-more paging. init sets up the header colors, list, adapter, listeners and back button, then
 * loads the first page. getCallListData posts the current page number. With cache-first mode, a
 * stored copy reaches onCacheSuccess before the network result reaches onSuccess. The page field
 * is shared by the listeners and callbacks: refresh resets it to 1, and successful non-empty
 * responses advance it.
 */
package com.pelsalio.moyuapp.ui.message.activity;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.base.BaseActivity;
import com.pelsalio.moyuapp.bean.message.CallHistoriesBean;
import com.pelsalio.moyuapp.callback.JsonCallback;
import com.pelsalio.moyuapp.callback.LzyResponse;
import com.pelsalio.moyuapp.ui.message.adapter.CallHistoriesAdapter;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.config.AppConfig;

import com.lzy.okgo.cache.CacheMode;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public class CallHistoriesActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.mater_header)
    MaterialHeader mater_header;
    @BindView(R.id.rv_list)
    RecyclerView rv_list;
    @BindView(R.id.tv_null)
    TextView tv_null;

    /**
     * Set by the first cache delivery, so cached data fills the adapter only once per activity;
     * cache callbacks from later refreshes or load-mores are ignored.
     */
    private boolean isInitCache = false;
    /**
     * Next page to request. After page 1 it is always advanced, but a later page advances it only
     * when items came back, so after an empty page another load-more asks for the same page again.
     */
    private int page = 1;
    private CallHistoriesAdapter mAdapter;
    private LinearLayoutManager linearLayoutManager;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_call_histories;
    }

    @Override
    protected void init() {

        mater_header.setColorSchemeColors(Color.parseColor("#D042F0"), Color.parseColor("#F55FB0"));

        //设置RecyclerView管理器 LinearLayoutManager HORIZONTAL 水平，VERTICAL 垂直
        linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        rv_list.setLayoutManager(linearLayoutManager);

        mAdapter = new CallHistoriesAdapter(this);
        rv_list.setAdapter(mAdapter);

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting before the fetch sends onSuccess into the page-1 branch, which
                // replaces the items instead of appending them.
                page = 1;
                getCallListData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Uses page as it stands, already advanced by the previous success.
                getCallListData();
            }
        });

        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        getCallListData();
    }

    private void getCallListData() {
        // The request is tagged with this activity so it can be found by tag, and
        // FIRST_CACHE_THEN_REQUEST may trigger both onCacheSuccess and onSuccess for one call.
        OkGo.<LzyResponse<CallHistoriesBean>>post(AppConfig.voiceCallListUrl)
                .params("page", page)
                .cacheMode(CacheMode.FIRST_CACHE_THEN_REQUEST)
                .tag(this)
                .execute(new JsonCallback<LzyResponse<CallHistoriesBean>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<CallHistoriesBean>> response) {
                        // Example: the initial load sets page to 2, and a load-more then asks for
                        // page 2. If 10 items return, they are appended and page becomes 3; if
                        // none return, the footer switches to the no-more-data state.
                        if (page == 1) {
                            mAdapter.updateItems(response.body().data.getList());
                            // Ends the refresh animation after a 500 ms delay.
                            refreshLayout.finishRefresh(500);
                            rv_list.setVisibility(View.VISIBLE);
                            page++;
                            // An empty first page hides the whole refresh layout in favour of
                            // tv_null, so pull-to-refresh is not reachable from the empty state.
                            if (response.body().data.getList().size() > 0) {
                                tv_null.setVisibility(View.GONE);
                                refreshLayout.setVisibility(View.VISIBLE);
                            } else {
                                tv_null.setVisibility(View.VISIBLE);
                                refreshLayout.setVisibility(View.GONE);
                            }
                        } else {
                            if (response.body().data.getList().size() > 0) {
                                mAdapter.addItems(response.body().data.getList());
                                refreshLayout.finishLoadMore();
                                page++;
                            } else {
                                refreshLayout.finishLoadMoreWithNoMoreData();
                            }
                        }
                    }

                    @Override
                    public void onCacheSuccess(Response<LzyResponse<CallHistoriesBean>> response) {
                        if (!isInitCache) {
                            isInitCache = true;
                            mAdapter.updateItems(response.body().data.getList());
                            if (response.body().data.getList().size() > 0) {
                                rv_list.setVisibility(View.VISIBLE);
                            }
                        }
                    }

                    @Override
                    public void onError(Response<LzyResponse<CallHistoriesBean>> response) {
                        super.onError(response);
                        // Skips UI work when the response arrives after the screen has closed.
                        if (mContext == null ||
                                mContext.isFinishing() ||
                                mContext.isDestroyed())
                            return;
                        // Both calls are made because it is unknown whether a refresh or a
                        // load-more failed; page is unchanged, so a retry asks for the same page.
                        refreshLayout.finishRefresh(false);
                        refreshLayout.finishLoadMore(false);
                    }
                });
    }

}
