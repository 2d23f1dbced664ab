/*
 * Wires the four views of the reward-cell layout into the fields of RedPackSignAdapter.ViewHolder
 * and clears them on unbind. Each lookup must find a view of the stated class under the source
 * view, or construction fails. The target is nulled on the first unbind, so a second call throws.
 */
package com.pelsalio.moyuapp.ui.redPack.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.pelsalio.moyuapp.R;

public class RedPackSignAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound; null after unbind.
   */
  private RedPackSignAdapter.ViewHolder target;

  @UiThread
  public RedPackSignAdapter$ViewHolder_ViewBinding(RedPackSignAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mTvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'mTvNum'", TextView.class);
    target.mIvGift = Utils.findRequiredViewAsType(source, R.id.iv_gift, "field 'mIvGift'", ImageView.class);
    target.mTvGiftName = Utils.findRequiredViewAsType(source, R.id.tv_gift_name, "field 'mTvGiftName'", TextView.class);
    // shapeLin is typed as ShapeConstraintLayout so the adapter can rebuild its background colour.
    target.shapeLin = Utils.findRequiredViewAsType(source, R.id.shapeLin, "field 'shapeLin'", ShapeConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RedPackSignAdapter.ViewHolder target = this.target;
    // Guards against clearing the same bindings twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvNum = null;
    target.mIvGift = null;
    target.mTvGiftName = null;
    target.shapeLin = null;
  }
}
