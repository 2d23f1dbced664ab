/*
 * Reuses the profile-note layout: it hides the content text, shows the input and relabels the
 * title and buttons. Confirm trims the input and refuses an empty result with a toast. Otherwise
 * it posts the text as the want parameter to the social-profile modify URL. Only a successful
 * reply notifies the SureListener with the same text and closes the dialog.
 */
package com.pelsalio.moyuapp.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.bean.home.EditSocialBean;
import com.pelsalio.moyuapp.callback.JsonCallback;
import com.pelsalio.moyuapp.callback.LzyResponse;
import com.pelsalio.moyuapp.utils.ToastUtil;

import app.config.AppConfig;

/**
 * Lets the user type an own dating intention; it is saved as the social profile's "want" and the
 * listener hears the saved text.
 */
public class EditWantDialog extends BaseDialog {
    private SureListener listener;

    public EditWantDialog(@NonNull Context context) {
        super(context);
    }

    public void setOnSureListener(SureListener listener) {
        this.listener = listener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_profile_note;
    }

    @Override
    protected void initViews() {
        ((TextView) findViewById(R.id.tv_title)).setText("交友意向");
        findViewById(R.id.tv_content).setVisibility(View.GONE);
        EditText input = findViewById(R.id.et_input);
        input.setVisibility(View.VISIBLE);
        input.setHint("请输入交友意向");
        TextView cancel = findViewById(R.id.tv_cancel);
        cancel.setText("取消");
        cancel.setOnClickListener(v -> dismiss());
        TextView ok = findViewById(R.id.tv_ok);
        ok.setText("确定");
        ok.setOnClickListener(v -> {
            // Trimming first means input made only of spaces counts as empty.
            String name = input.getText().toString().trim();
            if (TextUtils.isEmpty(name)) {
                ToastUtil.showToast("请输入交友意向");
                return;
            }
            save(name);
        });
    }

    private void save(String name) {
        // tag(this) allows cancelling by this dialog's tag. A failed post leaves the dialog open
        // with the text kept.
        OkGo.<LzyResponse<EditSocialBean>>post(AppConfig.SOCIAL_PROFILE_MODIFY_URL)
                .params("want", name)
                .tag(this)
                .execute(new JsonCallback<LzyResponse<EditSocialBean>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<EditSocialBean>> response) {
                        if (listener != null) {
                            listener.onSure(name);
                        }
                        dismiss();
                    }
                });
    }

    /**
     * Receives the trimmed text that was sent, not any value returned by the server.
     */
    public interface SureListener {
        void onSure(String name);
    }
}
