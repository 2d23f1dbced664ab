/*
 * Binder for BlackListActivity. The constructor looks up rv_list, tv_null and iv_back in the
 * source view and sets the fields or the back listener, and unbind() reverses that. It must be
 * built after the layout is set and unbound at most once.
 */
package com.pelsalio.moyuapp.ui.me.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelsalio.moyuapp.R;

/** Binds the blacklist screen's list and empty text and sends the back click to target.onClick. */
public class BlackListActivity_ViewBinding implements Unbinder {
    private BlackListActivity target;
    /**
     * Kept only so unbind() can remove the back button's listener.
     */
    private View viewIvBack;

    @UiThread
    public BlackListActivity_ViewBinding(BlackListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BlackListActivity_ViewBinding(final BlackListActivity target, View source) {
        this.target = target;
        // Throws at bind time if a view is missing or of the wrong type.
        target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
        target.tvNull = Utils.findRequiredViewAsType(source, R.id.tv_null, "field 'tvNull'", TextView.class);
        viewIvBack = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
        viewIvBack.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        BlackListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first makes a repeated unbind() throw.
        this.target = null;
        target.rvList = null;
        target.tvNull = null;
        // Removing the listener stops it from holding target.
        viewIvBack.setOnClickListener(null);
        viewIvBack = null;
    }
}
