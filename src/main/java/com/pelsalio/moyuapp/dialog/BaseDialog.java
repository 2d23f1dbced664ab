/*
 * Base for dialogs that build their UI from a layout resource bound with ButterKnife and then size
 * and place their window. Subclasses supply getLayoutId and initViews. onCreate inflates the
 * layout, binds it, applies window width and gravity, calls initViews and then sets initialized.
 * Callers either call show directly or call onShow, which routes the dialog through
 * DialogQueueUtils. Both paths skip display when the context is an Activity that is finishing or
 * destroyed.
 */
package com.pelsalio.moyuapp.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import butterknife.ButterKnife;

import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.utils.DialogQueueUtils;

public abstract class BaseDialog extends Dialog {

    protected Context context;
    /**
     * Becomes true only after onCreate has run initViews, so subclasses can tell whether the bound
     * views exist yet.
     */
    protected boolean initialized;

    /**
     * Zero means centred; any other value places the window at the bottom.
     */
    private int gravity;
    /**
     * Width in pixels; zero means 85% of the display width.
     */
    private int width;

    public BaseDialog(@NonNull Context context) {
        super(context, R.style.CustomDialogStyle);
        this.context = context;
    }

    public BaseDialog(@NonNull Context context, int gravity, int width) {
        super(context, R.style.CustomDialogStyle2);
        this.context = context;
        this.width = width;
        this.gravity = gravity;
    }

    public BaseDialog(@NonNull Context context, int gravity, int width, int themeStyle) {
        super(context, themeStyle);
        this.context = context;
        this.width = width;
        this.gravity = gravity;
    }

    private void initWindow() {
        Window window = this.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // For example, width 0 on a 1080 px wide display gives (int)(1080 * 0.85) = 918.
        if (width != 0) {
            layoutParams.width = width;
        } else {
            DisplayMetrics d = context.getResources().getDisplayMetrics();
            layoutParams.width = (int) (d.widthPixels * 0.85);
        }

        if (gravity == 0) {
            layoutParams.gravity = Gravity.CENTER;
        } else {
            layoutParams.gravity = Gravity.BOTTOM;
        }
        window.setAttributes(layoutParams);
        setCanceledOnTouchOutside(true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, and binding must come before initViews
        // so subclasses see the bound fields.
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        initWindow();
        initViews();
        initialized = true;
    }

    /**
     * 返回资源id
     */
    protected abstract int getLayoutId();
    protected abstract void initViews();

    public void onShow() {
        if (context == null) {
            return;
        }
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
                return;
            }
        }
        // Adds the dialog to the DialogQueueUtils singleton and triggers that instead of calling
        // show here.
        DialogQueueUtils.getInstance().addDialog(this);
        DialogQueueUtils.getInstance().onShow();
    }

    @Override
    public void show() {
        if (context == null) {
            return;
        }
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
                return;
            }
        }
        super.show();
    }
}
