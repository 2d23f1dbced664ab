/*
 * Wires the five view fields of RedNewTaskItemAdapter.ViewHolder to views found by id inside one
 * item view, and clears them again on unbind. The constructor keeps the holder in target and fills
 * each field with a required lookup, so a layout that lacks one of these ids fails at bind time
 * rather than later. unbind reads target, throws if it is already null, then nulls target and
 * every field, so each binding can be unbound only once.
 */
package com.pelsalio.moyuapp.ui.redPack.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hjq.shape.view.ShapeTextView;
import com.pelsalio.moyuapp.R;

public class RedNewTaskItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RedNewTaskItemAdapter.ViewHolder target;

  @UiThread
  public RedNewTaskItemAdapter$ViewHolder_ViewBinding(RedNewTaskItemAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.itemHead = Utils.findRequiredViewAsType(source, R.id.itemHead, "field 'itemHead'", ImageView.class);
    target.itemTaskTitle = Utils.findRequiredViewAsType(source, R.id.itemTaskTitle, "field 'itemTaskTitle'", TextView.class);
    target.itemTaskCoin = Utils.findRequiredViewAsType(source, R.id.itemTaskCoin, "field 'itemTaskCoin'", TextView.class);
    target.itemTaskStart = Utils.findRequiredViewAsType(source, R.id.itemTaskStart, "field 'itemTaskStart'", ShapeTextView.class);
    target.itemTaskEnter = Utils.findRequiredViewAsType(source, R.id.itemTaskEnter, "field 'itemTaskEnter'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RedNewTaskItemAdapter.ViewHolder target = this.target;
    // A second call lands here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemHead = null;
    target.itemTaskTitle = null;
    target.itemTaskCoin = null;
    target.itemTaskStart = null;
    target.itemTaskEnter = null;
  }
}
