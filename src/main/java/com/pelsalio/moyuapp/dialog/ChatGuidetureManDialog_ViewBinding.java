package com.pelsalio.moyuapp.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelsalio.moyuapp.R;

/**
 * Hooks ChatGuidetureManDialog's close and identity views to its onClick and unhooks them in
 * unbind. The dialog has no bound fields, so only the clicked views are kept. The one-argument
 * constructor searches the dialog window's decor view.
 */
public class ChatGuidetureManDialog_ViewBinding implements Unbinder {
  private ChatGuidetureManDialog target;

  private View viewIvDel;

  private View viewTvToIdentity;

  @UiThread
  public ChatGuidetureManDialog_ViewBinding(ChatGuidetureManDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChatGuidetureManDialog_ViewBinding(final ChatGuidetureManDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException if the id is missing under source, so both ids
    // must be in the layout.
    view = Utils.findRequiredView(source, R.id.iv_del, "method 'onClick'");
    viewIvDel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_to_identity, "method 'onClick'");
    viewTvToIdentity = view;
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
    // A second unbind throws here; without this check the nulled views below would cause a
    // NullPointerException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Dropping the listeners frees the anonymous classes holding the dialog.
    viewIvDel.setOnClickListener(null);
    viewIvDel = null;
    viewTvToIdentity.setOnClickListener(null);
    viewTvToIdentity = null;
  }
}
