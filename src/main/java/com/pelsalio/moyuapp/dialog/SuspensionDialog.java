/*
 * Shows a centered one-button notice dialog inflated from dialog_suspension. Pressing OK calls the
 * listener set through setOnItemClickLis and then dismisses. The view is inflated in the
 * constructor and attached in onCreate.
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

public class SuspensionDialog extends Dialog {
    private OkClickListener clickListener;
    private TextView okButton;
    private View rootView;

    public SuspensionDialog(@NonNull Context context) {
        super(context, R.style.CustomDialogStyle);
        rootView = LayoutInflater.from(context).inflate(R.layout.dialog_suspension, null);
        okButton = rootView.findViewById(R.id.tv_ok);
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is called without a null check, so setOnItemClickLis must be given
                // one before OK is tapped.
                clickListener.onClickOk();
                dismiss();
            }
        });
    }

    private void initWindow() {
        setContentView(rootView);

        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
        // Unlike the OK button, a touch outside dismisses without calling the listener.
        setCanceledOnTouchOutside(true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initWindow();
    }

    public interface OkClickListener {
        void onClickOk();
    }

    public void setOnItemClickLis(OkClickListener listener) {
        this.clickListener = listener;
    }
}
