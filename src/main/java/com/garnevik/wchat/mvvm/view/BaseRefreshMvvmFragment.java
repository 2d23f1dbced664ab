/*
 * Acts as the fragment counterpart of the refresh activity base. It pairs a SmartRefreshLayout
 * with an optional BaseQuickAdapter through RefreshWrapper, forwards refresh and load-more
 * gestures to the view model, and applies the view model's result events to the layout and the
 * adapter. Payload lists follow one rule: null for failure, empty for no data, non-empty for
 * items. Here adapter paging is on by default, and a failed or empty refresh only stops the
 * spinner without touching the adapter.
 */
package com.garnevik.wchat.mvvm.view;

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
 * 描述： BaseMVVM上加入刷新和加载功能 主要是对Fragment中带有一个RecyclerView下拉刷新的界面
 */
public abstract class BaseRefreshMvvmFragment<DB extends ViewDataBinding, VM extends BaseRefreshViewModel, T> extends BaseMvvmFragment<DB, VM> implements OnRefreshLoadMoreListener, OnLoadMoreListener {

    /**
     * 刷新布局和适配器包裹类
     */
    private RefreshWrapper mWrapRefresh;


    @CallSuper
    @Override
    public void initListener() {
        super.initListener();

        // mWrapRefresh is assigned only here, so the view model's events must not fire before
        // initListener runs.
        mWrapRefresh = onBindWrapRefresh();
        mWrapRefresh.refreshLayout.setOnRefreshLoadMoreListener(this);
        if (enableAdapterLoadMore() && mWrapRefresh.adapter != null) {
            //设置监听
            mWrapRefresh.adapter.getLoadMoreModule().setEnableLoadMore(true);
            mWrapRefresh.adapter.getLoadMoreModule().setOnLoadMoreListener(this);
            // With adapter paging on, the layout's load-more is disabled so one gesture does not
            // request two pages.
            mWrapRefresh.refreshLayout.setEnableLoadMore(false);
        }
        // Tapping the error or empty view retries and puts the loading view into the adapter's
        // empty slot until results arrive.
        errorView.setOnClickListener(v -> {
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
        mViewModel.getErrorLoadMoreEvent().observe(this, o -> {

            // A load-more error stops the layout footer as failed and marks the adapter's
            // load-more as failed.
            mWrapRefresh.refreshLayout.finishLoadMore(false);

            if (mWrapRefresh.adapter != null) {
                mWrapRefresh.adapter.getLoadMoreModule().loadMoreFail();
            }
        });

        mViewModel.getFinishRefreshEvent().observe(this, data -> {
            if (data == null) {
                // A null list stops the spinner as failed; the adapter keeps its current items and
                // empty view.
                mWrapRefresh.refreshLayout.finishRefresh(false);
            } else if (data.size() == 0) {
                mWrapRefresh.refreshLayout.finishRefresh(true);
            } else {
                mWrapRefresh.refreshLayout.finishRefresh(true);
                onRefreshSucc(data);
            }
        });


        mViewModel.getFinishLoadMoreEvent().observe(this, data -> {

            if (data == null) {
                // Both a failed and an empty page end adapter paging with loadMoreEnd; only the
                // layout call differs, failing here versus marking no more data below.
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
                mWrapRefresh.refreshLayout.finishLoadMore(true);
                onLoadMoreSucc(data);
            }

        });

        //空数据展示
        mViewModel.getShowAdapterEmptyViewEvent().observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                clearStatus();
                if (mWrapRefresh.adapter != null) {
                    // Items are cleared before the empty view is set, since the adapter shows it
                    // only when it holds no data; a View payload overrides the default emptyView.
                    mWrapRefresh.adapter.setNewData(null);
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
                    //清除原有数据
                    mWrapRefresh.adapter.getData().clear();
                    mWrapRefresh.adapter.setNewData(null);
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
        // Defaults to true, so the adapter drives paging unless a subclass returns false.
        return true;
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
        mViewModel.onViewLoadMore();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        mViewModel.onViewRefresh();
    }


    /**
     * Adapter load-more callback; it sends the same request as the layout's onLoadMore above.
     */
    @Override
    public void onLoadMore() {
        mViewModel.onViewLoadMore();
    }

    /**
     * 加载成功回调
     */
    private void onLoadMoreSucc(List<T> data) {
        if(mWrapRefresh.adapter != null){
            // Appends the page, then ends the current load so the adapter can request the next
            // page.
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

        //刷新数据成功
        if(mWrapRefresh.adapter != null){
            // setList replaces all items with the refreshed page.
            mWrapRefresh.adapter.setList(response);
        }
    }


    /**
     * 刷新布局和适配器包裹类
     */
    public class RefreshWrapper {
        /**
         * These fields are read directly by the observers; the adapter may be null, and every
         * adapter call in this class checks for that.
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
            // Removes this fragment as the layout's listener; skipped if initListener never
            // assigned mWrapRefresh.
            mWrapRefresh.refreshLayout.setOnRefreshLoadMoreListener(null);
        }
    }
}
