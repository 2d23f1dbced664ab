/*
 * Shows a paged list of guild members from the member list endpoint, with pull-to-refresh, load
 * more and an optional search by profile id. Every load goes through getListData with a load type:
 * 0 for the initial or resume load, 1 for refresh, search or clearing the search, and 2 for load
 * more. The shared page field holds the next page to request and advances only when a full page of
 * 20 arrives. Tapping a member opens a confirmation dialog; confirming posts a removal for that
 * user id, then drops the row, updates the empty text and notifies the DataChangeListener.
 * Callbacks that arrive after the context is gone or its activity is closing are ignored.
 */
package com.pelsalio.moyuapp.ui.me.fragment;

import android.app.Activity;
import android.os.Build;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hjq.shape.view.ShapeTextView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.base.BaseFragment;
import com.pelsalio.moyuapp.bean.me.InvitaionRemoveBean;
import com.pelsalio.moyuapp.bean.me.InvitationBean;
import com.pelsalio.moyuapp.callback.JsonCallback;
import com.pelsalio.moyuapp.callback.LzyResponse;
import com.pelsalio.moyuapp.dialog.InvitaionRemoveTipDialog;
import com.pelsalio.moyuapp.ui.me.adapter.InvitationAdapter;
import com.pelsalio.moyuapp.utils.SafeClickListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.config.AppConfig;

import log.LogUtil;

public class InvitationListFragment extends BaseFragment implements OnRefreshLoadMoreListener {


    @BindView(R.id.msgNoResponseRecycler)
    RecyclerView msgNoResponseRecycler;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Next page to request; reset to 1 by refresh, search, clear and resume, and advanced in
     * getListData after a full page.
     */
    private int page = 1;
    private InvitationAdapter invitationAdapter;
    /**
     * Last load type passed to getListData (0 initial, 1 refresh, 2 load more).
     */
    private int loadState = 0;

    @BindView(R.id.invitaionEmpty)
    TextView invitaionEmpty;
    @BindView(R.id.inviteListEdit)
    AppCompatEditText inviteListEdit;

    @BindView(R.id.serchData)
    ShapeTextView serchData;

    /**
     * Must be set before any removal succeeds, as the removal success handler calls it without a
     * null check.
     */
    DataChangeListener onDataChangeListener;

    public static InvitationListFragment getInstance() {
        InvitationListFragment mFragment = new InvitationListFragment();
        return mFragment;
    }

    @Override
    public void init() {
        // Only wires the listeners; the adapter and the first load are set up in initData.
        initLister();
    }

    @Override
    public void initData() {
        super.initData();
        invitationAdapter = new InvitationAdapter(getContext());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        msgNoResponseRecycler.setLayoutManager(layoutManager);
        msgNoResponseRecycler.setAdapter(invitationAdapter);
        loadState = 0;
        // Type 0 replaces the items and, because it is neither refresh nor load more, leaves no
        // refresh animation to finish.
        getListData(0);

        // The click passes the member's user id and the row position, both captured for the
        // removal request.
        invitationAdapter.setOnItemClickLister(new InvitationAdapter.InvitationClickListener() {
            @Override
            public void onClick(int userId, int position) {
                InvitaionRemoveTipDialog removeDialog = new InvitaionRemoveTipDialog(getContext());
                removeDialog.setListener(new InvitaionRemoveTipDialog.InvitationRemoveListener() {
                    @Override
                    public void onCancel() {
                        removeDialog.dismiss();
                    }

                    @Override
                    public void onStart() {
                        PostRequest<InvitaionRemoveBean> request = OkGo.post(AppConfig.guildRemoveUserUrl);
                        request.params("host_user_id", userId);
                        // Tagged with the context so OkGo can cancel it by that tag.
                        request.tag(getContext());
                        request.execute(new JsonCallback<InvitaionRemoveBean>() {
                            @Override
                            public void onError(Response<InvitaionRemoveBean> response) {
                                super.onError(response);
                            }

                            @Override
                            public void onFinish() {
                                super.onFinish();
                                removeDialog.dismiss();
                            }

                            @RequiresApi(api = Build.VERSION_CODES.O)
                            @Override
                            public void onSuccess(Response<InvitaionRemoveBean> response) {
                                if (getContext() == null) {
                                    return;
                                }
                                if (getContext() instanceof Activity) {
                                    Activity activity = (Activity) getContext();
                                    if (activity.isFinishing() || activity.isDestroyed()) {
                                        return;
                                    }
                                }
                                // Removes the row at the position captured when it was tapped; the
                                // empty text is shown once nothing is left.
                                invitationAdapter.removeItem(position);
                                if (invitationAdapter.getDatas() != null && invitationAdapter.getDatas().size() > 0) {
                                    invitaionEmpty.setVisibility(View.GONE);
                                } else {
                                    invitaionEmpty.setVisibility(View.VISIBLE);
                                }
                                LogUtil.d(" onSuccess -->> ");
                                onDataChangeListener.onDataChanged();
                            }
                        });
                    }
                });
                removeDialog.show();

            }
        });
    }

