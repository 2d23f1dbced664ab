/*
 * Shows the followed users in a pull-to-refresh list, loaded page by page from
 * AppConfig.followListUrl. init sets up the refresh layout, adapter and back button, then loads
 * page 1. onRefresh resets the shared page counter to 1 and onLoadMore raises it, and each then
 * calls getData. The getData callback replaces the adapter items for page 1 or appends them for
 * later pages, then closes the matching spinner. A failed later page steps page back, so the next
 * load-more asks for the same page again.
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
import com.pelsalio.moyuapp.ui.me.adapter.MyAttentionAdapter;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.config.AppConfig;

import com.lzy.okgo.cache.CacheMode;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

/**
 * 关注
 */
public class MyAttentionActivity extends BaseActivity implements OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;

    @BindView(R.id.iv_back)
    ImageView iv_back;

    @BindView(R.id.rv_list)
    RecyclerView rv_list;

    @BindView(R.id.tv_null)
    TextView tv_null;

    /**
     * The 1-based page sent as the "page" parameter. onRefresh and onLoadMore set it before each
     * getData call, and onError lowers it after a failed load-more.
     */
    private int page = 1;
    private MyAttentionAdapter mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_attention;
    }

    //获取列表
    private void getData() {
        // The request is tagged with this activity so OkGo can cancel it by that tag. The cache
        // mode lets a cached reply come before the network one.
        OkGo.<LzyResponse<HomeListBean>>post(AppConfig.followListUrl)
                .params("page", page)
                .cacheMode(CacheMode.FIRST_CACHE_THEN_REQUEST)
                .tag(this)
                .execute(new JsonCallback<LzyResponse<HomeListBean>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<HomeListBean>> response) {
                        // Drops the reply once the activity is finishing or destroyed, so the
                        // views below are not touched after the screen has gone.
                        if (mContext == null ||
                                mContext.isFinishing() ||
                                mContext.isDestroyed())
                            return;
                        // The empty-state text is only for page 1. A missing or empty later page
                        // falls to the else branch. There a null list ends paging, and an empty
                        // list is appended and also ends paging, because 0 < 20.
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
                                // Page 1 replaces the whole list, so a pull-to-refresh drops every
                                // page loaded before it.
                                mAdapter.updateItems(response.body().data.getList());
                                mRefreshLayout.finishRefresh();
                            } else {
                                if (response == null ||
                                        response.body() == null ||
                                        response.body().data == null ||
                                        response.body().data.getList() == null) {
                                    mRefreshLayout.finishLoadMoreWithNoMoreData();
                                    return;
                                }
                                //每一页加载20条记录
                                mAdapter.addItems(response.body().data.getList());
                                // A short page means there are no further rows. For example, 13
                                // rows closes the footer with no-more-data, while exactly 20
                                // leaves load-more open for page + 1.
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
                        // JsonCallback handles the failure; the spinner is closed here.
                        super.onError(response);
                        // Undoes the increment from onLoadMore even if the activity is finishing.
                        // For example, a failed page 3 leaves page at 2, so the next load-more
                        // requests 3 again.
                        if (page > 1) {
                            page--;
                        }
                        if (mContext == null ||
                                mContext.isFinishing() ||
                                mContext.isDestroyed())
                            return;
                        // Both indicators are closed with a failure flag, because the callback
                        // does not record which of them started the request.
                        mRefreshLayout.finishRefresh(false);
                        mRefreshLayout.finishLoadMore(false);
                    }
                });
    }

    private void initRefreshLayout() {

        //初始化下拉刷新
        mRefreshLayout.setRefreshHeader(new MaterialHeader(mContext));
        // The activity itself is both listener and router, so a pull goes to onRefresh and a
        // footer load goes to onLoadMore.
        mRefreshLayout.setOnRefreshListener(this);

        //初始化加载更多
        mRefreshLayout.setOnLoadMoreListener(this);
    }

    @Override
    protected void init() {
        initRefreshLayout();
        rv_list.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new MyAttentionAdapter(mContext);
        rv_list.setAdapter(mAdapter);

        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The first load of page 1. The adapter must already be set, because the callback calls
        // updateItems on it.
        getData();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Setting page back to 1 makes the callback replace the list instead of appending to it.
        page = 1;
        getData();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Raised before the request so that getData sends the next page. onError lowers it again
        // if the request fails.
        page++;
        getData();
    }

}
