/*
 * The constructor inflates the content view and sets the title and close action, so the text
 * setters and setButtonListener can be called before show. onCreate then attaches that view and
 * sizes the window. Each text setter shows or hides only its own line.
 */
package com.pelsalio.moyuapp.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.pelsalio.moyuapp.R;

/**
 * Recharge reminder pushed by the server (msg_pop_recharge_tip): up to three lines of text and one
 * button whose listener the caller sets; the close icon only dismisses.
 */
public class RechargeTipDialog extends Dialog {

    private final View contentView;

    public RechargeTipDialog(@NonNull Context context) {
        super(context, R.style.CustomDialogStyle);
        // Inflated here, not in onCreate, so setContentText and setButtonListener work on a dialog
        // that has not been shown yet.
        contentView = LayoutInflater.from(context).inflate(R.layout.money_tip_dialog, null);
        ((TextView) contentView.findViewById(R.id.tv_title)).setText("充值提示");
        contentView.findViewById(R.id.iv_close).setOnClickListener(v -> dismiss());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(contentView);
        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // Width is three quarters of the screen width in pixels, truncated: a screen 1080 pixels
        // wide gives 810.
        layoutParams.width = (int) (getContext().getResources().getDisplayMetrics().widthPixels * 0.75);
        layoutParams.gravity = Gravity.CENTER;
        window.setAttributes(layoutParams);
    }

    public void setContentText(String text) {
        showText(R.id.tv_content, text);
    }

    public void setContentText2(String text) {
        showText(R.id.tv_content2, text);
    }

    public void setContentText3(String text) {
        showText(R.id.tv_content3, text);
    }

    /**
     * The dialog does not close itself after this button; the listener must call dismiss if it
     * should close.
     */
    public void setButtonListener(View.OnClickListener listener) {
        contentView.findViewById(R.id.tv_sure).setOnClickListener(listener);
    }

    /** An empty line stays hidden. */
    private void showText(int id, String text) {
        TextView textView = contentView.findViewById(id);
        textView.setText(text);
        textView.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }
}
