/*
 * Base screen for editing one text field of the user's profile. Subclasses supply the request key,
 * the title, the length limit and how to read the current value from the cached
 * LoginBean.UserInfoBean. init() wires the views and prefills the field from Shareds, and the save
 * button runs save(), which posts the value. On success, refreshMyInfo() fetches the whole
 * profile, stores it in Shareds and finishes, so the screen closes only after that second request
 * ends, whether it succeeds or fails.
 */
package com.pelsalio.moyuapp.ui.me.activity;

import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.base.BaseActivity;
import com.pelsalio.moyuapp.bean.base.CommonBean;
import com.pelsalio.moyuapp.bean.login.LoginBean;
import com.pelsalio.moyuapp.callback.JsonCallback;
import com.pelsalio.moyuapp.callback.LzyResponse;
import com.pelsalio.moyuapp.utils.ClickUtils;
import com.pelsalio.moyuapp.utils.Shareds;
import com.pelsalio.moyuapp.utils.ToastUtil;

import app.config.AppConfig;

/**
 * Edits one text field of the own profile: shows the cached value, saves it under the field's key
 * through profileModifyUrl, then refreshes the cached profile and closes.
 */
abstract class EditProfileTextActivity extends BaseActivity {
    /**
     * Set in init() by plain findViewById and used by the save click and the character counter.
     */
    private EditText mEtText;
    private TextView mTvCount;

    /** The profileModifyUrl key, e.g. "nick_name". */
    protected abstract String getKey();

    /**
     * Shown as the title and inside the empty-input toast.
     */
    protected abstract String getTitleText();

    /**
     * Caps input through a LengthFilter and is the denominator of the counter: 12 characters with
     * a maximum of 20 show 12/20.
     */
    protected abstract int getMaxLength();

    /**
     * Called only with a non-null profile. It may return null, which shows as an empty field.
     */
    protected abstract String getCurrentValue(LoginBean.UserInfoBean myInfo);

    @Override
    protected int getLayoutId() {
        return R.layout.activity_profile_edit_text;
    }

    @Override
    protected void init() {
        super.init();
        mEtText = findViewById(R.id.et_text);
        mTvCount = findViewById(R.id.tv_count);
        ((TextView) findViewById(R.id.tv_title)).setText(getTitleText());
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        findViewById(R.id.tv_save).setOnClickListener(v -> {
            // The tap does anything only when ClickUtils.isClickAllowed() returns true.
            if (ClickUtils.isClickAllowed()) {
                // Trimmed, so " Ann " is saved as "Ann" and input of only spaces counts as empty.
                save(mEtText.getText().toString().trim());
            }
        });
        // The filter also applies to the prefilled value set below, so a cached value longer than
        // the maximum shows cut to the limit.
        mEtText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(getMaxLength())});
        // Added before the setText below, so the counter is filled for the initial value as well.
        mEtText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                mTvCount.setText(s.length() + "/" + getMaxLength());
            }
        });
        // A missing cached profile leaves the field empty.
        LoginBean.UserInfoBean myInfo = Shareds.getInstance().getMyInfo();
        String value = myInfo == null ? null : getCurrentValue(myInfo);
        mEtText.setText(value == null ? "" : value);
        // Puts the cursor at the end of the prefilled text.
        mEtText.setSelection(mEtText.getText().length());
    }

    private void save(String value) {
        // Empty after trimming gives a toast and sends no request.
        if (TextUtils.isEmpty(value)) {
            ToastUtil.showToast("请输入" + getTitleText());
            return;
        }
        OkGo.<LzyResponse<CommonBean>>post(AppConfig.profileModifyUrl)
                .params(getKey(), value)
                .tag(this)
                .execute(new JsonCallback<LzyResponse<CommonBean>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<CommonBean>> response) {
                        // A reply after the screen has closed does nothing, not even the refresh.
                        if (isFinishing() || isDestroyed()) {
                            return;
                        }
                        ToastUtil.showToast("保存成功");
                        refreshMyInfo();
                    }
                });
    }

    private void refreshMyInfo() {
        OkGo.<LzyResponse<LoginBean.UserInfoBean>>post(AppConfig.myProfileUrl)
                .tag(this)
                .execute(new JsonCallback<LzyResponse<LoginBean.UserInfoBean>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<LoginBean.UserInfoBean>> response) {
                        // Null data keeps the old cached profile, and the screen closes either
                        // way.
                        if (response.body().data != null) {
                            Shareds.getInstance().setMyInfo(response.body().data);
                        }
                        finish();
                    }

                    @Override
                    public void onError(Response<LzyResponse<LoginBean.UserInfoBean>> response) {
                        // A failed refresh still closes the screen, since the edit itself was
                        // already saved.
                        super.onError(response);
                        finish();
                    }
                });
    }
}
