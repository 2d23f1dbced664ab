/*
 * Binds the two tip buttons of InvitaionRemoveTipDialog to their views by id and releases them on
 * unbind. The single-argument constructor searches under the dialog window's decor view.
 */
package com.pelsalio.moyuapp.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hjq.shape.view.ShapeTextView;
import com.pelsalio.moyuapp.R;

public class InvitaionRemoveTipDialog_ViewBinding implements Unbinder {
  private InvitaionRemoveTipDialog target;

  @UiThread
  public InvitaionRemoveTipDialog_ViewBinding(InvitaionRemoveTipDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InvitaionRemoveTipDialog_ViewBinding(InvitaionRemoveTipDialog target, View source) {
    this.target = target;

    // Lookup throws if the id is absent or the view is not a ShapeTextView, so the layout must
    // contain both ids.
    target.tipCancel = Utils.findRequiredViewAsType(source, R.id.tipCancel, "field 'tipCancel'", ShapeTextView.class);
    target.tipNext = Utils.findRequiredViewAsType(source, R.id.tipNext, "field 'tipNext'", ShapeTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InvitaionRemoveTipDialog target = this.target;
    // Unbind works once; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tipCancel = null;
    target.tipNext = null;
  }
}
