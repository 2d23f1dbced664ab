/*
 * Connects a PermissionExplainDialog to its layout: the constructors look up the title, content,
 * cancel and confirm views by id, store them in the dialog's fields, and route clicks on both
 * buttons to the dialog's onClick. unbind reverses this and may run only once per binding.
 */
package com.pelsalio.moyuapp.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hjq.shape.view.ShapeButton;
import com.pelsalio.moyuapp.R;

public class PermissionExplainDialog_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the binding as already cleared.
   */
  private PermissionExplainDialog target;

  private View permissionCancelView;

  private View permissionSureView;

  @UiThread
  public PermissionExplainDialog_ViewBinding(PermissionExplainDialog target) {
    // Searches the whole dialog window, starting from its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PermissionExplainDialog_ViewBinding(final PermissionExplainDialog target, View source) {
    this.target = target;

    View view;
    target.permissionTitle = Utils.findRequiredViewAsType(source, R.id.permissionTitle, "field 'permissionTitle'", TextView.class);
    target.permissionContent = Utils.findRequiredViewAsType(source, R.id.permissionContent, "field 'permissionContent'", TextView.class);
    // The description string ends up in the exception message if the id is missing from the
    // layout.
    view = Utils.findRequiredView(source, R.id.permissionCancel, "field 'permissionCancel' and method 'onClick'");
    target.permissionCancel = Utils.castView(view, R.id.permissionCancel, "field 'permissionCancel'", ShapeButton.class);
    permissionCancelView = view;
    // The debouncing listener drops repeated taps that arrive before the previous one has been
    // handled, so onClick sees one event per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.permissionSure, "field 'permissionSure' and method 'onClick'");
    target.permissionSure = Utils.castView(view, R.id.permissionSure, "field 'permissionSure'", ShapeButton.class);
    permissionSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PermissionExplainDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.permissionTitle = null;
    target.permissionContent = null;
    target.permissionCancel = null;
    target.permissionSure = null;

    // Listeners are removed before the references are dropped, so the button views stop holding
    // the dialog.
    permissionCancelView.setOnClickListener(null);
    permissionCancelView = null;
    permissionSureView.setOnClickListener(null);
    permissionSureView = null;
  }
}
