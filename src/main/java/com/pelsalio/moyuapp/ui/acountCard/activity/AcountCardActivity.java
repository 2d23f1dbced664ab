/*
 * Screen for the payout account. On start it asks the server for the current withdrawal account;
 * if one exists it shows it in the hint and prefills the type, name and account. Saving checks
 * that both text fields are filled, then posts the type, name and account. The server's tip is
 * shown as a toast and the screen closes. The loading dialog stays up from the moment the save is
 * sent until the request finishes.
 */
package com.pelsalio.moyuapp.ui.acountCard.activity;

import android.text.TextUtils;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.model.Response;
import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.base.BaseActivity;
import com.pelsalio.moyuapp.bean.base.CommonBean;
import com.pelsalio.moyuapp.bean.me.WithdrawBean;
import com.pelsalio.moyuapp.callback.JsonCallback;
import com.pelsalio.moyuapp.callback.LzyResponse;
import com.pelsalio.moyuapp.utils.ToastUtil;

import app.config.AppConfig;

/**
 * 「收款账号」页面: binds the account withdrawals are paid to, Alipay (account_type 0) or a UnionPay
 * card (1), with the holder's real name. The present account is shown and prefilled.
 */
public class AcountCardActivity extends BaseActivity {

    private TextView tvHint;
    private RadioGroup rgType;
    private EditText etName;
    private EditText etAccount;

    @Override
    protected int getLayoutId() {
        return R.layout.money_account_card_activity;
    }

    @Override
    protected void init() {
        tvHint = findViewById(R.id.tv_hint);
        rgType = findViewById(R.id.rg_type);
        etName = findViewById(R.id.et_name);
        etAccount = findViewById(R.id.et_account);
        findViewById(R.id.tv_back).setOnClickListener(v -> finish());
        findViewById(R.id.tv_save).setOnClickListener(v -> save());
    }

    @Override
    protected void initData() {
        OkGo.<LzyResponse<WithdrawBean>>post(AppConfig.withdrawInfoUrl)
                .cacheMode(CacheMode.NO_CACHE)
                .tag(this)
                .execute(new JsonCallback<LzyResponse<WithdrawBean>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<WithdrawBean>> response) {
                        WithdrawBean bean = response.body().data;
                        // Returns without touching the views once the screen is closing or the
                        // reply has no data.
                        if (isFinishing() || bean == null) {
                            return;
                        }
                        // With no account bound, only the hint changes. The form keeps its layout
                        // defaults.
                        if (TextUtils.isEmpty(bean.getAccount())) {
                            tvHint.setText("尚未绑定收款账号");
                            return;
                        }
                        // Type 0 shows the Alipay label and every other value shows the UnionPay
                        // one, which matches how the radio button is picked on the next line.
                        tvHint.setText((bean.getAccount_type() == 0 ? "当前收款账号（支付宝）：" : "当前收款账号（银联）：") + bean.getAccount());
                        rgType.check(bean.getAccount_type() == 0 ? R.id.rb_alipay : R.id.rb_bank);
                        etName.setText(bean.getReal_name());
                        etAccount.setText(bean.getAccount());
                    }
                });
    }

    private void save() {
        String name = etName.getText().toString().trim();
        String account = etAccount.getText().toString().trim();
        // Both values are trimmed first, so input made only of spaces is rejected.
        if (name.isEmpty() || account.isEmpty()) {
            ToastUtil.showToast("请填写真实姓名和收款账号");
            return;
        }
        showLoadingDialog();
        OkGo.<LzyResponse<CommonBean>>post(AppConfig.withdrawAccountBindUrl)
                .params("account_type", rgType.getCheckedRadioButtonId() == R.id.rb_bank ? 1 : 0)
                .params("real_name", name)
                .params("account", account)
                .cacheMode(CacheMode.NO_CACHE)
                .tag(this)
                .execute(new JsonCallback<LzyResponse<CommonBean>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<CommonBean>> response) {
                        ToastUtil.showToast(response.body().data.getTip());
                        // The screen closes after any successful reply, leaving the toast as the
                        // only feedback.
                        finish();
                    }

                    @Override
                    public void onFinish() {
                        // Runs after success and after failure, so the loading dialog never stays
                        // open.
                        closeLoadingDialog();
                    }
                });
    }
}
