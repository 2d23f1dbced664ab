/*
 * Agreement dialog with agree and cancel buttons that report the choice to an
 * OnAgreeClickListener. Unlike the other dialogs here, the layout is inflated and the buttons are
 * wired in onCreate, so the view fields stay null until the dialog is first shown. Tapping outside
 * does not cancel it. The window is centred, and its width is the screen width minus 40 dp through
 * ScreenUtils.
 */
package com.pelsalio.moyuapp.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.utils.ScreenUtils;

public class PrivacyAgreeDialog extends Dialog {
    private TextView cancelView;
    private TextView okView;
    private View contentView;
    private Context context;
    private PrivacyAgreeDialog.OnAgreeClickListener listener;

    public PrivacyAgreeDialog(@NonNull Context context) {
        super(context, R.style.CustomDialogStyle);
        this.context = context;
    }

    private void initView() {
        setContentView(contentView);
        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // For example, if getScreenWidth returns 1080 and dip2px returns 120, the width is 960 px.
        int width = ScreenUtils.getScreenWidth(context) - ScreenUtils.dip2px(context, 40.0F);
        layoutParams.gravity = Gravity.CENTER;
        layoutParams.width = width;
        window.setAttributes(layoutParams);
        setCanceledOnTouchOutside(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        contentView = LayoutInflater.from(context).inflate(R.layout.dialog_agree_auto_privite, null);
        setContentView(contentView);
        initView();
        cancelView = contentView.findViewById(R.id.tv_cancel);
        okView = contentView.findViewById(R.id.tv_agree);
        okView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a listener the click does nothing and the dialog stays open, so
                // setOnItemClickListener must be called before these buttons can close it.
                if (listener != null) {
                    listener.onClickOk();
                    dismiss();
                }
            }
        });
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClickCancel();
                    dismiss();
                }
            }
        });
    }

    /**
     * Can be set before or after show, because the handlers read the field at click time.
     */
    public void setOnItemClickListener(PrivacyAgreeDialog.OnAgreeClickListener listener) {
        this.listener = listener;
    }

    public interface OnAgreeClickListener {
        public void onClickOk();

        public void onClickCancel();
    }
}
