/*
 * Connects FastMatchRuleDialog to its layout. It finds the title, confirm and note TextViews by
 * id, stores them in the dialog's fields, and routes debounced taps on the confirm view to the
 * dialog's onClick(View); unbind() undoes this once.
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

public class FastMatchRuleDialog_ViewBinding implements Unbinder {
  private FastMatchRuleDialog target;

  /**
   * Kept so unbind() can still remove the click listener after the dialog's own field has been
   * cleared.
   */
  private View sureView;

  @UiThread
  public FastMatchRuleDialog_ViewBinding(FastMatchRuleDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FastMatchRuleDialog_ViewBinding(final FastMatchRuleDialog target, View source) {
    this.target = target;

    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    // One lookup serves both the field and the listener, and the description string becomes the
    // failure message if the id is missing.
    View view = Utils.findRequiredView(source, R.id.tv_sure, "field 'mtvSure' and method 'onClick'");
    target.mtvSure = Utils.castView(view, R.id.tv_sure, "field 'mtvSure'", TextView.class);
    sureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvNote = Utils.findRequiredViewAsType(source, R.id.tv_note, "field 'tvNote'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FastMatchRuleDialog target = this.target;
    // A second call throws here, because target is cleared just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mtvSure = null;
    target.tvNote = null;

    // This drops the anonymous listener, which holds the dialog.
    sureView.setOnClickListener(null);
    sureView = null;
  }
}
