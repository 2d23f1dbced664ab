/*
 * Adds pull-to-refresh and paging to the MVVM activity base for a screen built around one list.
 * The subclass supplies a RefreshWrapper pairing a SmartRefreshLayout with an optional
 * BaseQuickAdapter. Refresh and load-more gestures call onViewRefresh and onViewLoadMore on the
 * view model, which answers through events carrying lists: null means failure, empty means no data
 * or no more data, and non-empty replaces or extends the adapter's items. The adapter's empty slot
 * is switched among the loading, empty and error views.
 */
package com.garnevik.wchat.mvvm.view;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.garnevik.wchat.mvvm.viewmodel.BaseRefreshViewModel;

import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;

/**
 * 描述： BaseMVVM上加入刷新和加载功能 主要是对Activity中带有一个RecyclerView下拉刷新的界面
 */
public abstract class BaseRefreshMvvmActivity<V extends ViewDataBinding, VM extends BaseRefreshViewModel, T> extends BaseMvvmActivity<V, VM> implements OnRefreshLoadMoreListener, OnLoadMoreListener {
    /**
     * 刷新布局和适配器包裹类
     */
    private RefreshWrapper mWrapRefresh;


    @Override
    @CallSuper
    public void initListener() {
        super.initListener();

        // mWrapRefresh is assigned only here, so the view model's refresh events must not fire
        // before initListener has run.
        mWrapRefresh = onBindWrapRefresh();
        // The layout's own load-more stays off while the list does not fill the screen.
        mWrapRefresh.refreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        //绑定刷新和加载监听
        mWrapRefresh.refreshLayout.setOnRefreshLoadMoreListener(this);
        //适配器绑定加载监听
        if (enableAdapterLoadMore() && mWrapRefresh.adapter != null) {
            // The loading view fills the adapter's empty slot until the first refresh result
            // replaces it.
            mWrapRefresh.adapter.setEmptyView(loadingView);
            //设置监听
            mWrapRefresh.adapter.getLoadMoreModule().setEnableLoadMore(true);
            mWrapRefresh.adapter.getLoadMoreModule().setOnLoadMoreListener(this);
            // When the adapter pages, the layout's load-more is switched off so one scroll does
            // not request two pages.
            mWrapRefresh.refreshLayout.setEnableLoadMore(false);
        }


        //设置重新刷新时的 监听事件
        errorView.setOnClickListener(v -> {
            // Tapping the error or empty view retries with a fresh refresh and shows the loading
            // view meanwhile.
            mViewModel.onViewRefresh();
            //重置显示
            if (mWrapRefresh.adapter != null) {
                mWrapRefresh.adapter.setEmptyView(loadingView);
            }
        });
        emptyView.setOnClickListener(v -> {
            mViewModel.onViewRefresh();
            //重置显示
            if (mWrapRefresh.adapter != null) {
                mWrapRefresh.adapter.setEmptyView(loadingView);
            }
        });

    }

