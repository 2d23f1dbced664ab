/*
 * Connects IncomeDetailFragment's view fields to views in its inflated layout, and clears them
 * again on unbind. The constructor looks up each id under the source view and throws if a view is
 * missing or has the wrong type, naming the field in the message.
 */
package com.pelsalio.moyuapp.ui.me.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.pelsalio.moyuapp.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * 收益明细
 */
public class IncomeDetailFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind; null means the bindings have been cleared.
   */
  private IncomeDetailFragment target;

  @UiThread
  public IncomeDetailFragment_ViewBinding(IncomeDetailFragment target, View source) {
    this.target = target;

    target.msgNoResponseRecycler = Utils.findRequiredViewAsType(source, R.id.msgNoResponseRecycler, "field 'msgNoResponseRecycler'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.invitaionEmpty = Utils.findRequiredViewAsType(source, R.id.invitaionEmpty, "field 'invitaionEmpty'", TextView.class);
    target.incomeDetailEdit = Utils.findRequiredViewAsType(source, R.id.incomeDetailEdit, "field 'incomeDetailEdit'", AppCompatEditText.class);
    target.summaryTimeStartTv = Utils.findRequiredViewAsType(source, R.id.summaryTimeStartTv, "field 'summaryTimeStartTv'", TextView.class);
    target.summaryTimeLin = Utils.findRequiredViewAsType(source, R.id.summaryTimeLin, "field 'summaryTimeLin'", ShapeLinearLayout.class);
    target.exportData = Utils.findRequiredViewAsType(source, R.id.exportData, "field 'exportData'", ShapeTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IncomeDetailFragment target = this.target;
    // A second unbind throws, so each binding can be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each field drops the fragment's references to views that are no longer used, so
    // they can be freed while the fragment itself stays alive.
    target.msgNoResponseRecycler = null;
    target.refreshLayout = null;
    target.invitaionEmpty = null;
    target.incomeDetailEdit = null;
    target.summaryTimeStartTv = null;
    target.summaryTimeLin = null;
    target.exportData = null;
  }
}
