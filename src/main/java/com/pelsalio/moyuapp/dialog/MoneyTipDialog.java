/*
 * Inflates money_tip_dialog in the constructor so subclass constructors can fill texts and wire
 * the button before the dialog is shown; onCreate then attaches that view at 75% of the screen
 * width. The close icon and any other close go through one dismiss listener that forwards to
 * closeListener.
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

import com.pelsalio.moyuapp.R;

import listener.CloseListener;

/** Base of the coin offer dialogs of the home pop chain: a title, a line of text and one button. */
abstract class MoneyTipDialog extends Dialog {

    private final View contentView;
    private CloseListener closeListener;

    MoneyTipDialog(Context context) {
        super(context, R.style.CustomDialogStyle);
        contentView = LayoutInflater.from(context).inflate(R.layout.money_tip_dialog, null);
        contentView.findViewById(R.id.iv_close).setOnClickListener(v -> dismiss());
        // Dialog keeps only one dismiss listener; setting another would stop closeListener hearing
        // closes.
        setOnDismissListener(dialog -> {
            if (closeListener != null) closeListener.onDismiss();
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(contentView);
        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = (int) (getContext().getResources().getDisplayMetrics().widthPixels * 0.75);
        layoutParams.gravity = Gravity.CENTER;
        window.setAttributes(layoutParams);
    }

    /** Told when the dialog has closed, however it closed. */
    public void setCloseListener(CloseListener listener) {
        closeListener = listener;
    }

    void setTexts(String title, String content) {
        ((TextView) contentView.findViewById(R.id.tv_title)).setText(title);
        TextView contentText = contentView.findViewById(R.id.tv_content);
        contentText.setText(content);
        // An empty or null content hides the line, so OldUserDiscountDialog's null start shows
        // just the title until its tip arrives.
        contentText.setVisibility(TextUtils.isEmpty(content) ? View.GONE : View.VISIBLE);
    }

    void setSureText(String text) {
        ((TextView) sureView()).setText(text);
    }

    /**
     * Looked up anew on each call; subclasses set the button's click listener through it.
     */
    View sureView() {
        return contentView.findViewById(R.id.tv_sure);
    }
}
