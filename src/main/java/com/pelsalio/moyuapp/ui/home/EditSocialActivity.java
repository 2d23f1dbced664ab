/*
 * Builds one single-line input per profile field, fills the inputs from MY_SOCIAL_PROFILE_URL and,
 * on save, posts only the fields whose text differs from what was loaded. KEYS, TITLES, inputs and
 * loaded are parallel arrays that share the same index. A new field therefore needs an entry in
 * each of them, and in the values array of the load callback, all in the same order.
 */
package com.pelsalio.moyuapp.ui.home;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.base.BaseActivity;
import com.pelsalio.moyuapp.bean.home.EditSocialBean;
import com.pelsalio.moyuapp.bean.home.UserSocialBean;
import com.pelsalio.moyuapp.callback.JsonCallback;
import com.pelsalio.moyuapp.callback.LzyResponse;
import com.pelsalio.moyuapp.utils.ClickUtils;
import com.pelsalio.moyuapp.utils.ToastUtil;

import java.util.LinkedHashMap;
import java.util.Map;

import app.config.AppConfig;

/**
 * Edits the own social profile (height, weight, job, income, marriage, dating intention) in one
 * form; only the changed fields are sent.
 */
public class EditSocialActivity extends BaseActivity {
    private static final String[] KEYS = {"height", "weight", "job", "income", "marriage", "want"};
    private static final String[] TITLES = {"身高", "体重", "职业", "收入", "婚姻状况", "交友意向"};

    private final EditText[] inputs = new EditText[KEYS.length];
    /**
     * Values as the server sent them, used as the baseline for save; an entry is null until the
     * answer arrives or when the server leaves that field out.
     */
    private final String[] loaded = new String[KEYS.length];

    public static void toActivity(Context context) {
        context.startActivity(new Intent(context, EditSocialActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_profile_form;
    }

    @Override
    protected void init() {
        super.init();
        ((TextView) findViewById(R.id.tv_title)).setText("社交资料");
        LinearLayout fields = findViewById(R.id.ll_fields);
        for (int i = 0; i < KEYS.length; i++) {
            inputs[i] = new EditText(mContext);
            inputs[i].setHint(TITLES[i]);
            inputs[i].setSingleLine();
            fields.addView(inputs[i], new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        }
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        findViewById(R.id.tv_save).setOnClickListener(v -> {
            if (ClickUtils.isClickAllowed()) {
                save();
            }
        });
        OkGo.<LzyResponse<UserSocialBean>>post(AppConfig.MY_SOCIAL_PROFILE_URL)
                .tag(this)
                .execute(new JsonCallback<LzyResponse<UserSocialBean>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<UserSocialBean>> response) {
                        UserSocialBean bean = response.body().data;
                        if (bean == null || isFinishing()) {
                            return;
                        }
                        // This array must follow the order of KEYS, since index i links each value
                        // to its key and its input.
                        String[] values = {bean.getHeight(), bean.getWeight(), bean.getJob(), bean.getIncome(),
                                bean.getMarriage(), bean.getWant()};
                        for (int i = 0; i < KEYS.length; i++) {
                            loaded[i] = values[i];
                            inputs[i].setText(values[i] == null ? "" : values[i]);
                        }
                    }
                });
    }

    private void save() {
        // LinkedHashMap keeps the KEYS order in the posted parameters.
        Map<String, String> params = new LinkedHashMap<>();
        for (int i = 0; i < KEYS.length; i++) {
            String value = inputs[i].getText().toString().trim();
            // Text is trimmed before comparing: loaded "170" with "170 " typed counts as no
            // change, while "175" sends height=175. Empty text is never sent, so a field cannot be
            // cleared here. If loading failed, every non-empty field counts as changed.
            if (!TextUtils.isEmpty(value) && !value.equals(loaded[i])) {
                params.put(KEYS[i], value);
            }
        }
        // When nothing changed, the screen closes without a request.
        if (params.isEmpty()) {
            finish();
            return;
        }
        OkGo.<LzyResponse<EditSocialBean>>post(AppConfig.SOCIAL_PROFILE_MODIFY_URL)
                .params(params)
                .tag(this)
                .execute(new JsonCallback<LzyResponse<EditSocialBean>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<EditSocialBean>> response) {
                        ToastUtil.showToast("保存成功");
                        finish();
                    }
                });
    }
}
