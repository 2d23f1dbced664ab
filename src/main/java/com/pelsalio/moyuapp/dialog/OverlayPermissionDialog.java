/*
 * Presets a CommonDialog's title, hint and button texts for the overlay permission request, and
 * adapts its own one-method listener to the base sure listener.
 */
package com.pelsalio.moyuapp.dialog;

import android.content.Context;

import androidx.annotation.NonNull;

/**
 * Asks for the floating-window permission a call needs to go on in a small box; confirm hands over
 * to the caller, which opens the system's overlay settings.
 */
public class OverlayPermissionDialog extends CommonDialog {

    public OverlayPermissionDialog(@NonNull Context context) {
        super(context, "开启悬浮窗权限");
        setShowHint("通话缩小为悬浮窗需要悬浮窗权限，请在设置中允许显示在其他应用的上层");
        setOkText("去开启");
        setCancelText("取消");
    }

    public void setItemClickListener(OnClickOkListener listener) {
        // The method reference reads listener at once, so passing null throws a
        // NullPointerException here.
        setOnSureListener(listener::onClickOk);
    }

    public interface OnClickOkListener {
        void onClickOk();
    }
}
