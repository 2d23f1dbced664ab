/*
 * Shows and toggles teen mode. initData asks the server for the current switch, keeps it in on and
 * redraws through showState. onClick checks a four-digit password and posts the opposite of on.
 * After a successful set it posts an EventBus event chosen by the new state and closes, so other
 * screens can react to the event.
 */
package com.pelsalio.moyuapp.ui.me.activity;

import android.view.View;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.base.BaseActivity;
import com.pelsalio.moyuapp.bean.base.MessageEventBus;
import com.pelsalio.moyuapp.bean.me.CheckQsnBean;
import com.pelsalio.moyuapp.callback.JsonCallback;
import com.pelsalio.moyuapp.callback.LzyResponse;
import com.pelsalio.moyuapp.databinding.ActivityCloseSecurityLimitLayoutBinding;
import com.pelsalio.moyuapp.event.EventTag;
import com.pelsalio.moyuapp.utils.ClickUtils;
import com.pelsalio.moyuapp.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;

import app.config.AppConfig;

/**
 * 青少年模式: with teen mode off, a four-digit password turns it on (the app then locks itself);
 * with it on, the same password turns it off and lifts the lock.
 */
public class SecurityLimitActivity extends BaseActivity {

    private ActivityCloseSecurityLimitLayoutBinding binding;
    /** Whether teen mode is on, as the server last said. */
    private boolean on;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_close_security_limit_layout;
    }

    @Override
    protected void init() {
        // The content frame's first child is the layout already set from getLayoutId, so bind
        // wraps it rather than inflating a copy.
        binding = ActivityCloseSecurityLimitLayoutBinding.bind(((android.view.ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        // Drawn once before the server answers, so the screen starts with the off wording because
        // on defaults to false.
        showState();
    }

    @Override
    protected void initData() {
        OkGo.<LzyResponse<CheckQsnBean>>post(AppConfig.adolescentCheckUrl)
                .tag(this)
                .execute(new JsonCallback<LzyResponse<CheckQsnBean>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<CheckQsnBean>> response) {
                        // A reply that arrives after the activity is destroyed, or one without
                        // data, changes nothing.
                        if (isDestroyed() || response.body().data == null) return;
                        // Only switchs == 1 counts as on; 0 or any other value, say 2, shows the
                        // off state.
                        on = response.body().data.switchs == 1;
                        showState();
                    }
                });
    }

    private void showState() {
        binding.tvTitle.setText("青少年模式");
        binding.tvtitle.setText(on ? "输入密码关闭青少年模式" : "开启青少年模式后，部分功能将受到限制。请设置4位数字密码");
        binding.stvstartlimit.setText(on ? "关闭青少年模式" : "开启青少年模式");
    }

    public void onClick(View view) {
        if (view.getId() == R.id.iv_back) {
            finish();
            return;
        }
        if (!ClickUtils.isClickAllowed()) return;
        // A null text becomes "", which then fails the digit check.
        String password = binding.vivCode.getText() == null ? "" : binding.vivCode.getText().toString().trim();
        // matches needs the whole string to be exactly four ASCII digits: "0420" passes, while
        // "042", "04205" and "04a0" fail.
        if (!password.matches("\\d{4}")) {
            ToastUtil.showToast("请输入4位数字密码");
            return;
        }
        // open is taken once, so the toast and the event match what was sent. If the check reply
        // has not arrived yet, on is still false and the request sends switchs 1.
        boolean open = !on;
        OkGo.<LzyResponse<CheckQsnBean>>post(AppConfig.adolescentSetUrl)
                .params("switchs", open ? 1 : 0)
                .params("password", password)
                .tag(this)
                .execute(new JsonCallback<LzyResponse<CheckQsnBean>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<CheckQsnBean>> response) {
                        ToastUtil.showToast(open ? "青少年模式已开启" : "青少年模式已关闭");
                        EventBus.getDefault().post(new MessageEventBus(open ? EventTag.KQQSNMS_EVENT : EventTag.CLOSE_KQQSNMS_EVENT, null));
                        finish();
                    }
                });
    }
}
