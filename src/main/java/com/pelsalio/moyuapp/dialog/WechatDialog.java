/*
 * Fills the shared note layout with an unlocked contact. It shows either the account line or a
 * scan hint, a QR image when a URL is present, and a copy button that appears only when there is
 * an account.
 */
package com.pelsalio.moyuapp.dialog;

import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.bean.home.WeChatLookBean;
import com.pelsalio.moyuapp.utils.ImageLoadeUtils;
import com.pelsalio.moyuapp.utils.ToastUtil;

/**
 * Shows a user's unlocked WeChat: the account (copied by the main button) and the QR code when
 * there is one.
 */
public class WechatDialog extends BaseDialog {
    /**
     * Must not be null, since initViews reads it directly.
     */
    private final WeChatLookBean bean;

    public WechatDialog(@NonNull Context context, WeChatLookBean bean) {
        super(context);
        this.bean = bean;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_profile_note;
    }

    @Override
    protected void initViews() {
        ((TextView) findViewById(R.id.tv_title)).setText("TA的微信");
        TextView content = findViewById(R.id.tv_content);
        // With no account, the text asks the user to scan the QR code instead.
        content.setText(TextUtils.isEmpty(bean.getWechat_account()) ? "扫描二维码添加TA的微信" : "微信号：" + bean.getWechat_account());
        // The image view is made visible only here, so without a QR URL it stays as the layout
        // sets it.
        if (!TextUtils.isEmpty(bean.getWechat_qrcode())) {
            ImageView qrcode = findViewById(R.id.iv_image);
            qrcode.setVisibility(View.VISIBLE);
            ImageLoadeUtils.loadImage(context, bean.getWechat_qrcode(), qrcode);
        }
        TextView cancel = findViewById(R.id.tv_cancel);
        cancel.setText("关闭");
        cancel.setOnClickListener(v -> dismiss());
        TextView ok = findViewById(R.id.tv_ok);
        ok.setText("复制微信号");
        // Hiding the button when there is no account means the copy click never puts an empty
        // value on the clipboard.
        ok.setVisibility(TextUtils.isEmpty(bean.getWechat_account()) ? View.GONE : View.VISIBLE);
        ok.setOnClickListener(v -> {
            ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            clipboard.setText(bean.getWechat_account());
            ToastUtil.showToast("复制成功");
            dismiss();
        });
    }
}
