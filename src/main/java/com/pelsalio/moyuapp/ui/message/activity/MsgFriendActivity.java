/*
 * Shows a paged list of close friends, fetched by POST from closeFriendUrl with a page number,
 * with pull-to-refresh and load-more. init() builds the view binding and wires the adapter and
 * refresh layout, and initData() makes the first request. onRefresh and onLoadMore set the shared
 * page counter and call getData(). Its callback replaces the list for page 1, appends a later
 * page, or marks the end when a later page is empty. A failed request rolls the counter back, and
 * after each success the empty text and the list swap visibility.
 */
package com.pelsalio.moyuapp.ui.message.activity;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.base.BaseActivity;
import com.pelsalio.moyuapp.bean.message.MsgFriendBean;
import com.pelsalio.moyuapp.callback.JsonCallback;
import com.pelsalio.moyuapp.callback.LzyResponse;
import com.pelsalio.moyuapp.databinding.ActivityMsgFriendLayoutBinding;
import com.pelsalio.moyuapp.ui.message.adapter.MsgFriendAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

import app.config.AppConfig;

/** The close-friend list ("密友") as a screen of its own, opened from the me tab. */
public class MsgFriendActivity extends BaseActivity implements OnRefreshListener, OnLoadMoreListener {

    private ActivityMsgFriendLayoutBinding binding;
    private MsgFriendAdapter mAdapter;
    /**
     * 1-based number of the page requested last. Refresh, load-more and the error rollback all
     * share it, so only one request's idea of the page is kept at a time.
     */
    private int page = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_msg_friend_layout;
    }

    @Override
    protected void init() {
        // Binds to the first child of the content frame, which is the root inflated from
        // getLayoutId(), so this only works once that layout is in place.
        binding = ActivityMsgFriendLayoutBinding.bind(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        binding.tvTitle.setText("密友");
        binding.ivBack.setOnClickListener(v -> finish());
        mAdapter = new MsgFriendAdapter(this);
        binding.rvContent.setLayoutManager(new LinearLayoutManager(this));
        binding.rvContent.setAdapter(mAdapter);
        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setOnLoadMoreListener(this);
    }

    @Override
    protected void initData() {
        getData();
    }

    private void getData() {
        // tag(this) marks the request with the activity, which lets OkGo cancel it by that tag.
        OkGo.<LzyResponse<MsgFriendBean>>post(AppConfig.closeFriendUrl)
                .params("page", page)
                .tag(this)
                .execute(new JsonCallback<LzyResponse<MsgFriendBean>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<MsgFriendBean>> response) {
                        // A response arriving while the screen is closing is dropped, so the views
                        // and adapter are not touched after the user has left.
                        if (isFinishing() || isDestroyed()) return;
                        // A null data body counts as no list.
                        List<MsgFriendBean.ListDTO> list = response.body().data == null ? null : response.body().data.getList();
                        // Page 1 always replaces the adapter contents with whatever arrived,
                        // possibly null, and ends the refresh gesture.
                        if (page == 1) {
                            mAdapter.updateItems(list);
                            binding.refreshLayout.finishRefresh();
                        } else if (list == null || list.isEmpty()) {
                            binding.refreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            mAdapter.addItems(list);
                            binding.refreshLayout.finishLoadMore();
                        }
                        // Empty state is judged on the adapter's total, not on this page, so an
                        // empty page 3 after two full pages still shows the list.
                        boolean empty = mAdapter.getDataSize() == 0;
                        binding.tvNull.setVisibility(empty ? View.VISIBLE : View.GONE);
                        binding.rvContent.setVisibility(empty ? View.GONE : View.VISIBLE);
                    }

                    @Override
                    public void onError(Response<LzyResponse<MsgFriendBean>> response) {
                        super.onError(response);
                        // Example: load-more moved page from 2 to 3 and the request failed, so
                        // page goes back to 2 and the next load-more asks for page 3 again. A
                        // failed page 1 is left at 1.
                        if (page > 1) page--;
                        // Both gestures are ended as failed because the callback does not track
                        // which one started the request.
                        binding.refreshLayout.finishRefresh(false);
                        binding.refreshLayout.finishLoadMore(false);
                    }
                });
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        page = 1;
        getData();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        page++;
        getData();
    }
}
