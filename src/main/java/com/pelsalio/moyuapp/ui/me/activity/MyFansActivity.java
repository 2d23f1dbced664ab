/*
 * Shows the user's fans in a pull-to-refresh list, loaded page by page from AppConfig.fansListUrl.
 * init sets up the refresh layout, adapter and back button, then loads page 1. onRefresh resets
 * the shared page counter to 1 and onLoadMore raises it before getData runs. The callback replaces
 * the list on page 1, appends on later pages and closes the matching spinner. A failed load-more
 * lowers page again, but only while the activity is still alive.
 */
package com.pelsalio.moyuapp.ui.me.activity;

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
import com.pelsalio.moyuapp.bean.home.HomeListBean;
import com.pelsalio.moyuapp.callback.JsonCallback;
import com.pelsalio.moyuapp.callback.LzyResponse;
import com.pelsalio.moyuapp.ui.me.adapter.MyFansAdapter;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.config.AppConfig;

import com.lzy.okgo.cache.CacheMode;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

/**
 * 粉丝
 */
public class MyFansActivity extends BaseActivity implements OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;

    @BindView(R.id.iv_back)
    ImageView iv_back;

    @BindView(R.id.rv_list)
    RecyclerView rv_list;

    @BindView(R.id.tv_null)
    TextView tv_null;

    /**
     * The 1-based page sent with each request. It is reset by onRefresh, raised by onLoadMore and
     * lowered by onError after a failed later page.
     */
    private int page = 1;
    private MyFansAdapter mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_fans;
    }

    //获取列表
    private void getData() {
        // The request is tagged with this activity so OkGo can cancel it by tag. The cache mode
        // allows a cached reply before the network reply.
        OkGo.<LzyResponse<HomeListBean>>post(AppConfig.fansListUrl)
                .params("page", page)
                .cacheMode(CacheMode.FIRST_CACHE_THEN_REQUEST)
                .tag(this)
                .execute(new JsonCallback<LzyResponse<HomeListBean>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<HomeListBean>> response) {
                        // Skips every view update if the activity is finishing or already
                        // destroyed.
                        if (mContext == null ||
                                mContext.isFinishing() ||
                                mContext.isDestroyed())
                            return;
                        // The empty-state text appears only when page 1 brings nothing. For later
                        // pages, a null list goes to no-more-data below, and an empty list reaches
                        // the size check with 0 < 20.
                        if ((response == null ||
                                response.body() == null ||
                                response.body().data == null ||
                                response.body().data.getList() == null ||
                                response.body().data.getList().size() == 0) &&
                                page == 1) {
                            //1:无数据
                            mRefreshLayout.finishRefresh();
                            tv_null.setVisibility(View.VISIBLE);
                        } else {
                            //1:成功刷新
                            if (page == 1) {
                                // A first page replaces all rows, so a refresh discards the pages
                                // appended earlier.
                                mAdapter.updateItems(response.body().data.getList());
                                mRefreshLayout.finishRefresh();
                            } else {
                                //每一页加载20条记录
                                if (response == null ||
                                        response.body() == null ||
                                        response.body().data == null ||
                                        response.body().data.getList() == null) {
                                    mRefreshLayout.finishLoadMoreWithNoMoreData();
                                    return;
                                }
                                mAdapter.addItems(response.body().data.getList());
                                // For example, 20 rows keeps load-more open, while 7 rows marks
                                // the end so the footer shows no more data.
                                if (response.body().data.getList().size() < 20) {
                                    mRefreshLayout.finishLoadMoreWithNoMoreData();
                                } else {
                                    mRefreshLayout.finishLoadMore();
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Response<LzyResponse<HomeListBean>> response) {
                        // Error handling is left to JsonCallback; the indicators are stopped here.
                        super.onError(response);
                        // This early return also skips the page rollback below, so a reply that
                        // arrives after the screen closes leaves page raised.
                        if (mContext == null ||
                                mContext.isFinishing() ||
                                mContext.isDestroyed())
                            return;
                        // Closes whichever indicator is running. Neither call passes a failure
                        // flag, so both end as if the load had succeeded.
                        mRefreshLayout.finishRefresh();
                        mRefreshLayout.finishLoadMore();
                        // Lowers the page only above 1. For example, a failed page 4 leaves page
                        // at 3, so the next load-more asks for 4 again.
                        if (page > 1) {
                            page--;
                        }
                    }
                });
    }

    private void initRefreshLayout() {

        //初始化下拉刷新
        mRefreshLayout.setRefreshHeader(new MaterialHeader(mContext));
        // The activity is both refresh and load-more listener, so pulls reach onRefresh and footer
        // loads reach onLoadMore.
        mRefreshLayout.setOnRefreshListener(this);

        //初始化加载更多
        mRefreshLayout.setOnLoadMoreListener(this);
    }

    @Override
    protected void init() {
        initRefreshLayout();
        rv_list.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter gets null as its second argument, where MyVisitorActivity passes its
        // presenter.
        mAdapter = new MyFansAdapter(mContext,null);
        rv_list.setAdapter(mAdapter);

        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The first load of page 1. It must come after setAdapter, because the callback writes
        // into mAdapter.
        getData();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Resetting to 1 makes the callback replace the rows instead of appending them.
        page = 1;
        getData();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Raised before getData so the request carries the next page number.
        page++;
        getData();
    }

}
