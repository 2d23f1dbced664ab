/*
 * Loads users page by page from the home user list endpoint, sending the list type from the
 * arguments and the current page, and hands each answer to ListPages. It also listens on the
 * default EventBus while its view exists. A ClassifyEvent flips between the two-column and
 * one-column layouts, and a FastClickEvent tagged "main" scrolls up and reloads page 1. The page
 * counter is shared by the gestures, the event handler and the request callbacks, and the binding
 * is cleared in onDestroyView so answers that arrive late are dropped.
 */
package com.pelsalio.moyuapp.vestday.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.pelsalio.moyuapp.base.BaseFragment;
import com.pelsalio.moyuapp.bean.home.HostListBean;
import com.pelsalio.moyuapp.bean.home.ItemUserInfoBean;
import com.pelsalio.moyuapp.callback.JsonCallback;
import com.pelsalio.moyuapp.callback.LzyResponse;
import com.pelsalio.moyuapp.databinding.VestFragmentHomeItemBinding;
import com.pelsalio.moyuapp.event.ClassifyEvent;
import com.pelsalio.moyuapp.event.FastClickEvent;
import com.pelsalio.moyuapp.vestday.adapter.home.VestHomeItemAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.config.AppConfig;

/**
 * One page of the home pager: the users of one list type ("all" or "online"), two to a row or one
 * per row (ClassifyEvent switches), with pull to refresh and paging.
 */
public class VestHomeItemFragment extends BaseFragment implements OnRefreshListener, OnLoadMoreListener {

    private VestFragmentHomeItemBinding binding;
    private VestHomeItemAdapter mAdapter;
    /**
     * List type sent to the server. It is set once in init and is also given to the adapter.
     */
    private String type;
    /**
     * One-based page number. The callback reads the field when the answer arrives.
     */
    private int page = 1;

    public static VestHomeItemFragment newInstance(String type) {
        VestHomeItemFragment fragment = new VestHomeItemFragment();
        Bundle args = new Bundle();
        args.putString("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View initView() {
        binding = VestFragmentHomeItemBinding.inflate(LayoutInflater.from(getContext()));
        return binding.getRoot();
    }

    @Override
    public void init() {
        // Falls back to "all" both when there are no arguments and when the key is missing.
        type = getArguments() == null ? "all" : getArguments().getString("type", "all");
        mAdapter = new VestHomeItemAdapter(mActivity, type);
        binding.rvList.setLayoutManager(newLayoutManager(0));
        binding.rvList.setAdapter(mAdapter);
        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setOnLoadMoreListener(this);
        // Paired with the unregister in onDestroyView so each view lifetime registers once;
        // EventBus throws if the same subscriber registers twice.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void loadData() {
        getData();
    }

    private GridLayoutManager newLayoutManager(int layoutType) {
        // Layout type 0 is the two-column picture grid, 1 the one-column list.
        return new GridLayoutManager(mActivity, layoutType == 0 ? 2 : 1);
    }

    private void getData() {
        OkGo.<LzyResponse<HostListBean>>post(AppConfig.homeUserListUrl)
                .params("type", type)
                .params("page", page)
                .tag(this)
                .execute(new JsonCallback<LzyResponse<HostListBean>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<HostListBean>> response) {
                        // The answer can arrive after the view or the activity is gone, and
                        // touching a released binding would crash.
                        if (binding == null || mActivity == null || mActivity.isDestroyed()) {
                            return;
                        }
                        // A body without data is handled as a null list, which shows the empty
                        // view on page 1 and ends paging on a later page.
                        List<ItemUserInfoBean> list = response.body().data == null ? null : response.body().data.getList();
                        ListPages.show(page, list, mAdapter, binding.refreshLayout, binding.tvNull, binding.rvList);
                    }

                    @Override
                    public void onError(Response<LzyResponse<HostListBean>> response) {
                        super.onError(response);
                        // Takes back the load-more increment. For example, a failed page 4 leaves
                        // page at 3, so the next pull-up retries page 4.
                        if (page > 1) page--;
                        if (binding == null) return;
                        ListPages.failed(binding.refreshLayout);
                    }
                });
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Page 1 makes ListPages replace the rows.
        page = 1;
        getData();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Incremented before the request; onError undoes it on failure.
        page++;
        getData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onClassifyEvent(ClassifyEvent event) {
        // The next layout is chosen from the view type row 0 shows now: type 0 switches to layout
        // 1 (one column), and anything else gives layout 0 (two columns). With no rows the result
        // is always 0, so toggling an empty list never reaches one column.
        int layoutType = mAdapter.getItemCount() > 0 && mAdapter.getItemViewType(0) == 0 ? 1 : 0;
        mAdapter.setLayoutType(layoutType);
        // Setting the manager and then the adapter again makes the list rebind every visible row
        // with the new view type. The binding is not null-checked here, which relies on the
        // unregister in onDestroyView.
        binding.rvList.setLayoutManager(newLayoutManager(layoutType));
        binding.rvList.setAdapter(mAdapter);
    }

    /** A second tap on the home tab goes back to the top and reloads the first page. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFastClickEvent(FastClickEvent event) {
        // Every registered page of this class receives the event, so the "all" and "online" pages
        // both reload, not only the visible one.
        if ("main".equals(event.getTag()) && binding != null) {
            binding.rvList.scrollToPosition(0);
            // Resetting to page 1 makes the answer replace the rows instead of appending to them.
            page = 1;
            getData();
        }
    }

    @Override
    public void onDestroyView() {
        // Stops further events from reaching onClassifyEvent, which uses the binding without a
        // null check.
        EventBus.getDefault().unregister(this);
        binding = null;
        super.onDestroyView();
    }
}
