/*
 * Builds a two-button note from an optional server message and an optional coin price. Cancel only
 * closes it; the main button closes it and then opens RechargeDialog when the context is an
 * Activity.
 */
package com.pelsalio.moyuapp.dialog;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.bean.home.WeChatLookBean;

/**
 * The server's note on why a WeChat cannot be seen yet (code 400014), with the coin price; the main
 * button leads to recharge.
 */
public class WeChatNoteDialog extends BaseDialog {
    private final WeChatLookBean bean;
    private final String msg;

    public WeChatNoteDialog(@NonNull Context context, WeChatLookBean bean, String msg) {
        super(context);
        this.bean = bean;
        this.msg = msg;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_profile_note;
    }

    @Override
    protected void initViews() {
        ((TextView) findViewById(R.id.tv_title)).setText("温馨提示");
        // The price is added on its own line only when the bean and its cost are both present.
        // With cost "20" and msg "x" the content reads "x\n查看需消耗20金币". An empty msg falls back to
        // the default line.
        String cost = bean == null || TextUtils.isEmpty(bean.getCost_coin()) ? "" : "\n查看需消耗" + bean.getCost_coin() + "金币";
        ((TextView) findViewById(R.id.tv_content)).setText((TextUtils.isEmpty(msg) ? "暂时无法查看TA的微信" : msg) + cost);
        TextView cancel = findViewById(R.id.tv_cancel);
        cancel.setText("取消");
        cancel.setOnClickListener(v -> dismiss());
        TextView ok = findViewById(R.id.tv_ok);
        ok.setText("去充值");
        ok.setOnClickListener(v -> {
            dismiss();
            // RechargeDialog needs an Activity, so with any other context the click only closes
            // this dialog.
            if (context instanceof Activity) {
                new RechargeDialog((Activity) context).show();
            }
        });
    }
}
