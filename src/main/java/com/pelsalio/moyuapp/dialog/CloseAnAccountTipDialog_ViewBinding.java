package com.pelsalio.moyuapp.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hjq.shape.view.ShapeButton;
import com.pelsalio.moyuapp.R;

/**
 * Assigns CloseAnAccountTipDialog's button and two text views and clears them in unbind. No
 * listeners are attached here, since the dialog wires its own button in initViews. The
 * one-argument constructor searches the dialog window's decor view.
 */
public class CloseAnAccountTipDialog_ViewBinding implements Unbinder {
  private CloseAnAccountTipDialog target;

  @UiThread
  public CloseAnAccountTipDialog_ViewBinding(CloseAnAccountTipDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CloseAnAccountTipDialog_ViewBinding(CloseAnAccountTipDialog target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException when its id is missing under source or the view has
    // another type, so all three ids must be in the layout.
    target.closeAnAccountTipStart = Utils.findRequiredViewAsType(source, R.id.closeAnAccountTipStart, "field 'closeAnAccountTipStart'", ShapeButton.class);
    target.closeAnAccountTipTitle = Utils.findRequiredViewAsType(source, R.id.closeAnAccountTipTitle, "field 'closeAnAccountTipTitle'", TextView.class);
    target.speedTipContent = Utils.findRequiredViewAsType(source, R.id.speedTipContent, "field 'speedTipContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CloseAnAccountTipDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the dialog's view fields are null, so initViews must not run again without
    // rebinding.
    target.closeAnAccountTipStart = null;
    target.closeAnAccountTipTitle = null;
    target.speedTipContent = null;
  }
}
