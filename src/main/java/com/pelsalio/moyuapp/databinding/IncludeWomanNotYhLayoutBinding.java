/*
 * Declares the views of the included not-yh panel: its root LinearLayout and four TextViews,
 * stvplayyh, tvcontent, tvsubtitle and tvtitle. They are fixed at construction and reached by the
 * parent fragment binding through its includeWomanNotYhLayout field.
 */
package com.pelsalio.moyuapp.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Data-binding base for include_woman_not_yh_layout. The view fields are filled by the generated Impl subclass from its
 * bindings array.
 */
public abstract class IncludeWomanNotYhLayoutBinding extends ViewDataBinding {
  /**
   * The layout's root view, handed in from slot 0 rather than found by id.
   */
  @NonNull
  public final LinearLayout includewomannotyhlayout;

  @NonNull
  public final TextView stvplayyh;

  @NonNull
  public final TextView tvcontent;

  @NonNull
  public final TextView tvsubtitle;

  @NonNull
  public final TextView tvtitle;

  protected IncludeWomanNotYhLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout includewomannotyhlayout, TextView stvplayyh, TextView tvcontent, TextView tvsubtitle, TextView tvtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includewomannotyhlayout = includewomannotyhlayout;
    this.stvplayyh = stvplayyh;
    this.tvcontent = tvcontent;
    this.tvsubtitle = tvsubtitle;
    this.tvtitle = tvtitle;
  }
}
