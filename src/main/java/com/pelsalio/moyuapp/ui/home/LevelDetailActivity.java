/*
 * Shows the own level from the user detail answer, with the title, the note and the value chosen
 * by the type extra. The request asks userDetailUrl for the own user id from Shareds, and the
 * answer fills the level and value texts.
 */
package com.pelsalio.moyuapp.ui.home;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.base.BaseActivity;
import com.pelsalio.moyuapp.bean.home.UserDetailsBean;
import com.pelsalio.moyuapp.callback.JsonCallback;
import com.pelsalio.moyuapp.callback.LzyResponse;
import com.pelsalio.moyuapp.utils.Shareds;

import app.config.AppConfig;

/**
 * The own level: type 1 the wealth (hq) level, type 2 the charm level, with the value behind it
 * as the own profile reports them.
 */
public class LevelDetailActivity extends BaseActivity {
    private int type;

    public static void toActivity(Context context, int type) {
        Intent intent = new Intent(context, LevelDetailActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_profile_level;
    }

    @Override
    protected void init() {
        super.init();
        // Defaults to 1; any value other than 2 is treated as the wealth screen for every text
        // below.
        type = getIntent().getIntExtra("type", 1);
        ((TextView) findViewById(R.id.tv_title)).setText(type == 2 ? "魅力等级" : "财富等级");
        ((TextView) findViewById(R.id.tv_note)).setText(type == 2
                ? "收到礼物和关注都会增加魅力值，魅力值越高等级越高" : "关注和互动都会增加财富值，财富值越高等级越高");
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        // The own id from Shareds is sent as profile_user_id.
        OkGo.<LzyResponse<UserDetailsBean>>post(AppConfig.userDetailUrl)
                .params("profile_user_id", Shareds.getInstance().getUserId())
                .tag(this)
                .execute(new JsonCallback<LzyResponse<UserDetailsBean>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<UserDetailsBean>> response) {
                        UserDetailsBean bean = response.body().data;
                        // An answer that arrives after the user has left is dropped.
                        if (bean == null || isFinishing()) {
                            return;
                        }
                        ((TextView) findViewById(R.id.tv_level)).setText("Lv" + bean.getLevel());
                        ((TextView) findViewById(R.id.tv_value)).setText(type == 2
                                ? "魅力值 " + bean.getCharm_value() : "财富值 " + bean.getRich_value());
                    }
                });
    }
}
