/*
 * A privacy screen with three switches backed by two sources. The location and ml switches use one
 * endpoint that both reads and writes and always answers with the full switch set. The TV wall
 * switch has separate get and set endpoints. initData reads both sources. Icons change only when a
 * server reply arrives, never on the tap itself. Taps on location and ml do nothing until the
 * first read has filled switches.
 */
package com.pelsalio.moyuapp.ui.me.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.base.BaseActivity;
import com.pelsalio.moyuapp.bean.main.GetTvStateBean;
import com.pelsalio.moyuapp.bean.me.PrivacySwitchBean;
import com.pelsalio.moyuapp.callback.JsonCallback;
import com.pelsalio.moyuapp.callback.LzyResponse;
import com.pelsalio.moyuapp.utils.ClickUtils;

import app.config.AppConfig;

/**
 * 隐私设置: whether others see the user's city (location), the "ml" switch, and whether the gifts the
 * user sends go up on the TV wall. Each tap sends the opposite state and shows what the server keeps.
 */
public class YinSActivity extends BaseActivity {

    ImageView ivLocationOn;
    ImageView ivMLOn;
    ImageView ivWallOn;
    ImageView individuation;
    RelativeLayout iv_ml_Lin;
    RelativeLayout iv_wall_lin;

    /**
     * The last switch set the server returned. It stays null until the first privacy reply, and
     * while it is null the location and ml taps are ignored.
     */
    private PrivacySwitchBean switches;
    /**
     * The TV wall state, with 1 meaning on. It starts at 1, so a tap before the read arrives sends
     * 0.
     */
    private int showTv = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_yin_s;
    }

    @Override
    protected void initData() {
        // A null key posts without key or value, which only reads the current switches.
        setPrivacy(null, 0);
        OkGo.<LzyResponse<GetTvStateBean>>post(AppConfig.tvWallSettingGetUrl)
                .tag(this)
                .execute(new JsonCallback<LzyResponse<GetTvStateBean>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<GetTvStateBean>> response) {
                        // A destroyed activity or an empty data body leaves the wall icon as it
                        // was.
                        if (isDestroyed() || response.body().data == null) return;
                        showTv = response.body().data.getShow_tv();
                        show(ivWallOn, showTv);
                    }
                });
    }

    /** Sets one switch (key null: only reads them) and shows the switches the server answers with. */
    private void setPrivacy(String key, int value) {
        com.lzy.okgo.request.PostRequest<LzyResponse<PrivacySwitchBean>> request =
                OkGo.<LzyResponse<PrivacySwitchBean>>post(AppConfig.privacySwitchUrl).tag(this);
        // Key and value are added only for a write; onClick computes the value as 0 or 1.
        if (key != null) request.params("key", key).params("value", value);
        request.execute(new JsonCallback<LzyResponse<PrivacySwitchBean>>() {
            @Override
            public void onSuccess(Response<LzyResponse<PrivacySwitchBean>> response) {
                if (isDestroyed() || response.body().data == null) return;
                // The whole object is replaced, so both icons follow the server even when only one
                // key was sent.
                switches = response.body().data;
                show(ivLocationOn, switches.getLocation());
                show(ivMLOn, switches.getMl());
            }
        });
    }

    private void setWall(int value) {
        OkGo.<LzyResponse<Object>>post(AppConfig.tvWallSettingSetUrl)
                .params("switch", value)
                .tag(this)
                .execute(new JsonCallback<LzyResponse<Object>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<Object>> response) {
                        // The set reply carries no state, so the sent value becomes the state only
                        // once the call succeeds. A failed call leaves showTv and the icon as they
                        // were.
                        showTv = value;
                        show(ivWallOn, showTv);
                    }
                });
    }

    private static void show(ImageView view, int on) {
        // Only exactly 1 shows the on image; 0 or any other number shows off.
        view.setImageResource(on == 1 ? R.mipmap.icon_check_y : R.mipmap.icon_check_n);
    }

    public void onClick(View view) {
        if (view.getId() == R.id.iv_back) {
            finish();
            return;
        }
        // Back is handled before the click throttle, so leaving is never held back; only the
        // switches pass through ClickUtils.isClickAllowed.
        if (!ClickUtils.isClickAllowed()) return;
        switch (view.getId()) {
            case R.id.iv_location_on:
                // 1 minus the current state flips it: 1 becomes 0 and 0 becomes 1.
                if (switches != null) setPrivacy("location", 1 - switches.getLocation());
                break;
            case R.id.iv_ml_on:
                if (switches != null) setPrivacy("ml", 1 - switches.getMl());
                break;
            case R.id.iv_wall_on:
                // Uses the local showTv rather than a fresh read, so this tap works even before
                // the wall read has arrived.
                setWall(1 - showTv);
                break;
        }
    }
}
