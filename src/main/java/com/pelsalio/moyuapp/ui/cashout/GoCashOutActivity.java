/*
 * Guild withdrawal screen. On start it fetches the guild panel and shows the withdrawable balance.
 * Submitting posts the amount typed in. After a successful reply the server's tip is shown and the
 * screen closes, and the loading dialog closes after any result.
 */
package com.pelsalio.moyuapp.ui.cashout;

import android.widget.EditText;
import android.widget.TextView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.model.Response;
import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.base.BaseActivity;
import com.pelsalio.moyuapp.bean.base.CommonBean;
import com.pelsalio.moyuapp.bean.cashout.CashOutMinfoBean;
import com.pelsalio.moyuapp.callback.JsonCallback;
import com.pelsalio.moyuapp.callback.LzyResponse;
import com.pelsalio.moyuapp.utils.ToastUtil;

import app.config.AppConfig;

/** 公会提现: the guild's withdrawable balance and the request to withdraw part of it to the bound account. */
public class GoCashOutActivity extends BaseActivity {

    private TextView tvHint;
    private EditText etMoney;

    @Override
    protected int getLayoutId() {
        return R.layout.money_go_cash_out;
    }

    @Override
    protected void init() {
        tvHint = findViewById(R.id.tv_hint);
        etMoney = findViewById(R.id.et_money);
        findViewById(R.id.tv_back).setOnClickListener(v -> finish());
        findViewById(R.id.tv_submit).setOnClickListener(v -> cashOut());
    }

    @Override
    protected void initData() {
        OkGo.<LzyResponse<CashOutMinfoBean>>post(AppConfig.guildPanelUrl)
                .cacheMode(CacheMode.NO_CACHE)
                .tag(this)
                .execute(new JsonCallback<LzyResponse<CashOutMinfoBean>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<CashOutMinfoBean>> response) {
                        // Skips the update once the screen is closing. Without data the hint keeps
                        // its layout text.
                        if (!isFinishing() && response.body().data != null) {
                            tvHint.setText("可提现金额：¥" + response.body().data.have_access_balance);
                        }
                    }
                });
    }

    private void cashOut() {
        String money = etMoney.getText().toString().trim();
        // Only an empty field is rejected here. The trimmed text is sent as it is, without being
        // parsed as a number.
        if (money.isEmpty()) {
            ToastUtil.showToast("请输入提现金额");
            return;
        }
        showLoadingDialog();
        OkGo.<LzyResponse<CommonBean>>post(AppConfig.guildWithdrawUrl)
                .params("withdraw_rmb", money)
                .cacheMode(CacheMode.NO_CACHE)
                .tag(this)
                .execute(new JsonCallback<LzyResponse<CommonBean>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<CommonBean>> response) {
                        ToastUtil.showToast(response.body().data.getTip());
                        // Closes after any successful reply, whatever the tip says.
                        finish();
                    }

                    @Override
                    public void onFinish() {
                        // Runs after success and after failure, so the loading dialog is always
                        // closed.
                        closeLoadingDialog();
                    }
                });
    }
}
