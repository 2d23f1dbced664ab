/*
 * Loads moments page by page from the moment list endpoint, sending type "follow" or "new" from
 * the stored argument together with the current page number, and hands each answer to ListPages.
 * The page counter is shared by refresh, load-more and the request callbacks. It is changed before
 * each request, read again when the answer arrives, and stepped back on error. The binding is
 * cleared in onDestroyView, and both callbacks check it, so answers that arrive late are dropped.
 */
package com.pelsalio.moyuapp.vestday.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.pelsalio.moyuapp.base.BaseFragment;
import com.pelsalio.moyuapp.bean.dynamic.DynamicListBean;
import com.pelsalio.moyuapp.callback.JsonCallback;
import com.pelsalio.moyuapp.callback.LzyResponse;
import com.pelsalio.moyuapp.databinding.VestFragmentDynamicListSonBinding;
import com.pelsalio.moyuapp.vestday.adapter.dynamic.VestDynamicListAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

import app.config.AppConfig;

/**
 * One page of the moments tab: the newest moments (or only those of the people the user follows),
 * with pull to refresh and paging.
 */
public class VestDynamicListFragment extends BaseFragment implements OnRefreshListener, OnLoadMoreListener {

    /**
     * Null before initView and after onDestroyView, so the callbacks must check it before touching
     * views.
     */
    private VestFragmentDynamicListSonBinding binding;
    private VestDynamicListAdapter mAdapter;
    /**
     * One-based page number. The callback reads the field when the answer arrives instead of
     * capturing it when the request is sent.
     */
    private int page = 1;

    public static VestDynamicListFragment newInstance(boolean followedOnly) {
        VestDynamicListFragment fragment = new VestDynamicListFragment();
        Bundle args = new Bundle();
        // Kept in the arguments bundle so the choice survives the fragment being recreated.
        args.putBoolean("followed_only", followedOnly);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View initView() {
        binding = VestFragmentDynamicListSonBinding.inflate(LayoutInflater.from(getContext()));
        return binding.getRoot();
    }

    @Override
    public void init() {
        mAdapter = new VestDynamicListAdapter(mActivity, "VestDynamicListFragment");
        binding.rvList.setLayoutManager(new LinearLayoutManager(mActivity));
        binding.rvList.setAdapter(mAdapter);
        // This fragment answers both gestures itself. Each gesture sets page before calling
        // getData.
        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setOnLoadMoreListener(this);
    }

    @Override
    protected void loadData() {
        getData();
    }

    private void getData() {
        // With no arguments the list falls back to "new".
        boolean followedOnly = getArguments() != null && getArguments().getBoolean("followed_only");
        // The request is tagged with this fragment, which groups it under OkGo's cancel-by-tag.
        OkGo.<LzyResponse<DynamicListBean>>post(AppConfig.momentListUrl)
                .params("type", followedOnly ? "follow" : "new")
                .params("page", page)
                .tag(this)
                .execute(new JsonCallback<LzyResponse<DynamicListBean>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<DynamicListBean>> response) {
                        // The answer can arrive after the view or the activity is gone, and
                        // touching a released binding would crash.
                        if (binding == null || mActivity == null || mActivity.isDestroyed()) {
                            return;
                        }
                        // A body without data is handled as a null list. On page 1 that shows the
                        // empty view; on a later page it ends the paging.
                        List<DynamicListBean.ListBean> list = response.body().data == null ? null : response.body().data.getList();
                        ListPages.show(page, list, mAdapter, binding.refreshLayout, binding.tvNull, binding.rvList);
                    }

                    @Override
                    public void onError(Response<LzyResponse<DynamicListBean>> response) {
                        super.onError(response);
                        // Takes back the increment from onLoadMore. For example, a failed request
                        // for page 3 leaves page at 2, so the next pull-up asks for page 3 again;
                        // page 1 stays 1.
                        if (page > 1) page--;
                        if (binding == null) return;
                        ListPages.failed(binding.refreshLayout);
                    }
                });
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Restarting at page 1 makes ListPages replace the rows instead of appending.
        page = 1;
        getData();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Incremented before the request is sent; onError undoes it if the request fails.
        page++;
        getData();
    }

    @Override
    public void onDestroyView() {
        // Cleared before the view goes away so that callbacks arriving later return early.
        binding = null;
        super.onDestroyView();
    }
}
