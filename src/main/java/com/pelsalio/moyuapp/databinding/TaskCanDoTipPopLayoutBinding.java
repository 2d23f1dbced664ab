/*
 * Exposes the four views of task_can_do_tip_pop_layout, ivclose, tvcontent, tvtitle and
 * tvtoidentity, as final fields that the concrete subclass assigns once, so callers use them
 * without lookups.
 */
package com.pelsalio.moyuapp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Data-binding base for task_can_do_tip_pop_layout. The view fields are filled by the generated Impl subclass from its
 * bindings array.
 */
public abstract class TaskCanDoTipPopLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivclose;

  @NonNull
  public final TextView tvcontent;

  @NonNull
  public final TextView tvtitle;

  @NonNull
  public final TextView tvtoidentity;

  /**
   * The views are passed in bindings-array order, slots 1 to 4 in the subclass, and
   * _localFieldCount is handed to ViewDataBinding unchanged.
   */
  protected TaskCanDoTipPopLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivclose, TextView tvcontent, TextView tvtitle, TextView tvtoidentity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivclose = ivclose;
    this.tvcontent = tvcontent;
    this.tvtitle = tvtitle;
    this.tvtoidentity = tvtoidentity;
  }
}
