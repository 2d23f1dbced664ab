/*
 * Fills the six view fields of an income-detail row holder from its item view, and clears them
 * again in unbind. No listeners are attached here; click handling stays in the adapter's bind.
 */
package com.pelsalio.moyuapp.ui.me.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.pelsalio.moyuapp.R;

public class CashIncomeDetailAdapter$IncomeDetailViewHolder_ViewBinding implements Unbinder {
  private CashIncomeDetailAdapter.IncomeDetailViewHolder target;

  /**
   * findRequiredViewAsType throws when an id is missing under source or the view is not of the
   * named class.
   */
  @UiThread
  public CashIncomeDetailAdapter$IncomeDetailViewHolder_ViewBinding(
      CashIncomeDetailAdapter.IncomeDetailViewHolder target, View source) {
    this.target = target;

    target.incomeDetailItemHead = Utils.findRequiredViewAsType(source, R.id.incomeDetailItemHead, "field 'incomeDetailItemHead'", RoundedImageView.class);
    target.incomeDetailItemName = Utils.findRequiredViewAsType(source, R.id.incomeDetailItemName, "field 'incomeDetailItemName'", TextView.class);
    target.incomeDetailVideoNum = Utils.findRequiredViewAsType(source, R.id.incomeDetailVideoNum, "field 'incomeDetailVideoNum'", TextView.class);
    target.incomeDetailTextNum = Utils.findRequiredViewAsType(source, R.id.incomeDetailTextNum, "field 'incomeDetailTextNum'", TextView.class);
    target.incomeDetailTextAllNum = Utils.findRequiredViewAsType(source, R.id.incomeDetailTextAllNum, "field 'incomeDetailTextAllNum'", TextView.class);
    target.incomeDetailItemId = Utils.findRequiredViewAsType(source, R.id.incomeDetailItemId, "field 'incomeDetailItemId'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CashIncomeDetailAdapter.IncomeDetailViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.incomeDetailItemHead = null;
    target.incomeDetailItemName = null;
    target.incomeDetailVideoNum = null;
    target.incomeDetailTextNum = null;
    target.incomeDetailTextAllNum = null;
    target.incomeDetailItemId = null;
  }
}
