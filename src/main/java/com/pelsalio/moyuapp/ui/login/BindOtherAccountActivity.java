/*
 * init builds the list and subscribes to the default EventBus, and initData fetches the bind info
 * and hands its list to the adapter. Each MediaBean event on the main thread calls initData again,
 * so the rows follow a bind or unbind. onDestroy unsubscribes, pairing the register in init.
 */
package com.pelsalio.moyuapp.ui.login;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.base.BaseActivity;
import com.pelsalio.moyuapp.bean.login.BindOtherInfoBean;
import com.pelsalio.moyuapp.bean.login.MediaBean;
import com.pelsalio.moyuapp.callback.JsonCallback;
import com.pelsalio.moyuapp.callback.LzyResponse;
import com.pelsalio.moyuapp.ui.login.adapter.BindOtherAccountAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.config.AppConfig;

/**
 * The WeChat and QQ accounts that can be bound to this account, each bound or not; a row binds
 * or unbinds it (BindOtherAccountAdapter). The list reloads after every change (MediaBean event).
 */
public class BindOtherAccountActivity extends BaseActivity {

    private BindOtherAccountAdapter mAdapter;

    public static void toActivity() {
        ActivityUtils.startActivity(BindOtherAccountActivity.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bind_other_account;
    }

    @Override
    protected void init() {
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        RecyclerView rvBindOther = findViewById(R.id.rv_bind_other);
        mAdapter = new BindOtherAccountAdapter(this);
        rvBindOther.setLayoutManager(new LinearLayoutManager(this));
        rvBindOther.setAdapter(mAdapter);
        // Registered after the adapter exists, because an event triggers initData, which writes
        // into mAdapter.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initData() {
        OkGo.<LzyResponse<BindOtherInfoBean>>post(AppConfig.socialBindInfoUrl)
                .tag(this)
                .execute(new JsonCallback<LzyResponse<BindOtherInfoBean>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<BindOtherInfoBean>> response) {
                        // A reply that arrives after the screen closes, or one without data,
                        // leaves the list unchanged.
                        if (isFinishing() || response.body().data == null) return;
                        mAdapter.updateItems(response.body().data.getList());
                    }
                });
    }

    /**
     * Runs on the main thread whichever thread posted the event. The event's contents are not
     * read; it only signals that a binding changed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBindChanged(MediaBean event) {
        initData();
    }

    @Override
    protected void onDestroy() {
        // Unregistering before super.onDestroy stops events reaching a destroyed screen and drops
        // the bus's reference to this activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
