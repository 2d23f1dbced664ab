/*
 * Fills the activity's three text fields from the layout and routes clicks on the done and back
 * views to its onClick; unbind reverses both, clearing the fields and the listeners. It keeps the
 * two clicked views itself because back has no matching field on the activity.
 */
package com.pelsalio.moyuapp.ui.identity;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.pelsalio.moyuapp.R;
import java.lang.IllegalStateException;
import java.lang.Override;

public class IdentityHeadStatusActivity_ViewBinding implements Unbinder {
  private IdentityHeadStatusActivity target;

  /**
   * Held only so unbind can remove the listener from this view.
   */
  private View doneView;

  private View backView;

  @UiThread
  public IdentityHeadStatusActivity_ViewBinding(IdentityHeadStatusActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IdentityHeadStatusActivity_ViewBinding(final IdentityHeadStatusActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    // One lookup serves both the field and the listener; castView then checks that the view is a
    // TextView.
    view = Utils.findRequiredView(source, R.id.tv_done, "field 'tvDone' and method 'onClick'");
    target.tvDone = Utils.castView(view, R.id.tv_done, "field 'tvDone'", TextView.class);
    doneView = view;
    // DebouncingOnClickListener drops a repeat click that comes before the main thread re-enables
    // clicks, so a double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    backView = view;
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
    IdentityHeadStatusActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so calling unbind twice throws.
    this.target = null;

    target.tvTitle = null;
    target.tvStatus = null;
    target.tvDone = null;

    // The listeners hold the activity, so removing them keeps the views from holding it after
    // unbinding.
    doneView.setOnClickListener(null);
    doneView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
