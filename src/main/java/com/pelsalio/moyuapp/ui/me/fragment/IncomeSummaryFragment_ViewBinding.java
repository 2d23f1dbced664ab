/*
 * Butter Knife binder that copies the fragment's six annotated views out of the inflated layout by
 * id. Each lookup fails if the view is missing or has a different type. unbind clears those fields
 * and the stored target, so a second call throws.
 */
package com.pelsalio.moyuapp.ui.me.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.pelsalio.moyuapp.R;

public class IncomeSummaryFragment_ViewBinding implements Unbinder {
    private IncomeSummaryFragment target;

    @UiThread
    public IncomeSummaryFragment_ViewBinding(IncomeSummaryFragment target, View source) {
        this.target = target;

        // The description string names the field in the exception raised when the id is not found
        // or has the wrong type.
        target.tvsysday = Utils.findRequiredViewAsType(source, R.id.tvsysday, "field 'tvsysday'", TextView.class);
        target.rvlist = Utils.findRequiredViewAsType(source, R.id.rvlist, "field 'rvlist'", RecyclerView.class);
        target.summaryTipImg = Utils.findRequiredViewAsType(source, R.id.summaryTipImg, "field 'summaryTipImg'", ImageView.class);
        target.summaryTimeStartTv = Utils.findRequiredViewAsType(source, R.id.summaryTimeStartTv, "field 'summaryTimeStartTv'", TextView.class);
        target.summaryTimeLin = Utils.findRequiredViewAsType(source, R.id.summaryTimeLin, "field 'summaryTimeLin'", ShapeLinearLayout.class);
        target.tvMyReward = Utils.findRequiredViewAsType(source, R.id.tv_my_reward, "field 'tvMyReward'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        IncomeSummaryFragment target = this.target;
        // A null target means unbind already ran, so repeated unbinding is rejected instead of
        // ignored.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        
        // Clearing the fields stops the fragment from keeping its old views after the layout is
        // released.
        target.tvsysday = null;
        target.rvlist = null;
        target.summaryTipImg = null;
        target.summaryTimeStartTv = null;
        target.summaryTimeLin = null;
        target.tvMyReward = null;


    }
}
