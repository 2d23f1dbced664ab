/*
 * Prompts for identity verification in a centered dialog three quarters of the screen wide. The
 * close icon only dismisses; the verify button first passes a tap-rate check, then starts
 * IdentityCardActivity and dismisses. Views are inflated and wired in the constructor, and
 * onCreate attaches them and sizes the window. Tapping outside also closes it.
 */
package com.pelsalio.moyuapp.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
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
import log.LogUtil;

public class IdentityDialog extends Dialog {
    /**
     * Kept so that openIdentityPage can start the activity from the same context the dialog was
     * created with.
     */
    private Context context;
    private View contentView;
    private TextView identityButton;
    private ImageView closeButton;

    public IdentityDialog(@NonNull Context context) {
        super(context, R.style.CustomDialogStyle);
        this.context = context;
        contentView = LayoutInflater.from(context).inflate(R.layout.dialog_identity, null);
        closeButton = contentView.findViewById(R.id.iv_del);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        identityButton = contentView.findViewById(R.id.tv_toIdentity);
        identityButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtil.d(" onClick ");
                // Taps are dropped whenever isClickAllowed() returns false, which debounces repeated
                // taps so the activity is not opened twice.
                if (!ClickUtils.isClickAllowed()) {
                    LogUtil.d("点击太快了");
                    return;
                }
                openIdentityPage();
            }
        });
    }

    private void setupWindow(){
        setContentView(contentView);
        Window win = this.getWindow();
        WindowManager.LayoutParams params = win.getAttributes();
        // Width is 75% of the display width in pixels, truncated to an int: on a 1080 px wide
        // screen this gives 810. The height is left as the window attributes already had it.
        int i = (int) (getContext().getResources().getDisplayMetrics().widthPixels * 0.75);
        params.width = i;
        params.gravity = Gravity.CENTER;
        win.setAttributes(params);
        setCanceledOnTouchOutside(true);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupWindow();
    }

    /**
     * The activity is launched first and the dialog dismissed after, so one tap both opens the
     * page and removes the prompt.
     */
    private void openIdentityPage() {
        Intent intent = new Intent(context, IdentityCardActivity.class);
        context.startActivity(intent);
        dismiss();
    }
}