    /**
     * The request reads page and the search box at call time; the callback uses loadType to choose
     * between replacing items, appending them and finishing the refresh or load-more indicator.
     */
    private void getListData(final int loadType) {
        PostRequest<LzyResponse<InvitationBean>> request = OkGo.post(AppConfig.guildMemberListUrl);
        request.params("page", page);
        // Captured so the page advance follows the page actually sent, even if page changes before
        // the response arrives.
        final int requestPage = page;


        // A non-blank trimmed search text is sent as search_user_profile_id, and the empty message
        // is switched to match a search or a plain list.
        if (inviteListEdit != null && inviteListEdit.getText() != null && !TextUtils.isEmpty(inviteListEdit.getText().toString().trim())) {
            request.params("search_user_profile_id", inviteListEdit.getText().toString().trim());
            invitaionEmpty.setText("暂无该用户~");
        } else {
            invitaionEmpty.setText("暂无邀请~");
        }
        request.tag(getContext());
        request.execute(new JsonCallback<LzyResponse<InvitationBean>>() {
            @Override
            public void onError(Response<LzyResponse<InvitationBean>> response) {
                super.onError(response);
                if (getContext() == null) {
                    return;
                }
                // Ends the refresh or load-more indicator with a failure state; type 0 has no
                // indicator to end.
                if (loadType == 1) {
                    refreshLayout.finishRefresh(false);
                } else if (loadType == 2) {
                    refreshLayout.finishLoadMore(false);
                }
            }


            @Override
            public void onFinish() {
                super.onFinish();
            }

            @RequiresApi(api = Build.VERSION_CODES.O)
            @Override
            public void onSuccess(Response<LzyResponse<InvitationBean>> response) {
                if (getContext() == null) {
                    return;
                }
                if (getContext() instanceof Activity) {
                    Activity activity = (Activity) getContext();
                    if (activity.isFinishing() || activity.isDestroyed()) {
                        return;
                    }
                }
                // The non-empty branch assumes body and data are present.
                if (response.body().data.getList() != null && response.body().data.getList().size() > 0) {
                    if (loadType == 0) {
                        refreshLayout.setNoMoreData(false);
                        invitationAdapter.updateItems(response.body().data.getList());
                    } else if (loadType == 1) {
                        refreshLayout.setNoMoreData(false);
                        page = 1;
                        invitationAdapter.updateItems(response.body().data.getList());
                        refreshLayout.finishRefresh();
                    } else {
                        invitationAdapter.addItems(response.body().data.getList());
                        refreshLayout.finishLoadMore();
                    }
                    // Fewer than 20 items marks the last page; otherwise the next page is the
                    // requested one plus one, so a full page 2 sets page to 3.
                    if (response.body().data.getList().size() < 20) {
                        //没有更多数据了
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    } else {
                        page = requestPage + 1;
                    }
                    invitaionEmpty.setVisibility(View.GONE);
                } else {

                    // An empty refresh or first load clears the list and shows the empty text,
                    // while an empty load-more only marks that no more data remains and keeps the
                    // current rows.
                    if (loadType == 1) {
                        invitationAdapter.removeAllItems();
                        invitaionEmpty.setVisibility(View.VISIBLE);
                        refreshLayout.finishRefresh();
                    } else if (loadType == 2) {
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    } else {
                        invitationAdapter.removeAllItems();
                        invitaionEmpty.setVisibility(View.VISIBLE);
                    }
                }
                LogUtil.d(" onSuccess -->> ");
            }
        });
    }


    private void initLister() {
        refreshLayout.setOnRefreshLoadMoreListener(this);

        serchData.setOnClickListener(new SafeClickListener() {
            @Override
            protected void onClickEvent(View v) {
                // A search always reloads from page 1 as a refresh, so the filtered results
                // replace the current list.
                loadState = 1;
                page = 1;
                getListData(loadState);
            }
        });
        inviteListEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the search box reloads the unfiltered list from page 1 as a refresh.
                if (s.length() == 0) {
                    loadState = 1;
                    page = 1;
                    getListData(loadState);
                }
            }
        });
    }


    @Override
    public View initView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.invitation_list_fragment_layout, null);
        return view;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Uses page as advanced by the last full-page response, without resetting it.
        loadState = 2;
        getListData(loadState);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // A pull to refresh restarts at page 1 and replaces the items.
        loadState = 1;
        page = 1;
        getListData(loadState);
    }

    @Override
    public void onResume() {
        // Each time the fragment resumes, the list is reloaded from page 1 and the current items
        // are replaced.
        super.onResume();
        loadState = 0;
        page = 1;
        getListData(loadState);
    }

    /**
     * Lets the host react after a member has been removed.
     */
    public interface DataChangeListener {
        void onDataChanged();
    }

    public void setOnDataChangeListener(DataChangeListener onDataChangeListener) {
        this.onDataChangeListener = onDataChangeListener;
    }
}
