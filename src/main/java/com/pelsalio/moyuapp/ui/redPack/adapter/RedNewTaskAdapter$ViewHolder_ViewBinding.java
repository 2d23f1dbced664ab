/*
 * Looks up the row's name text and nested list by id and stores them in a
 * RedNewTaskAdapter.ViewHolder; unbind nulls both fields and throws if called a second time.
 */
package com.pelsalio.moyuapp.ui.redPack.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelsalio.moyuapp.R;

public class RedNewTaskAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RedNewTaskAdapter.ViewHolder target;

  @UiThread
  public RedNewTaskAdapter$ViewHolder_ViewBinding(RedNewTaskAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // If either view is missing from the row layout, the lookup throws, and the message names the
    // field.
    target.itemTaskName = Utils.findRequiredViewAsType(source, R.id.itemTaskName, "field 'itemTaskName'", TextView.class);
    target.itemTaskRecycler = Utils.findRequiredViewAsType(source, R.id.itemTaskRecycler, "field 'itemTaskRecycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RedNewTaskAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemTaskName = null;
    target.itemTaskRecycler = null;
  }
}
