/*
 * Loads the user's moment notifications into one list and opens a moment when a row is tapped.
 * initData posts to the notify list endpoint, replaces items on success, toggles the empty view
 * and then posts CommentNotifyEvent on the EventBus. The views and the back click are wired by
 * DynamicNotifyActivity_ViewBinding.
 */
package com.pelsalio.moyuapp.ui.dynamic.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.base.BaseActivity;
import com.pelsalio.moyuapp.base.adapter.CommonRecyclerAdapter;
import com.pelsalio.moyuapp.base.adapter.ViewHolder;
import com.pelsalio.moyuapp.bean.dynamic.DynamicNotifyBean;
import com.pelsalio.moyuapp.callback.JsonCallback;
import com.pelsalio.moyuapp.callback.LzyResponse;
import com.pelsalio.moyuapp.event.CommentNotifyEvent;
import com.pelsalio.moyuapp.utils.ImageLoadeUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import app.config.AppConfig;
import butterknife.BindView;
import butterknife.OnClick;

/**
 * Moment notifications: who liked or commented on the user's moments. Loading them marks them read,
 * so the moments tab's badge is refreshed; a row opens its moment.
 */
public class DynamicNotifyActivity extends BaseActivity {

    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.tv_null)
    TextView tvNull;

    /**
     * Backing list of the adapter, cleared and refilled in place on each load.
     */
    private final List<DynamicNotifyBean.ItemBean> items = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_dynamic_notify;
    }

    @Override
    protected void init() {
        rvList.setLayoutManager(new LinearLayoutManager(mContext));
        // Only type "like" gets the fixed liked text; every other type is shown as a comment with
        // its content appended.
        rvList.setAdapter(new CommonRecyclerAdapter<DynamicNotifyBean.ItemBean>(mContext, items, R.layout.item_moment_user) {
            @Override
            public void convert(ViewHolder holder, DynamicNotifyBean.ItemBean item) {
                ImageLoadeUtils.loadImage(item.getAvatar(), (ImageView) holder.getView(R.id.iv_avatar));
                ((TextView) holder.getView(R.id.tv_name)).setText(item.getNick_name());
                ((TextView) holder.getView(R.id.tv_text)).setText("like".equals(item.getType())
                        ? "赞了你的动态" : "评论了你的动态：" + item.getContent());
                ((TextView) holder.getView(R.id.tv_time)).setText(item.getTime());
                // Passes the moment id under "moment_id", the key DynamicDetailNewActivity reads.
                holder.itemView.setOnClickListener(v -> {
                    Intent intent = new Intent(mContext, DynamicDetailNewActivity.class);
                    intent.putExtra("moment_id", item.getMoment_id());
                    startActivity(intent);
                });
            }
        });
    }

    @Override
    protected void initData() {
        OkGo.<LzyResponse<DynamicNotifyBean>>post(AppConfig.momentNotifyListUrl)
                .tag(this)
                .execute(new JsonCallback<LzyResponse<DynamicNotifyBean>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<DynamicNotifyBean>> response) {
                        // A response that arrives after the activity is destroyed is dropped
                        // before it touches any views.
                        if (isDestroyed()) return;
                        items.clear();
                        // Null data or a null list leaves items empty, which shows the empty view.
                        if (response.body().data != null && response.body().data.getList() != null) {
                            items.addAll(response.body().data.getList());
                        }
                        rvList.getAdapter().notifyDataSetChanged();
                        tvNull.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
                        // Posted after every successful load, even when the list is empty.
                        EventBus.getDefault().post(new CommentNotifyEvent());
                    }
                });
    }

    @OnClick(R.id.iv_back)
    public void onClick(View view) {
        finish();
    }
}
