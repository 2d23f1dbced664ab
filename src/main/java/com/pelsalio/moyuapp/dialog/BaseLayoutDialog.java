/*
 * A plain dialog whose theme and layout resource are fixed at construction. Its content view is
 * set in the constructor, and tapping outside cancels it.
 */
package com.pelsalio.moyuapp.dialog;

import android.app.Dialog;
import android.content.Context;

import androidx.annotation.NonNull;

public class BaseLayoutDialog extends Dialog {

    private int contentLayoutId;

    public BaseLayoutDialog(@NonNull Context context, int themeResId, int contentLayoutId) {
        super(context, themeResId);
        setContentView(contentLayoutId);
        this.contentLayoutId =  contentLayoutId;
        setCanceledOnTouchOutside(true);
    }
}
