/*
 * Shows the user's visitors in a pull-to-refresh list, loaded page by page from
 * AppConfig.visitListUrl, and reuses MyFansAdapter for the rows. It also acts as a UserDetailView
 * for a UserDetailPresenter that it creates and hands to the adapter. Every view callback is
 * forwarded to UserDetailViewDispatcher together with this activity. Paging follows a shared page
 * counter: onRefresh resets it to 1 and onLoadMore raises it before getData. The getData callback
 * replaces or appends rows and closes the spinner that matches page.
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
import com.pelsalio.moyuapp.bean.home.UserDetailExtraBean;
import com.pelsalio.moyuapp.bean.home.UserDetailsBean;
import com.pelsalio.moyuapp.callback.JsonCallback;
import com.pelsalio.moyuapp.callback.LzyResponse;
import com.pelsalio.moyuapp.ui.home.userDetail.UserDetailPresenter;
import com.pelsalio.moyuapp.ui.home.userDetail.UserDetailView;
import com.pelsalio.moyuapp.ui.home.userDetail.UserDetailViewDispatcher;
import com.pelsalio.moyuapp.ui.me.adapter.MyFansAdapter;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.config.AppConfig;

import com.lzy.okgo.cache.CacheMode;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

/**
 * 访客
 */
public class MyVisitorActivity extends BaseActivity implements OnRefreshListener, OnLoadMoreListener, UserDetailView {

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;

    @BindView(R.id.iv_back)
    ImageView iv_back;

    @BindView(R.id.rv_list)
    RecyclerView rv_list;

    @BindView(R.id.tv_null)
    TextView tv_null;

    /**
     * The 1-based page sent as "page". onRefresh resets it, onLoadMore raises it, and onError
     * lowers it after a failed later page.
     */
    private int page = 1;
    private MyFansAdapter mAdapter;
    /**
     * Built once in init with this activity as both constructor arguments, then passed to the
     * adapter.
     */
    private UserDetailPresenter mPresenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_visitor;
    }

    //获取列表
    private void getData() {
        // Tagged with this activity so OkGo can cancel the request by tag. The cache mode lets a
        // cached reply arrive before the network one.
        OkGo.<LzyResponse<HomeListBean>>post(AppConfig.visitListUrl)
                .params("page", page)
                .cacheMode(CacheMode.FIRST_CACHE_THEN_REQUEST)
                .tag(this)
                .execute(new JsonCallback<LzyResponse<HomeListBean>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<HomeListBean>> response) {
                        // Ignores replies once the activity is finishing or destroyed, so no view
                        // is updated after the screen has gone.
                        if (mContext == null ||
                                mContext.isFinishing() ||
                                mContext.isDestroyed())
                            return;
                        // The empty-state text is shown only for an empty page 1. A later page
                        // with a null list ends paging below, and an empty one is appended and
                        // ends paging, because 0 < 20.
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
                                // Page 1 replaces all rows, so a refresh drops the pages loaded
                                // earlier.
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
                                // Pages hold 20 rows. For example, 12 rows closes the footer with
                                // no-more-data, while 20 leaves load-more open.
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
                        // Failure reporting is left to JsonCallback; the indicator is stopped here.
                        super.onError(response);
                        // Returns before the rollback below, so a failure that arrives after the
                        // screen closes leaves page as onLoadMore set it.
                        if (mContext == null ||
                                mContext.isFinishing() ||
                                mContext.isDestroyed())
                            return;
                        // page tells which gesture started the request. Page 1 came from a refresh
                        // or from init, so only the refresh header is closed, with a failure flag.
                        if (page == 1) {
                            mRefreshLayout.finishRefresh(false);
                        } else {
                            // Runs only when page is 2 or more, so page never drops below 1. For
                            // example, a failed page 3 sets it to 2, so the next load-more asks
                            // for 3 again.
                            page--;
                            mRefreshLayout.finishLoadMore(false);
                        }
                    }
                });
    }

    private void initRefreshLayout() {

        //初始化下拉刷新
        mRefreshLayout.setRefreshHeader(new MaterialHeader(mContext));
        // The activity listens for both gestures, routing pulls to onRefresh and footer loads to
        // onLoadMore.
        mRefreshLayout.setOnRefreshListener(this);

        //初始化加载更多
        mRefreshLayout.setOnLoadMoreListener(this);
    }

    @Override
    protected void init() {

        initRefreshLayout();

        // The presenter is created only if none exists yet. It must be built before the adapter,
        // which receives it as an argument.
        if (mPresenter == null) {
            mPresenter = new UserDetailPresenter(this,this);
        }

        rv_list.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter gets the presenter here, whereas MyFansActivity passes null.
        mAdapter = new MyFansAdapter(mContext,mPresenter);
        rv_list.setAdapter(mAdapter);

        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The first load of page 1. The adapter must already be attached, because the callback
        // calls updateItems on it.
        getData();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // A reset to 1 makes the callback replace the list instead of appending.
        page = 1;
        getData();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Raised before the request so that getData fetches the next page.
        page++;
        getData();
    }

    /**
     * This and each UserDetailView method below pass their arguments unchanged to the matching
     * static method of UserDetailViewDispatcher, along with this activity.
     */
    @Override
    public void showUserDetailError(String error) {
        UserDetailViewDispatcher.showUserDetailError(this,error);
    }

    @Override
    public void getUserDetailData(UserDetailsBean userDetailsBean) {
        UserDetailViewDispatcher.getUserDetailData(this,userDetailsBean);
    }

    @Override
    public void updateAccostSuccess() {
        UserDetailViewDispatcher.updateAccostSuccess(this);
    }

    @Override
    public void showExtraError(String error) {
        UserDetailViewDispatcher.showExtraError(this,error);
    }

    @Override
    public void getExtraData(UserDetailExtraBean userDetailExtraBean) {
        UserDetailViewDispatcher.getExtraData(this,userDetailExtraBean);
    }

    @Override
    public void attentionError(String error) {
        UserDetailViewDispatcher.attentionError(this,error);
    }

    @Override
    public void attentionSuccess(int status) {
        UserDetailViewDispatcher.attentionSuccess(this,status);
    }

}
