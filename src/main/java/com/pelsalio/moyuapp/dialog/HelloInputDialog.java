/*
 * Dialog that collects a greeting and hands it to a HelloSendListener. Tapping send trims the
 * input. Empty text shows a toast and keeps the dialog open; otherwise the trimmed text goes to
 * the listener and the dialog closes. Views are built in the constructor and attached as content
 * in onCreate. No window size is set here, so the theme and layout decide it.
 */
package com.pelsalio.moyuapp.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;

import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.utils.ToastUtil;

public class HelloInputDialog extends Dialog {
    private AppCompatEditText inputEdit;
    private TextView sendView;
    private ImageView closeView;
    private HelloSendListener listener;
    private View contentView;

    public HelloInputDialog(@NonNull Context context) {
        super(context, R.style.CustomDialogStyle);
        contentView = LayoutInflater.from(context).inflate(R.layout.dialog_one_key_hi, null);
        inputEdit = contentView.findViewById(R.id.edt_content);
        sendView = contentView.findViewById(R.id.tv_send);
        closeView = contentView.findViewById(R.id.iv_close);
        sendView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Whitespace-only input counts as empty; for example, "  " trims to "" and
                // triggers the toast.
                if (TextUtils.isEmpty(inputEdit.getText().toString().trim())) {
                    ToastUtil.showToast("请输入问候语");
                } else {
                    // listener is called without a null check, so setOnItemClickLis must be called
                    // before a non-empty send.
                    listener.onClickSend(inputEdit.getText().toString().trim());
                    dismiss();
                }
            }
        });
        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    private void initView() {
        setContentView(contentView);
        setCanceledOnTouchOutside(true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    public void setOnItemClickLis(HelloInputDialog.HelloSendListener listener) {
        this.listener = listener;
    }

    public interface HelloSendListener {
        void onClickSend(String content);
    }
}
