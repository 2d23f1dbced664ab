/*
 * Connects CallNoteDialog's @BindView fields and its onClick handler to views found under a root
 * view, and undoes that in unbind. The one-argument constructor searches the dialog window's decor
 * view, so the dialog's content must already be set. Both click targets forward to the same
 * onClick, which tells them apart by view id. The clicked views are kept here so unbind can remove
 * their listeners.
 */
package com.pelsalio.moyuapp.dialog;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelsalio.moyuapp.R;

public class CallNoteDialog_ViewBinding implements Unbinder {
  private CallNoteDialog target;

  private View viewTvSure;

  private View viewIvDel;

  @UiThread
  public CallNoteDialog_ViewBinding(CallNoteDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CallNoteDialog_ViewBinding(final CallNoteDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException naming the field when the id is absent
    // from source or the view has another type, so a layout that drops rb_one fails here.
    target.mRbOne = Utils.findRequiredViewAsType(source, R.id.rb_one, "field 'mRbOne'", RadioButton.class);
    target.mRbTwo = Utils.findRequiredViewAsType(source, R.id.rb_two, "field 'mRbTwo'", RadioButton.class);
    target.mRg = Utils.findRequiredViewAsType(source, R.id.rg, "field 'mRg'", RadioGroup.class);
    // tv_sure is looked up once and serves both the mTvSure field and the click listener.
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'mTvSure' and method 'onClick'");
    target.mTvSure = Utils.castView(view, R.id.tv_sure, "field 'mTvSure'", TextView.class);
    viewTvSure = view;
    // DebouncingOnClickListener ignores repeat clicks until it re-enables itself on the main
    // thread. This comes on top of the dialog's own isClickAllowed check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_del, "method 'onClick'");
    viewIvDel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CallNoteDialog target = this.target;
    // A second unbind call throws here instead of hitting the null views below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRbOne = null;
    target.mRbTwo = null;
    target.mRg = null;
    target.mTvSure = null;

    // Removing the listeners drops the anonymous classes, which capture the dialog as target.
    viewTvSure.setOnClickListener(null);
    viewTvSure = null;
    viewIvDel.setOnClickListener(null);
    viewIvDel = null;
  }
}
