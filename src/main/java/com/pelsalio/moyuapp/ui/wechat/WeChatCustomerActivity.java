/*
 * Screen shown after a WeChat account has been submitted; the back arrow and the done button,
 * wired through the generated binding, both simply close it.
 */
package com.pelsalio.moyuapp.ui.wechat;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.base.BaseActivity;
import com.pelsalio.moyuapp.bean.identity.WechatSubmitBean;

import butterknife.OnClick;

/** Shown after the WeChat account was submitted for verification: it now waits for the service staff's review. */
public class WeChatCustomerActivity extends BaseActivity {

    public static void toActivity(Context context, WechatSubmitBean bean) {
        context.startActivity(new Intent(context, WeChatCustomerActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_we_chat_customer;
    }

    @OnClick({R.id.iv_back, R.id.tv_done})
    public void onClick(View view) {
        // Both ids end the same way: the screen finishes and the one below it shows again.
        finish();
    }
}
