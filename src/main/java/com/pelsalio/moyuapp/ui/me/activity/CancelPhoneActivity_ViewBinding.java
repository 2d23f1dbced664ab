/*
 * Finds both clickable views of CancelPhoneActivity, gives each a debounced listener that calls
 * target.onClick, and keeps them in one array. unbind() clears the listeners and then the array.
 */
package com.pelsalio.moyuapp.ui.me.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelsalio.moyuapp.R;

/** Sends the back and apply clicks of the account-cancelling screen to target.onClick. */
public class CancelPhoneActivity_ViewBinding implements Unbinder {
    /**
     * Non-null while bound, and null marks the bindings as cleared. The binding holds no target
     * field, but each listener keeps target until unbind().
     */
    private View[] clicked;

    @UiThread
    public CancelPhoneActivity_ViewBinding(CancelPhoneActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CancelPhoneActivity_ViewBinding(final CancelPhoneActivity target, View source) {
        // Either missing id throws here, before any listener is set.
        clicked = new View[]{Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'"),
                Utils.findRequiredView(source, R.id.tv_apply, "method 'onClick'")};
        for (View view : clicked) {
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onClick(v);
                }
            });
        }
    }

    @Override
    @CallSuper
    public void unbind() {
        // A second call throws, as in the other bindings.
        if (clicked == null) throw new IllegalStateException("Bindings already cleared.");
        for (View view : clicked) view.setOnClickListener(null);
        clicked = null;
    }
}
