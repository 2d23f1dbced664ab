/*
 * Inflates dialog_home_note at 80% of the screen width and fills it from texts held in fields,
 * which setTexts can change before or after the views exist. A button tap must pass the ClickUtils
 * check, then asks onSure and closes only when it returns true; subclasses override onSure to add
 * their action. Every close, whatever its cause, goes through the one dismiss listener that
 * forwards to closeListener.
 */
package com.pelsalio.moyuapp.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.utils.ClickUtils;

import listener.CloseListener;

/**
 * Home-tab note: a title, a text and one action button. The close icon only closes; the button
 * closes and runs onSure. A close listener, when set, is told on every close.
 */
public class HomeNoteDialog extends Dialog {

    /**
     * Subclasses use this to start activities from onSure.
     */
    protected final Context context;
    protected TextView titleView;
    protected TextView contentView;
    protected TextView sureView;
    private String title;
    private String content;
    private final String sureText;
    private CloseListener closeListener;

    public HomeNoteDialog(@NonNull Context context, String title, String content, String sureText) {
        super(context, R.style.CustomDialogStyle);
        this.context = context;
        this.title = title;
        this.content = content;
        this.sureText = sureText;
        // Dialog holds a single dismiss listener, so calling setOnDismissListener on this dialog
        // elsewhere would replace this one and closeListener would no longer be told.
        setOnDismissListener(dialog -> {
            if (closeListener != null) {
                closeListener.onDismiss();
            }
        });
    }

    public void setCloseListener(CloseListener closeListener) {
        this.closeListener = closeListener;
    }

    /** Changes the texts, also while the dialog shows. */
    protected void setTexts(String title, String content) {
        this.title = title;
        this.content = content;
        // Before onCreate the views are still null, so only the fields change and onCreate shows
        // them later; titleView alone is checked because onCreate sets all three views together.
        if (titleView != null) {
            titleView.setText(title);
            contentView.setText(content);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_home_note);
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        DisplayMetrics d = getContext().getResources().getDisplayMetrics();
        // For example 1080 px wide gives 864.
        layoutParams.width = (int) (d.widthPixels * 0.8);
        layoutParams.gravity = Gravity.CENTER;
        getWindow().setAttributes(layoutParams);
        titleView = findViewById(R.id.tv_title);
        contentView = findViewById(R.id.tv_content);
        sureView = findViewById(R.id.tv_sure);
        titleView.setText(title);
        contentView.setText(content);
        sureView.setText(sureText);
        findViewById(R.id.iv_del).setOnClickListener(v -> dismiss());
        sureView.setOnClickListener(v -> {
            // A tap refused by ClickUtils.isClickAllowed is dropped without calling onSure.
            if (!ClickUtils.isClickAllowed()) return;
            if (onSure()) {
                dismiss();
            }
        });
    }

    /** Runs the button's action; returns whether the dialog closes afterwards. */
    protected boolean onSure() {
        return true;
    }
}
