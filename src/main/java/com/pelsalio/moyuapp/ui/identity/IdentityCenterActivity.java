/*
 * Shows one row per verification kind and keeps a verified flag per kind, indexed alike across
 * TYPES, NAMES, ROWS and verified. init wires the rows and paints them from the flags. Every
 * onResume refetches the own profile's extra data, so returning from a verification screen
 * refreshes the states, sets the flags from the reply's list and repaints. A row click opens the
 * matching screen through verify only while that row's flag is false.
 */
package com.pelsalio.moyuapp.ui.identity;

import android.content.Intent;
import android.widget.TextView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.base.BaseActivity;
import com.pelsalio.moyuapp.bean.home.UserDetailExtraBean;
import com.pelsalio.moyuapp.bean.home.UserDetailVerfBean;
import com.pelsalio.moyuapp.callback.JsonCallback;
import com.pelsalio.moyuapp.callback.LzyResponse;
import com.pelsalio.moyuapp.ui.login.BindPhoneActivity;
import com.pelsalio.moyuapp.utils.ClickUtils;
import com.pelsalio.moyuapp.utils.Shareds;

import app.config.AppConfig;

/**
 * 认证中心: the own verifications (real name, real avatar, phone, WeChat) with their state, read
 * from the own profile's verification block; an unverified one opens its verification screen.
 */
public class IdentityCenterActivity extends BaseActivity {
    /**
     * The four arrays are parallel: index i ties a type key from the reply to its label and its
     * row view, so they must keep the same length and order.
     */
    private static final String[] TYPES = {"real", "avatar", "phone", "wechat"};
    private static final String[] NAMES = {"实名认证", "真人认证", "手机认证", "微信认证"};
    private static final int[] ROWS = {R.id.tv_identity_real, R.id.tv_identity_avatar, R.id.tv_identity_phone, R.id.tv_identity_wechat};

    /**
     * All false at start, so every row reads "去认证 >" until a reply marks a kind verified. A kind
     * absent from a reply keeps its previous flag.
     */
    private final boolean[] verified = new boolean[TYPES.length];

    @Override
    protected int getLayoutId() {
        return R.layout.activity_identity_center;
    }

    @Override
    protected void init() {
        super.init();
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        for (int i = 0; i < TYPES.length; i++) {
            // Copied because the lambda can only capture an effectively final variable, and i
            // changes on each pass.
            int index = i;
            findViewById(ROWS[i]).setOnClickListener(v -> {
                // A row that is already verified ignores clicks, so verify is never reached for
                // it.
                if (!verified[index] && ClickUtils.isClickAllowed()) {
                    verify(index);
                }
            });
        }
        showStates();
    }

    @Override
    protected void onResume() {
        super.onResume();
        OkGo.<LzyResponse<UserDetailExtraBean>>post(AppConfig.userDetailExtraUrl)
                .params("profile_user_id", Shareds.getInstance().getUserId())
                .tag(this)
                .execute(new JsonCallback<LzyResponse<UserDetailExtraBean>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<UserDetailExtraBean>> response) {
                        UserDetailExtraBean data = response.body().data;
                        // isFinishing is checked so a reply that arrives after the screen closes
                        // does not touch its views or flags.
                        if (data == null || data.getVerfy_info() == null || data.getVerfy_info().getList() == null || isFinishing()) {
                            return;
                        }
                        for (UserDetailVerfBean bean : data.getVerfy_info().getList()) {
                            for (int i = 0; i < TYPES.length; i++) {
                                // Example: an entry of type "phone" with verfied 1 sets
                                // verified[2], and row tv_identity_phone then reads "手机认证    已认证".
                                // Types not listed in TYPES are ignored.
                                if (TYPES[i].equals(bean.getType())) {
                                    verified[i] = bean.getVerfied() == 1;
                                }
                            }
                        }
                        showStates();
                    }
                });
    }

    private void showStates() {
        for (int i = 0; i < TYPES.length; i++) {
            ((TextView) findViewById(ROWS[i])).setText(NAMES[i] + "    " + (verified[i] ? "已认证" : "去认证 >"));
        }
    }

    private void verify(int index) {
        switch (TYPES[index]) {
            case "real":
                startActivity(new Intent(mContext, IdentityCardActivity.class));
                break;
            case "avatar":
                IdentityHeadActivity.toActivity(mContext);
                break;
            case "phone":
                startActivity(new Intent(mContext, BindPhoneActivity.class));
                break;
            // Reached only for "wechat", the one value left in TYPES.
            default:
                IdentifyWechatActivity.toActivity(mContext);
                break;
        }
    }
}
