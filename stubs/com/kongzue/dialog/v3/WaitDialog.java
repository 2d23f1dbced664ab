// Replacement for Kongzue DialogV3 (not served): a small modal dialog with a spinner and a message.
// Only one is shown at a time; the static dismiss() closes it. The back key closes it unless the
// back listener returns true.
package com.kongzue.dialog.v3;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.KeyEvent;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class WaitDialog {
    private static WaitDialog current;
    private final Dialog dialog;
    private OnBackClickListener onBackClickListener;

    protected WaitDialog(Context context, CharSequence message) {
        dialog = new Dialog(context);
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        int padding = (int) (20 * context.getResources().getDisplayMetrics().density);
        box.setPadding(padding, padding, padding, padding);
        GradientDrawable background = new GradientDrawable();
        background.setColor(0xCC000000);
        background.setCornerRadius(padding / 2f);
        box.setBackground(background);
        box.addView(new ProgressBar(context));
        if (message != null && message.length() > 0) {
            TextView text = new TextView(context);
            text.setTextColor(Color.WHITE);
            text.setText(message);
            box.addView(text);
        }
        dialog.setContentView(box);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnKeyListener((d, keyCode, event) -> {
            if (keyCode != KeyEvent.KEYCODE_BACK) {
                return false;
            }
            if (event.getAction() == KeyEvent.ACTION_UP
                    && (onBackClickListener == null || !onBackClickListener.onBackClick())) {
                dismiss();
            }
            return true;
        });
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
    }

    /**
     * Takes any Context, where the library's show asks for an AppCompatActivity.
     */
    public static WaitDialog show(Context context, String message) {
        dismiss();
        current = new WaitDialog(context, message);
        if (!(context instanceof Activity) || !((Activity) context).isFinishing()) {
            current.dialog.show();
        }
        return current;
    }

    public static void dismiss() {
        if (current != null) {
            if (current.dialog.isShowing()) {
                current.dialog.dismiss();
            }
            current = null;
        }
    }

    public WaitDialog setOnBackClickListener(OnBackClickListener onBackClickListener) {
        this.onBackClickListener = onBackClickListener;
        return this;
    }

    public interface OnBackClickListener {
        /** Returns true to keep the dialog open. */
        boolean onBackClick();
    }
}
