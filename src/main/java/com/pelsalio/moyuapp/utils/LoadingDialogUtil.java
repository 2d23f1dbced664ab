/*
 * Keeps at most one LoadingDialog through a shared instance: showing a dialog first closes the
 * previous one, and closing dismisses the dialog and drops the reference.
 */
package com.pelsalio.moyuapp.utils;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.pelsalio.moyuapp.dialog.LoadingDialog;

/** The one loading dialog of the app: shown over a screen while a request runs, closed when it ends. */
public class LoadingDialogUtil {

    private static final LoadingDialogUtil INSTANCE = new LoadingDialogUtil();
    private LoadingDialog dialog;

    public static LoadingDialogUtil getInstance() {
        return INSTANCE;
    }

    public void showLoadingDialog(Context context) {
        showLoadingDialog(context, "");
    }

    /** Shows the dialog with the message (none when empty); a dialog still showing is replaced. */
    public void showLoadingDialog(Context context, String message) {
        // A context that is not a FragmentActivity shows nothing and leaves any earlier dialog
        // open.
        if (!(context instanceof FragmentActivity)) return;
        FragmentActivity activity = (FragmentActivity) context;
        // The fragment manager throws if a dialog is committed after the screen's state has been
        // saved, so a finishing, destroyed or saved screen gets no dialog.
        if (activity.isFinishing() || activity.isDestroyed() || activity.getSupportFragmentManager().isStateSaved()) return;
        closeLoadingDialog();
        dialog = LoadingDialog.newInstance();
        dialog.showDialog(activity.getSupportFragmentManager(), message, false);
    }

    public void closeLoadingDialog() {
        if (dialog != null) {
            // dismissAllowingStateLoss avoids that same exception when closing after the state is
            // saved; the reference is dropped even if the dialog was never added.
            if (dialog.isAdded()) dialog.dismissAllowingStateLoss();
            dialog = null;
        }
    }

    /** Closes the dialog shown while a call-related request (logout, hang-up) runs; it is the same loading dialog. */
    public void closeCallMsgDialog() {
        closeLoadingDialog();
    }
}
