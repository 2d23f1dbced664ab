/*
 * Looks up the start button and close icon of SpeedEventVideoTipDialog by id and assigns them to
 * the dialog's fields. No click listeners are attached here, because the dialog sets its own
 * listeners in initViews. unbind nulls the fields.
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

public class SpeedEventVideoTipDialog_ViewBinding implements Unbinder {
  private SpeedEventVideoTipDialog target;

  @UiThread
  public SpeedEventVideoTipDialog_ViewBinding(SpeedEventVideoTipDialog target) {
    // Searches the dialog window's decor view, so the content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SpeedEventVideoTipDialog_ViewBinding(SpeedEventVideoTipDialog target, View source) {
    this.target = target;

    target.speedTipStart = Utils.findRequiredViewAsType(source, R.id.speedTipStart, "field 'speedTipStart'", ShapeButton.class);
    target.speedTipDelete = Utils.findRequiredViewAsType(source, R.id.speedTipDelete, "field 'speedTipDelete'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpeedEventVideoTipDialog target = this.target;
    // Calling unbind a second time throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.speedTipStart = null;
    target.speedTipDelete = null;
  }
}
