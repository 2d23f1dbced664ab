/*
 * Shows a confirm prompt with the coin price and, on confirm, posts the unlock request for userId.
 * A reply that carries an account or a QR code closes this prompt and opens WechatDialog with it.
 * An error closes the prompt after JsonCallback's own handling. The request is tagged with this
 * dialog, so OkGo can cancel it by that tag.
 */
package com.pelsalio.moyuapp.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.bean.home.WeChatLookBean;
import com.pelsalio.moyuapp.callback.JsonCallback;
import com.pelsalio.moyuapp.callback.LzyResponse;
import com.pelsalio.moyuapp.utils.ClickUtils;

import app.config.AppConfig;

/**
 * Asks whether to spend the given coins on a user's WeChat. Confirming unlocks it on the server
 * (confirm 1); a short balance is refused there with 100009, which JsonCallback answers with the
 * pay dialog. An unlocked account is shown in WechatDialog.
 */
public class WechatCostDialog extends BaseDialog {
    /**
     * Shown as given inside the prompt text; it is not checked or parsed here.
     */
    private final String costCoin;
    private final int userId;

    public WechatCostDialog(@NonNull Context context, String costCoin, int userId) {
        super(context);
        this.costCoin = costCoin;
        this.userId = userId;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_profile_note;
    }

    @Override
    protected void initViews() {
        ((TextView) findViewById(R.id.tv_title)).setText("查看微信");
        ((TextView) findViewById(R.id.tv_content)).setText("查看TA的微信需要消耗" + costCoin + "金币，确定查看吗？");
        TextView cancel = findViewById(R.id.tv_cancel);
        cancel.setText("取消");
        cancel.setOnClickListener(v -> dismiss());
        TextView ok = findViewById(R.id.tv_ok);
        ok.setText("确定");
        ok.setOnClickListener(v -> {
            // Confirming spends coins, so the request is sent only when ClickUtils allows the
            // click, which keeps quick repeated taps from sending more requests.
            if (ClickUtils.isClickAllowed()) {
                unlock();
            }
        });
    }

    private void unlock() {
        OkGo.<LzyResponse<WeChatLookBean>>post(AppConfig.lookWechatUrl)
                .params("profile_user_id", userId)
                .params("confirm", 1)
                .tag(this)
                .execute(new JsonCallback<LzyResponse<WeChatLookBean>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<WeChatLookBean>> response) {
                        dismiss();
                        WeChatLookBean bean = response.body().data;
                        // WechatDialog reads the bean without a null check and needs an account or
                        // a QR code to show. It therefore opens only when the reply has one of
                        // them; otherwise the prompt just closes.
                        if (bean != null && (!TextUtils.isEmpty(bean.getWechat_account()) || !TextUtils.isEmpty(bean.getWechat_qrcode()))) {
                            new WechatDialog(context, bean).show();
                        }
                    }

                    @Override
                    public void onError(Response<LzyResponse<WeChatLookBean>> response) {
                        // JsonCallback handles the failed reply first, then the prompt closes so
                        // the user is not left on it.
                        super.onError(response);
                        dismiss();
                    }
                });
    }
}
