/*
 * Wires the back and done views of WeChatCustomerActivity to its onClick through debounced
 * listeners. It keeps each view in a field so that unbind can remove the listeners later.
 */
package com.pelsalio.moyuapp.ui.wechat;

import android.view.View;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.pelsalio.moyuapp.R;
import java.lang.IllegalStateException;
import java.lang.Override;

public class WeChatCustomerActivity_ViewBinding implements Unbinder {
  private WeChatCustomerActivity target;

  private View backView;

  private View doneView;

  @UiThread
  public WeChatCustomerActivity_ViewBinding(WeChatCustomerActivity target) {
    // With no root given, the activity's decor view is searched, which covers its whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WeChatCustomerActivity_ViewBinding(final WeChatCustomerActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks the id; the text names the method in that error.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    // Kept so that unbind can clear the listener without searching again.
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_done, "method 'onClick'");
    doneView = view;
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
    // A second unbind throws, because the target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;


    backView.setOnClickListener(null);
    backView = null;
    doneView.setOnClickListener(null);
    doneView = null;
  }
}
