// Replacement for PickerView (not served): a dialog at the bottom of the screen with a cancel and a
// confirm button above a row of wheels. Confirm reports the choice through onSubmit and closes.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.PickerBuilder;
import com.contrarywind.view.WheelView;

public abstract class BasePickerView {
    protected final Context context;
    private final PickerBuilder<?> style;
    private final Dialog dialog;
    private final LinearLayout wheels;

    BasePickerView(PickerBuilder<?> style) {
        this.style = style;
        context = style.context;
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(0xFFFFFFFF);
        FrameLayout bar = new FrameLayout(context);
        bar.setBackgroundColor(style.titleBgColor);
        TextView cancel = button(android.R.string.cancel, style.cancelColor, Gravity.START);
        TextView submit = button(android.R.string.ok, style.submitColor, Gravity.END);
        bar.addView(cancel, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.START | Gravity.CENTER_VERTICAL));
        bar.addView(submit, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.CENTER_VERTICAL));
        root.addView(bar);
        wheels = new LinearLayout(context);
        wheels.setGravity(style.gravity);
        root.addView(wheels);
        // Always a Dialog, where PickerView by default lays the picker over the activity's decor
        // view and uses a dialog only when asked to.
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        cancel.setOnClickListener(v -> dialog.dismiss());
        submit.setOnClickListener(v -> {
            onSubmit(v);
            dialog.dismiss();
        });
    }

    private TextView button(int text, int color, int gravity) {
        TextView button = new TextView(context);
        button.setText(text);
        button.setTextColor(color);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, style.subCalSize);
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        button.setPadding(padding, padding, padding, padding);
        button.setGravity(gravity);
        return button;
    }

    protected WheelView addWheel(boolean cyclic) {
        WheelView wheel = new WheelView(context);
        wheel.setStyle(style.textColorCenter, style.contentTextSize, cyclic);
        wheels.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        return wheel;
    }

    protected abstract void onSubmit(View submitView);

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
