/*
 * Lists the blocked users. init() sets up a vertical RecyclerView with BlackListAdapter, and
 * initData() posts once to blackListUrl. The reply fills the adapter and shows tv_null when no
 * rows result. The request is tagged with the activity, and unblocking is left to the adapter.
 */
package com.pelsalio.moyuapp.ui.me.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.base.BaseActivity;
import com.pelsalio.moyuapp.bean.me.BlackListBean;
import com.pelsalio.moyuapp.callback.JsonCallback;
import com.pelsalio.moyuapp.callback.LzyResponse;
import com.pelsalio.moyuapp.ui.me.adapter.BlackListAdapter;

import java.util.List;

import app.config.AppConfig;
import butterknife.BindView;
import butterknife.OnClick;

/** 黑名单: the users this user blocked; each row's button unblocks its user. */
public class BlackListActivity extends BaseActivity {

    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.tv_null)
    TextView tvNull;

    /**
     * Set in init(). The reply handler assumes it already exists.
     */
    private BlackListAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_black_list;
    }

    @Override
    protected void init() {
        adapter = new BlackListAdapter(mContext);
        rvList.setLayoutManager(new LinearLayoutManager(mContext));
        rvList.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        // The tag lets OkGo find and cancel this request by the activity.
        OkGo.<LzyResponse<List<BlackListBean.ListEntity>>>post(AppConfig.blackListUrl)
                .tag(this)
                .execute(new JsonCallback<LzyResponse<List<BlackListBean.ListEntity>>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<List<BlackListBean.ListEntity>>> response) {
                        // The reply can arrive after the screen is destroyed, and then the views
                        // are left alone.
                        if (isDestroyed()) return;
                        adapter.updateItems(response.body().data);
                        // Counted after the update: zero rows shows the empty text, one or more
                        // hides it. The list itself stays visible either way.
                        tvNull.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
                    }
                });
    }

    @OnClick(R.id.iv_back)
    public void onClick(View view) {
        finish();
    }
}
