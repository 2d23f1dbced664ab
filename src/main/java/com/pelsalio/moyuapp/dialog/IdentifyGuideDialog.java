/*
 * Guide dialog prompting identity verification: its action button opens IdentityCardActivity and
 * the close icon dismisses. Views are inflated and wired in the constructor, and onCreate attaches
 * them and sizes the window. The action starts the activity with the constructor's context before
 * dismissing.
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
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.ui.identity.IdentityCardActivity;
import com.pelsalio.moyuapp.utils.ClickUtils;

public class IdentifyGuideDialog extends Dialog {

    private View contentView;
    private ImageView closeView;
    private TextView toBindView;

    /**
     * Nothing here needs the window, so construction works before show; only onCreate touches the
     * window.
     */
    public IdentifyGuideDialog(@NonNull Context context) {
        super(context, R.style.CustomDialogStyle);
        // Inflated without a parent, so the XML root's layout params are dropped and the window
        // width set in initView controls sizing.
        contentView = LayoutInflater.from(context).inflate(R.layout.dialog_guide_identify_real, null);
        closeView = contentView.findViewById(R.id.iv_del);
        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        toBindView = contentView.findViewById(R.id.tv_tobind);
        toBindView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Proceeds only when ClickUtils.isClickAllowed() returns true; otherwise the click is
                // ignored and the dialog stays open.
                if (!ClickUtils.isClickAllowed()) return;
                // context is the constructor parameter captured by this listener.
                Intent intent = new Intent(context, IdentityCardActivity.class);
                context.startActivity(intent);
                dismiss();
            }
        });
    }

    private void initView() {
        setContentView(contentView);
        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        DisplayMetrics d = getContext().getResources().getDisplayMetrics();
        // Width is 75% of the display width, centred, and tapping outside cancels; for example,
        // 1440 px gives (int)(1440 * 0.75) = 1080.
        layoutParams.width = (int) (d.widthPixels * 0.75);
        layoutParams.gravity = Gravity.CENTER;
        window.setAttributes(layoutParams);
        setCanceledOnTouchOutside(true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }
}
