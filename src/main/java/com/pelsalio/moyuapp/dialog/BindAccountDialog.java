/*
 * Confirmation dialog whose confirm button dismisses it and opens AcountCardActivity, while cancel
 * only dismisses. The views are inflated and wired in the constructor, so click handling is ready
 * early. The content view and window size are applied in onCreate, when the window is first
 * created.
 */
package com.pelsalio.moyuapp.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.ui.acountCard.activity.AcountCardActivity;

public class BindAccountDialog extends Dialog implements View.OnClickListener {

    /**
     * Used as the source context of the Intent built in onClick.
     */
    private Context context;
    private TextView cancelView;
    private TextView sureView;
    private View contentView;

    public BindAccountDialog(@NonNull Context context) {
        super(context, R.style.CustomDialogStyle);
        this.context = context;
        contentView = LayoutInflater.from(context).inflate(R.layout.dialog_bind_acount, null);
        cancelView = contentView.findViewById(R.id.tv_cancel);
        sureView = contentView.findViewById(R.id.tv_sure);
        cancelView.setOnClickListener(this);
        sureView.setOnClickListener(this);
    }

    private void initView() {
        setContentView(contentView);
        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        DisplayMetrics d = getContext().getResources().getDisplayMetrics();
        // Width is 75% of the display width and the window is centred; for example, (int)(1080 *
        // 0.75) = 810 px.
        layoutParams.width = (int) (d.widthPixels * 0.75);
        layoutParams.gravity = Gravity.CENTER;
        window.setAttributes(layoutParams);
        setCanceledOnTouchOutside(true);
    }

    @Override
    public void onClick(View view) {
        // Dispatches on the clicked view's id; only the two buttons registered in the constructor
        // reach here.
        switch (view.getId()) {
            case R.id.tv_cancel: {
                dismiss();
                break;
            }
            case R.id.tv_sure: {
                // Dismisses before launching, so the dialog is already closing when the new
                // activity starts.
                dismiss();
                Intent intent = new Intent(context, AcountCardActivity.class);
                context.startActivity(intent);
                break;
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }
}
