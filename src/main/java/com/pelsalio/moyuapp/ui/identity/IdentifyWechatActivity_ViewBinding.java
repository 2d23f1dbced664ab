/*
 * Connects IdentifyWechatActivity's annotated fields and its click handler to the views in its
 * layout. The constructor looks up each required view by id and fills in the activity's three view
 * fields. It then routes clicks on the image, submit and back views to target.onClick through
 * debouncing listeners. unbind reverses this by clearing the fields and listeners and dropping the
 * target, and a second call throws IllegalStateException.
 */
package com.pelsalio.moyuapp.ui.identity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelsalio.moyuapp.R;

public class IdentifyWechatActivity_ViewBinding implements Unbinder {
  private IdentifyWechatActivity target;

  private View wechatIconView;

  private View submitView;

  /**
   * The three click views are kept here so unbind can detach their listeners; the back view has no
   * field on the activity, so this is its only reference.
   */
  private View backView;

  @UiThread
  public IdentifyWechatActivity_ViewBinding(IdentifyWechatActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be set when
    // this runs, or the required-view lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IdentifyWechatActivity_ViewBinding(final IdentifyWechatActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent or the view has another type; the quoted
    // string is used in that error message.
    target.mEdWechat = Utils.findRequiredViewAsType(source, R.id.ed_wechat, "field 'mEdWechat'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_wechat, "field 'mIvWechat' and method 'onClick'");
    target.mIvWechat = Utils.castView(view, R.id.iv_wechat, "field 'mIvWechat'", ImageView.class);
    wechatIconView = view;
    // DebouncingOnClickListener drops a click that follows another one too quickly; for the image
    // and submit views, the activity's onClick adds its own ClickUtils check on top.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'mTvSubmit' and method 'onClick'");
    target.mTvSubmit = Utils.castView(view, R.id.tv_submit, "field 'mTvSubmit'", TextView.class);
    submitView = view;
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
    IdentifyWechatActivity target = this.target;
    // Guards against unbinding twice; target is nulled first so any later call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEdWechat = null;
    target.mIvWechat = null;
    target.mTvSubmit = null;

    wechatIconView.setOnClickListener(null);
    wechatIconView = null;
    submitView.setOnClickListener(null);
    submitView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
