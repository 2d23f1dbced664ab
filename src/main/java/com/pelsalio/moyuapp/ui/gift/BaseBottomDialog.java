/*
 * Wraps a themed Dialog for subclasses. The constructor inflates getLayoutId into the dialog,
 * subclasses reach their views through findView, and show runs initView then initData once before
 * the first display. The window's size and gravity are set through the helper methods.
 */
package com.pelsalio.moyuapp.ui.gift;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Base of the app's sheet dialogs: a Dialog with the layout of getLayoutId over the given activity.
 * The views are set up by initView and initData on the first show.
 */
public abstract class BaseBottomDialog {

    protected Activity activity;
    private final Dialog dialog;
    private final View contentView;
    private boolean initialized;

    public BaseBottomDialog(Activity activity, int themeResId) {
        this.activity = activity;
        dialog = new Dialog(activity, themeResId);
        // getLayoutId is called from the constructor, so it must not depend on subclass fields,
        // which are not yet set at this point.
        contentView = LayoutInflater.from(activity).inflate(getLayoutId(), null);
        dialog.setContentView(contentView);
    }

    protected abstract int getLayoutId();

    protected abstract void initView();

    protected abstract void initData();

    public Dialog getDialog() {
        return dialog;
    }

    protected View findView(int id) {
        return contentView.findViewById(id);
    }

    /** The sheet spans the width of the screen. */
    public void setFullWidthScreen() {
        Window window = dialog.getWindow();
        if (window != null) window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    public void setGravity(int gravity) {
        Window window = dialog.getWindow();
        if (window != null) window.setGravity(gravity);
    }

    public void show() {
        // Nothing is shown for a missing or finishing activity, and in that case the one-time
        // setup is also put off.
        if (activity == null || activity.isFinishing()) return;
        if (!initialized) {
            initialized = true;
            initView();
            initData();
        }
        dialog.show();
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    public void dismiss() {
        // Dismissing a hidden sheet does nothing.
        if (dialog.isShowing()) dialog.dismiss();
    }
}
