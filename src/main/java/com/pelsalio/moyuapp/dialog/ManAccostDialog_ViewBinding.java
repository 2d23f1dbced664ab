/*
 * Connects ManAccostDialog's view fields to views found under a root view and sends clicks on five
 * of them to the dialog's onClick. The constructor performs all lookups in one pass; unbind later
 * clears the fields and listeners so the dialog no longer holds them.
 */
package com.pelsalio.moyuapp.dialog;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelsalio.moyuapp.R;

public class ManAccostDialog_ViewBinding implements Unbinder {
    private ManAccostDialog target;

    private View ivDelView;
    private View tvAccostView;
    private View checkboxView;
    private View llTextView;
    private View tvReplaceView;

    @UiThread
    public ManAccostDialog_ViewBinding(ManAccostDialog target) {
        // Uses the dialog window's decor view as the root, so the layout must already be in the
        // window; a missing required id makes the lookup throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ManAccostDialog_ViewBinding(final ManAccostDialog target, View source) {
        this.target = target;

        View view;
        // Each clickable view is kept in a field of this class only so unbind can remove its
        // listener later.
        view = Utils.findRequiredView(source, R.id.iv_del, "field 'mIvDel' and method 'onClick'");
        target.mIvDel = Utils.castView(view, R.id.iv_del, "field 'mIvDel'", ImageView.class);
        ivDelView = view;
        // DebouncingOnClickListener ignores further clicks until the current one has been
        // dispatched. The dialog's own ClickUtils check adds a second, separate gate.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The grid, text label and "don't show" row need no click handling, so they are only
        // looked up and cast to their field type.
        target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_accost, "field 'mTvAccost' and method 'onClick'");
        target.mTvAccost = Utils.castView(view, R.id.tv_accost, "field 'mTvAccost'", TextView.class);
        tvAccostView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.checkbox, "field 'mCheckbox' and method 'onClick'");
        target.mCheckbox = Utils.castView(view, R.id.checkbox, "field 'mCheckbox'", CheckBox.class);
        checkboxView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tvText'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_text, "field 'llText' and method 'onClick'");
        target.llText = Utils.castView(view, R.id.ll_text, "field 'llText'", LinearLayout.class);
        llTextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.dayDialogNoShowLin = Utils.findRequiredViewAsType(source, R.id.dayDialogNoShowLin, "field 'dayDialogNoShowLin'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_replace, "field 'tv_replace' and method 'onClick'");
        target.tv_replace = Utils.castView(view, R.id.tv_replace, "field 'tv_replace'", TextView.class);
        tvReplaceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ManAccostDialog target = this.target;
        // The target is cleared before anything else, so a second unbind call fails here instead
        // of touching nulled fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields releases the views. The dialog's null checks on mCheckbox and
        // mTvAccost depend on this to detect late callbacks.
        target.mIvDel = null;
        target.mRvList = null;
        target.mTvAccost = null;
        target.mCheckbox = null;
        target.tvText = null;
        target.llText = null;
        target.dayDialogNoShowLin = null;
        target.tv_replace = null;

        // Removing the listeners drops the anonymous callbacks that reference the dialog, so the
        // views no longer keep it reachable.
        ivDelView.setOnClickListener(null);
        ivDelView = null;
        tvAccostView.setOnClickListener(null);
        tvAccostView = null;
        checkboxView.setOnClickListener(null);
        checkboxView = null;
        llTextView.setOnClickListener(null);
        llTextView = null;
        tvReplaceView.setOnClickListener(null);
        tvReplaceView = null;
    }
}