    @Override
    protected void initBaseViewObservable() {
        super.initBaseViewObservable();
        //监听加载更多失败的事件
        mViewModel.getErrorLoadMoreEvent().observe(this, o -> {

            mWrapRefresh.refreshLayout.finishLoadMore(false);
            if (mWrapRefresh.adapter != null) {
                mWrapRefresh.adapter.getLoadMoreModule().loadMoreFail();
            }
        });
        //监听刷新完成的事件
        mViewModel.getFinishRefreshEvent().observe(this, data -> {
            // A null list is treated as a failed refresh: the spinner stops as failed and the
            // empty view is shown.
            if (data == null) {
                //刷新失败
                mWrapRefresh.refreshLayout.finishRefresh(false);
                if (mWrapRefresh.adapter != null) {
                    mWrapRefresh.adapter.setEmptyView(emptyView);
                }
            } else if (data.size() == 0) {
                //数据为空
                mWrapRefresh.refreshLayout.finishRefresh(true);
                if (mWrapRefresh.adapter != null) {
                    // Items are cleared first because the adapter shows its empty view only when
                    // it holds no data.
                    mWrapRefresh.adapter.setNewData(null);
                    mWrapRefresh.adapter.setEmptyView(emptyView);
                }
            } else {
                //刷新成功
                mWrapRefresh.refreshLayout.finishRefresh(true);
                onRefreshSucc(data);
            }
        });
        //监听加载完成的事件
        mViewModel.getFinishLoadMoreEvent().observe(this, data -> {
            // A failed page ends adapter paging with loadMoreEnd, while a failure reported through
            // getErrorLoadMoreEvent uses loadMoreFail instead.
            if (data == null) {
                mWrapRefresh.refreshLayout.finishLoadMore(false);
                if (mWrapRefresh.adapter != null) {
                    mWrapRefresh.adapter.getLoadMoreModule().loadMoreEnd();
                }
            } else if (data.size() == 0) {
                //没有更多数据
                mWrapRefresh.refreshLayout.finishLoadMoreWithNoMoreData();
                if (mWrapRefresh.adapter != null) {
                    mWrapRefresh.adapter.getLoadMoreModule().loadMoreEnd();
                }
            } else {
                //加载成功
                mWrapRefresh.refreshLayout.finishLoadMore(true);
                onLoadMoreSucc(data);
            }
        });

        //空数据展示
        mViewModel.getShowAdapterEmptyViewEvent().observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                // Each adapter-state observer calls clearStatus first, before swapping the
                // adapter's empty view.
                clearStatus();
                if (mWrapRefresh.adapter != null) {
                    mWrapRefresh.adapter.setNewData(null);
                    // The payload may carry a custom View; any other value, including null,
                    // selects the default emptyView.
                    if (o instanceof View) {
                        //自定义View
                        mWrapRefresh.adapter.setEmptyView((View) o);
                    } else {
                        //默认View
                        mWrapRefresh.adapter.setEmptyView(emptyView);
                    }
                }
            }
        });

        //加载动画展示
        mViewModel.getShowAdapterLoadingViewEvent().observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                clearStatus();
                if (mWrapRefresh.adapter != null) {
                    mWrapRefresh.adapter.setEmptyView(loadingView);
                }

            }
        });


        //网络错误展示
        mViewModel.getShowAdapterNetErrViewEvent().observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                clearStatus();
                if (mWrapRefresh.adapter != null) {

                    // Only a non-empty String payload reaches setErrorInfo before the error view
                    // is shown; other payloads show the error view without calling it.
                    if (o instanceof String) {
                        String msg = (String) o;
                        if (!TextUtils.isEmpty(msg)) {
                            setErrorInfo(msg);
                        }
                    }
                    mWrapRefresh.adapter.setEmptyView(errorView);
                }
            }
        });


    }

    /**
     * 是否使用适配器的加载更多
     *
     * @return 为true时由适配器负责加载更多
     */

    protected boolean enableAdapterLoadMore() {
        // Defaults to false, so the refresh layout drives load-more unless a subclass overrides
        // this.
        return false;
    }

    /**
     * 设置适配器和刷新布局
     *
     * @return 刷新布局和适配器包裹类
     */
    @NonNull
    protected abstract RefreshWrapper onBindWrapRefresh();

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        //onloadmore的监听
        mViewModel.onViewLoadMore();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        //onrefresh的监听
        mViewModel.onViewRefresh();
    }


    /**
     * Called by the adapter's load-more module when enableAdapterLoadMore is true; it sends the
     * same request as the layout callback above.
     */
    @Override
    public void onLoadMore() {
        mViewModel.onViewLoadMore();
        //onadapterloadmore的监听

    }

    /**
     * 加载成功回调
     */
    private void onLoadMoreSucc(List<T> data) {
        if (mWrapRefresh.adapter != null) {
            // Appends the page, then ends the adapter's current load so it can request the next
            // one.
            mWrapRefresh.adapter.addData(data);
            //结束本次加载
            mWrapRefresh.adapter.getLoadMoreModule().loadMoreComplete();
        }
    }

    /**
     * 刷新数据成功的回调
     *
     * @param response 刷新得到的数据
     */
    private void onRefreshSucc(List<T> response) {
        if (mWrapRefresh.adapter != null) {
            mWrapRefresh.adapter.setNewData(response);
        }

    }

    /**
     * 刷新布局和适配器包裹类
     */
    protected class RefreshWrapper {
        /**
         * These fields are read directly by the observers. The adapter may be null for screens
         * that only need the refresh layout, and every adapter call in this class checks for that.
         */
        SmartRefreshLayout refreshLayout;
        BaseQuickAdapter<T, BaseViewHolder> adapter;

        public RefreshWrapper(@NonNull SmartRefreshLayout refreshLayout, BaseQuickAdapter adapter) {
            this.refreshLayout = refreshLayout;
            this.adapter = adapter;
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mWrapRefresh != null) {
            // Detaches this activity as the layout's listener; mWrapRefresh is null if
            // initListener never ran.
            mWrapRefresh.refreshLayout.setOnRefreshLoadMoreListener(null);
        }
    }
}
