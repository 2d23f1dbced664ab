/*
 * The phone field's watcher enables the get-code button only for 11-character input. getCode
 * requests the SMS code for the trimmed number and, on success, hands the number to
 * LoginInputCodeActivity and closes, so this screen never handles the code itself.
 */
package com.pelsalio.moyuapp.ui.login;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.base.BaseActivity;
import com.pelsalio.moyuapp.bean.login.LoginBean;
import com.pelsalio.moyuapp.callback.JsonCallback;
import com.pelsalio.moyuapp.callback.LzyResponse;

import app.config.AppConfig;

/**
 * Binds a phone number to the signed-in account: the number is entered here and an SMS code is
 * sent to it; the code is entered in LoginInputCodeActivity's bind mode ("from" 1), which submits
 * phone and code to the phone-bind endpoint.
 */
public class BindPhoneActivity extends BaseActivity {

    private EditText edtPhone;
    private TextView tvGetCode;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bind_phone;
    }

    @Override
    protected void init() {
        edtPhone = findViewById(R.id.edt_bind_phone);
        tvGetCode = findViewById(R.id.tv_bind_get_code);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        tvGetCode.setOnClickListener(v -> getCode());
        // Only afterTextChanged does anything; the other two callbacks are required by TextWatcher
        // and left empty.
        edtPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Length is counted after trimming, so 11 digits with a trailing space enable the
                // button and 10 digits disable it. The characters themselves are not checked here.
                tvGetCode.setEnabled(editable.toString().trim().length() == 11);
            }
        });
    }

    private void getCode() {
        // Trimmed the same way as in the watcher, so the number sent matches the length that
        // enabled the button.
        String phone = edtPhone.getText().toString().trim();
        OkGo.<LzyResponse<LoginBean>>post(AppConfig.captchaGetUrl)
                .params("phone", phone)
                .tag(this)
                .execute(new JsonCallback<LzyResponse<LoginBean>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<LoginBean>> response) {
                        // A reply that arrives while the screen is closing starts nothing.
                        if (isFinishing()) return;
                        Intent intent = new Intent(mContext, LoginInputCodeActivity.class);
                        intent.putExtra("phone", phone);
                        intent.putExtra("from", 1);
                        startActivity(intent);
                        // Finishing removes this screen from the back stack, so going back from
                        // the code screen skips it.
                        finish();
                    }
                });
    }
}
