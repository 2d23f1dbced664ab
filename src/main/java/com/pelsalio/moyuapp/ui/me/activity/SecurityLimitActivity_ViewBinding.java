/*
 * Wires SecurityLimitActivity's back arrow and start-limit button to its onClick through
 * debouncing listeners, finding both under the given root or the window's decor view. No activity
 * fields are assigned, so unbind only clears its own target, detaches both listeners and drops the
 * view references; calling it twice throws.
 */
package com.pelsalio.moyuapp.ui.me.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelsalio.moyuapp.R;

public class SecurityLimitActivity_ViewBinding implements Unbinder {
  private SecurityLimitActivity target;

  private View viewBack;

  /**
   * Held only so unbind can detach the listener.
   */
  private View viewStartLimit;

  @UiThread
  public SecurityLimitActivity_ViewBinding(SecurityLimitActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SecurityLimitActivity_ViewBinding(final SecurityLimitActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.stvstartlimit, "method 'onClick'");
    viewStartLimit = view;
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
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;


    viewBack.setOnClickListener(null);
    viewBack = null;
    viewStartLimit.setOnClickListener(null);
    viewStartLimit = null;
  }
}
