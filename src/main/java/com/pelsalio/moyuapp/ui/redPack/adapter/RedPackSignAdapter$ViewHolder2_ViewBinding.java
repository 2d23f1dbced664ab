/*
 * Wires the seven views of the day-cell layout into the fields of RedPackSignAdapter.ViewHolder2
 * and clears them again on unbind. The constructor looks up each id in the source view with
 * Utils.findRequiredViewAsType, which fails at once if a view is missing or has another class.
 * Bindings can be cleared only once, because unbind nulls the stored target.
 */
package com.pelsalio.moyuapp.ui.redPack.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelsalio.moyuapp.R;

public class RedPackSignAdapter$ViewHolder2_ViewBinding implements Unbinder {
  /**
   * The holder whose fields were filled; null means unbind has already run.
   */
  private RedPackSignAdapter.ViewHolder2 target;

  @UiThread
  public RedPackSignAdapter$ViewHolder2_ViewBinding(RedPackSignAdapter.ViewHolder2 target, View source) {
    this.target = target;

    // Order of lookups does not matter, but every id listed must exist in the inflated layout or
    // construction fails.
    target.mIvCheckTop = Utils.findRequiredViewAsType(source, R.id.iv_check_top, "field 'mIvCheckTop'", ImageView.class);
    target.mTvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'mTvNum'", TextView.class);
    target.mIvGift = Utils.findRequiredViewAsType(source, R.id.iv_gift, "field 'mIvGift'", ImageView.class);
    target.mIvCheckBottom = Utils.findRequiredViewAsType(source, R.id.iv_check_bottom, "field 'mIvCheckBottom'", ImageView.class);
    target.mTvGiftName = Utils.findRequiredViewAsType(source, R.id.tv_gift_name, "field 'mTvGiftName'", TextView.class);
    target.mLlNoCheck = Utils.findRequiredViewAsType(source, R.id.ll_no_check, "field 'mLlNoCheck'", LinearLayout.class);
    target.mClMain = Utils.findRequiredViewAsType(source, R.id.cl_main, "field 'mClMain'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RedPackSignAdapter.ViewHolder2 target = this.target;
    // A second unbind call lands here and throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the holder's references to the item views.
    target.mIvCheckTop = null;
    target.mTvNum = null;
    target.mIvGift = null;
    target.mIvCheckBottom = null;
    target.mTvGiftName = null;
    target.mLlNoCheck = null;
    target.mClMain = null;
  }
}
