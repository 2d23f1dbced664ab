/*
 * Wires a title, a back button and a list by plain findViewById in init(). initData() then posts
 * once to coinPriceListUrl and hands the returned prices to ChargeSettingAdapter. Saving the
 * chosen price and closing the screen on a tap are done by the adapter, which is built with this
 * activity.
 */
package com.pelsalio.moyuapp.ui.me.activity;

import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.model.Response;
import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.base.BaseActivity;
import com.pelsalio.moyuapp.bean.me.ChargeSettingBean;
import com.pelsalio.moyuapp.callback.JsonCallback;
import com.pelsalio.moyuapp.callback.LzyResponse;
import com.pelsalio.moyuapp.ui.me.adapter.ChargeSettingAdapter;

import java.util.List;

import app.config.AppConfig;

/**
 * 「收费设置」页面: the call prices a host may ask per minute, her present one selected. Tapping a
 * price saves it (ChargeSettingAdapter) and closes the screen.
 */
public class ChargeSettingActivity extends BaseActivity {

    /**
     * Created in init() and filled from the price reply.
     */
    private ChargeSettingAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.money_list_activity;
    }

    @Override
    protected void init() {
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.money_charge_title);
        // This layout's back control is tv_back, not the iv_back used by the other screens.
        findViewById(R.id.tv_back).setOnClickListener(v -> finish());
        RecyclerView list = findViewById(R.id.rv_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ChargeSettingAdapter(this);
        list.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        // NO_CACHE makes every opening ask the server, neither reading nor writing OkGo's cache.
        OkGo.<LzyResponse<List<ChargeSettingBean>>>post(AppConfig.coinPriceListUrl)
                .cacheMode(CacheMode.NO_CACHE)
                .tag(this)
                .execute(new JsonCallback<LzyResponse<List<ChargeSettingBean>>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<List<ChargeSettingBean>>> response) {
                        // isFinishing() is checked so a reply that arrives after the user has left
                        // does not touch the adapter.
                        if (!isFinishing()) adapter.updateItems(response.body().data);
                    }
                });
    }
}
