/*
 * Binds PlatformRewardRuleDialog's rule text view and wires its confirm and close views to the
 * dialog's onClick. Those two views are kept only so unbind can detach their listeners.
 */
package com.pelsalio.moyuapp.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelsalio.moyuapp.R;

public class PlatformRewardRuleDialog_ViewBinding implements Unbinder {
  private PlatformRewardRuleDialog target;

  private View sureView;

  private View closeView;

  @UiThread
  public PlatformRewardRuleDialog_ViewBinding(PlatformRewardRuleDialog target) {
    // Looks views up under the dialog window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PlatformRewardRuleDialog_ViewBinding(final PlatformRewardRuleDialog target, View source) {
    this.target = target;

    View view;
    target.tvRule = Utils.findRequiredViewAsType(source, R.id.tv_rule, "field 'tvRule'", TextView.class);
    // Only the click handler is bound here, with no field, so the view is looked up without a
    // cast.
    view = Utils.findRequiredView(source, R.id.tv_sure, "method 'onClick'");
    sureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onClick'");
    closeView = view;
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
    PlatformRewardRuleDialog target = this.target;
    // A second unbind call fails here instead of silently touching null views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRule = null;

    // Detaching the listeners lets the views release the dialog they captured.
    sureView.setOnClickListener(null);
    sureView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
