/*
 * Connects InvitationManActivity to its layout. The constructor looks up views under a root view,
 * writes the code field into the activity and gives each clickable view a debounced listener.
 * unbind reverses all of this, and it can run only once.
 */
package com.pelsalio.moyuapp.ui.me.activity;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelsalio.moyuapp.R;

/** Binds the inviter screen's code field and sends the back and bind clicks to target.onClick. */
public class InvitationManActivity_ViewBinding implements Unbinder {
    private InvitationManActivity target;
    private View[] clicked;

    @UiThread
    public InvitationManActivity_ViewBinding(InvitationManActivity target) {
        // The one-argument form uses the window's decor view as the root, so the content view must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public InvitationManActivity_ViewBinding(final InvitationManActivity target, View source) {
        this.target = target;
        target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
        // clicked keeps both views so unbind can detach their listeners; an absent id throws, with
        // the quoted description in the message.
        clicked = new View[]{Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'"),
                Utils.findRequiredView(source, R.id.tv_bind, "method 'onClick'")};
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
        InvitationManActivity target = this.target;
        // A second unbind throws rather than doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.etCode = null;
        for (View view : clicked) view.setOnClickListener(null);
        clicked = null;
    }
}
