/*
 * Looks up SpeedTipDialog's start button and close icon by id and stores them in its fields. Click
 * handling is left to the dialog's initViews. unbind nulls both fields.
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

public class SpeedTipDialog_ViewBinding implements Unbinder {
  private SpeedTipDialog target;

  @UiThread
  public SpeedTipDialog_ViewBinding(SpeedTipDialog target) {
    // Searches the dialog window's decor view, so the content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SpeedTipDialog_ViewBinding(SpeedTipDialog target, View source) {
    this.target = target;

    target.speedTipStart = Utils.findRequiredViewAsType(source, R.id.speedTipStart, "field 'speedTipStart'", ShapeButton.class);
    target.speedTipDelete = Utils.findRequiredViewAsType(source, R.id.speedTipDelete, "field 'speedTipDelete'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpeedTipDialog target = this.target;
    // Calling unbind a second time throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.speedTipStart = null;
    target.speedTipDelete = null;
  }
}
