/*
 * ButterKnife binding that fills the dialog's speedTipStart and speedTipDelete fields from a view
 * tree, and clears them again in unbind.
 */
package com.pelsalio.moyuapp.dialog;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hjq.shape.view.ShapeButton;
import com.pelsalio.moyuapp.R;

public class MsgNoResponseTipDialog_ViewBinding implements Unbinder {
  private MsgNoResponseTipDialog target;

  @UiThread
  public MsgNoResponseTipDialog_ViewBinding(MsgNoResponseTipDialog target) {
    // With no view given, it looks the views up in the dialog window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MsgNoResponseTipDialog_ViewBinding(MsgNoResponseTipDialog target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with the quoted field name if the id is absent or has another
    // type.
    target.speedTipStart = Utils.findRequiredViewAsType(source, R.id.speedTipStart, "field 'speedTipStart'", ShapeButton.class);
    target.speedTipDelete = Utils.findRequiredViewAsType(source, R.id.speedTipDelete, "field 'speedTipDelete'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MsgNoResponseTipDialog target = this.target;
    // The target is nulled on the first call, so a second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.speedTipStart = null;
    target.speedTipDelete = null;
  }
}
