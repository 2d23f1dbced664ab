/*
 * Finds FirstFastCallNoteDialog's title TextView by id and routes debounced taps on the confirm
 * view to the dialog's no-argument onClick(). unbind() clears the title field and detaches the
 * listener, and it can be called only once.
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

public class FirstFastCallNoteDialog_ViewBinding implements Unbinder {
  private FirstFastCallNoteDialog target;

  private View sureView;

  @UiThread
  public FirstFastCallNoteDialog_ViewBinding(FirstFastCallNoteDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FirstFastCallNoteDialog_ViewBinding(final FirstFastCallNoteDialog target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The confirm view has no field on the dialog, so this reference is the only way unbind() can
    // reach its listener.
    View view = Utils.findRequiredView(source, R.id.tv_sure, "method 'onClick'");
    sureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FirstFastCallNoteDialog target = this.target;
    // target is nulled on the first call, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;

    sureView.setOnClickListener(null);
    sureView = null;
  }
}
