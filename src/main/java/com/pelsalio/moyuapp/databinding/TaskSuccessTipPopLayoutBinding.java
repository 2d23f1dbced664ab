/*
 * Exposes the four views of task_success_tip_pop_layout, ivclose, tvcontent, tvtitle and
 * tvtoidentity, as final fields assigned once by a subclass, so callers reach them directly
 * instead of searching the view tree.
 */
package com.pelsalio.moyuapp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Data-binding base for task_success_tip_pop_layout. The view fields are filled by the generated Impl subclass from its
 * bindings array.
 */
public abstract class TaskSuccessTipPopLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivclose;

  @NonNull
  public final TextView tvcontent;

  @NonNull
  public final TextView tvtitle;

  @NonNull
  public final TextView tvtoidentity;

  /**
   * The four views are stored exactly as given, and _localFieldCount is forwarded to
   * ViewDataBinding as the number of observable fields to watch.
   */
  protected TaskSuccessTipPopLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivclose, TextView tvcontent, TextView tvtitle, TextView tvtoidentity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivclose = ivclose;
    this.tvcontent = tvcontent;
    this.tvtitle = tvtitle;
    this.tvtoidentity = tvtoidentity;
  }
}
