/*
 * Shows the user's withdrawal records in one plain two-line list. init wires the title, the back
 * button and the RecyclerView to the field adapter, which exists from construction on. initData
 * fetches the whole list in one request. The reply replaces the adapter's data and decides whether
 * the empty-state hint shows.
 */
package com.pelsalio.moyuapp.ui.me.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.model.Response;
import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.base.BaseActivity;
import com.pelsalio.moyuapp.bean.me.WithdrawRecordBean;
import com.pelsalio.moyuapp.callback.JsonCallback;
import com.pelsalio.moyuapp.callback.LzyResponse;

import java.util.List;

import app.config.AppConfig;

/** 「提现明细」页面: the own withdrawals, newest first, with amount, account, state and time. */
public class WithdrawListActivity extends BaseActivity {

    /**
     * Each record fills android's simple_list_item_2: amount and state text above, account and
     * creation time below. Through string concatenation a null field prints as the text null.
     */
    private final BaseQuickAdapter<WithdrawRecordBean, BaseViewHolder> adapter =
            new BaseQuickAdapter<WithdrawRecordBean, BaseViewHolder>(android.R.layout.simple_list_item_2) {
                @Override
                protected void convert(@NonNull BaseViewHolder holder, WithdrawRecordBean item) {
                    holder.setText(android.R.id.text1, "提现 ¥" + item.withdraw_rmb + "  " + item.status_desc);
                    holder.setText(android.R.id.text2, item.account + "  " + item.create_time);
                }
            };

    @Override
    protected int getLayoutId() {
        return R.layout.money_list_activity;
    }

    @Override
    protected void init() {
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.money_withdraw_list_title);
        findViewById(R.id.tv_back).setOnClickListener(v -> finish());
        RecyclerView list = findViewById(R.id.rv_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        // The activity is used as the request tag. NO_CACHE sends every opening of the screen to
        // the server instead of showing earlier cached records.
        OkGo.<LzyResponse<List<WithdrawRecordBean>>>post(AppConfig.withdrawListUrl)
                .cacheMode(CacheMode.NO_CACHE)
                .tag(this)
                .execute(new JsonCallback<LzyResponse<List<WithdrawRecordBean>>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<List<WithdrawRecordBean>>> response) {
                        // The reply can arrive after the user has left, so a finishing activity
                        // skips all view updates.
                        if (isFinishing()) {
                            return;
                        }
                        // BaseQuickAdapter turns a null list into an empty one, so getData() below
                        // never sees null.
                        adapter.setNewInstance(response.body().data);
                        TextView hint = findViewById(R.id.tv_hint);
                        hint.setText("暂无提现记录");
                        // The hint text is set here on each reply and shown only for an empty
                        // list: zero records show it, three records hide it.
                        hint.setVisibility(adapter.getData().isEmpty() ? View.VISIBLE : View.GONE);
                    }
                });
    }
}
