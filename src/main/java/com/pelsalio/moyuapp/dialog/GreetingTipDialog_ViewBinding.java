/*
 * Finds GreetingTipDialog's start and cancel ShapeButtons by id in the given view tree and stores
 * them, throwing if either is missing or mistyped. The dialog sets its own click handlers, so
 * unbind() only nulls the fields.
 */
package com.pelsalio.moyuapp.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hjq.shape.view.ShapeButton;
import com.pelsalio.moyuapp.R;

public class GreetingTipDialog_ViewBinding implements Unbinder {
  private GreetingTipDialog target;

  @UiThread
  public GreetingTipDialog_ViewBinding(GreetingTipDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GreetingTipDialog_ViewBinding(GreetingTipDialog target, View source) {
    this.target = target;

    target.greetingTipStart = Utils.findRequiredViewAsType(source, R.id.greetingTipStart, "field 'greetingTipStart'", ShapeButton.class);
    target.greetingTipCancel = Utils.findRequiredViewAsType(source, R.id.greetingTipCancel, "field 'greetingTipCancel'", ShapeButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GreetingTipDialog target = this.target;
    // A second unbind() throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.greetingTipStart = null;
    target.greetingTipCancel = null;
  }
}
