/*
 * Shows a paged list of friend messages in a pull-to-refresh list, fetched from the close-friend
 * endpoint one page at a time. init sets up the refresh header and the adapter, loadData makes the
 * first request, and the refresh and load-more callbacks set the shared page and loadType fields
 * before calling getData. When the reply arrives, getData's callback reads those same fields to
 * decide between replacing and appending items, and to close the matching refresh or load-more
 * animation.
 */
package com.pelsalio.moyuapp.ui.message.fragment;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.base.BaseFragment;
import com.pelsalio.moyuapp.bean.message.MsgFriendBean;
import com.pelsalio.moyuapp.callback.JsonCallback;
import com.pelsalio.moyuapp.callback.LzyResponse;
import com.pelsalio.moyuapp.ui.message.adapter.MsgFriendAdapter;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.List;

import app.config.AppConfig;

import log.LogUtil;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public class MsgFriendFragment extends BaseFragment implements OnRefreshListener, OnLoadMoreListener {


    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.rv_content)
    RecyclerView mRvContent;
    @BindView(R.id.mater_header)
    MaterialHeader mater_header;
    @BindView(R.id.tv_null)
    TextView tv_null;
    private MsgFriendAdapter mAdapter;
    /**
     * Sent as the "page" request parameter; starts at 1, is reset to 1 by refresh and goes up by
     * one for each load-more.
     */
    private int page = 1;
    /**
     * Records which action started the current request: 0 for the first load, 1 for refresh, 2 for
     * load-more. Only 2 makes the reply append; 0 and 1 both replace the list.
     */
    private int loadType = 0;
    public static MsgFriendFragment getInstance() {
        MsgFriendFragment msgFriendFragment = new MsgFriendFragment();
        return msgFriendFragment;
    }


    @Override
    public void init() {
        initRefreshLayout();
        initAdater();
    }

    private void initAdater() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        mRvContent.setLayoutManager(layoutManager);
        mAdapter = new MsgFriendAdapter(mActivity);
        mRvContent.setAdapter(mAdapter);
    }


    private void initRefreshLayout() {
        mater_header.setColorSchemeColors(Color.parseColor("#D042F0"), Color.parseColor("#F55FB0"));
        mRefreshLayout.setRefreshHeader(mater_header);
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setOnLoadMoreListener(this);

    }

    @Override
    public View initView() {
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_msg_friend, null);
    }

    @Override
    protected void loadData() {
        super.loadData();

        // The first request runs with page 1 and loadType 0, so its result replaces the adapter
        // contents.
        getData();
    }


    @Override
    public void onRefresh(@NonNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        // Refresh restarts paging. For example, after two load-mores page is 3; this puts it back
        // to 1 so the reply replaces the list.
        page = 1;
        loadType = 1;
        getData();
    }

    @Override
    public void onLoadMore(@NonNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        // The page is advanced before the request, and a failed request rolls it back.
        page++;
        loadType = 2;
        getData();
    }


    /**
     * The callback runs later and reads page and loadType as they are then, not as they were when
     * the request was sent.
     */
    private void getData() {
        OkGo.<LzyResponse<MsgFriendBean>>post(AppConfig.closeFriendUrl)
                .params("page", page)
                .tag(this)
                .execute(new JsonCallback<LzyResponse<MsgFriendBean>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<MsgFriendBean>> response) {
                        LogUtil.d(" onSuccess -->> " + new Gson().toJson(response.body().data));

                        // The UI is touched only while the host activity exists and is not
                        // destroyed, and either it is not finishing or the fragment is still
                        // attached.
                        if (mActivity != null && !mActivity.isDestroyed() && (!mActivity.isFinishing() || !isDetached())) {
                            if (response.body().data != null) {
                                List<MsgFriendBean.ListDTO> list = response.body().data.getList();
                                // A null or empty page leaves the adapter as it is, so a load-more
                                // past the last page keeps the items already shown.
                                if (null != list && list.size() > 0) {
                                    switch (loadType) {
                                        case 2:
                                            if (mAdapter != null) {
                                                mAdapter.addItems(list);
                                            }
                                            break;
                                        default:
                                            if (mAdapter != null) {
                                                mAdapter.updateItems(list);
                                            }
                                            break;
                                    }
                                }
                                // The placeholder depends on the adapter's total items, not on
                                // this page, so an empty reply to a later page still shows the
                                // list.
                                if (mAdapter != null && (null == mAdapter.getDatas() || mAdapter.getDatas().size() == 0)) {
                                    tv_null.setVisibility(View.VISIBLE);
                                    mRvContent.setVisibility(View.GONE);
                                } else {
                                    tv_null.setVisibility(View.GONE);
                                    mRvContent.setVisibility(View.VISIBLE);
                                }
                                // The page number picks which animation to close: page 1 closes
                                // the refresh header, and any later page closes the load-more
                                // footer, each after 200 ms.
                                if (page > 1) {
                                    mRefreshLayout.finishLoadMore(200);
                                } else {
                                    mRefreshLayout.finishRefresh(200);
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Response<LzyResponse<MsgFriendBean>> response) {
                        super.onError(response);
                        LogUtil.d(" onError -->> ");
                        // A failed load-more undoes its page++ so the next attempt asks for the
                        // same page. For example, if page 3 fails, page goes back to 2.
                        if (loadType == 2) {
                            page--;
                            mRefreshLayout.finishLoadMore(false);
                        } else {
                            mRefreshLayout.finishRefresh(false);
                        }
                    }
                });
    }
}
