package com.pelsalio.moyuapp.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hjq.shape.view.ShapeButton;
import com.pelsalio.moyuapp.R;

/**
 * Assigns CityTipDialog's single button field and clears it in unbind. No click listener is
 * attached here, because the dialog sets its own in initViews.
 */
public class CityTipDialog_ViewBinding implements Unbinder {
  private CityTipDialog target;

  @UiThread
  public CityTipDialog_ViewBinding(CityTipDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CityTipDialog_ViewBinding(CityTipDialog target, View source) {
    this.target = target;

    // Throws IllegalStateException if cityTipOk is missing under source or is not a ShapeButton.
    target.cityTipOk = Utils.findRequiredViewAsType(source, R.id.cityTipOk, "field 'cityTipOk'", ShapeButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CityTipDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // A repeat unbind throws above before reaching this line.
    target.cityTipOk = null;
  }
}
