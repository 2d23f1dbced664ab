/*
 * Holds direct references to the five views of pop_cash_out_layout, ivclose, ivewm, llewm,
 * stvcopylink and stvsavepic, so callers reach them without lookups. The concrete subclass
 * supplies each view once through the constructor, and the final fields never change afterwards.
 */
package com.pelsalio.moyuapp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Data-binding base for pop_cash_out_layout. The view fields are filled by the generated Impl subclass from its
 * bindings array.
 */
public abstract class PopCashOutLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivclose;

  @NonNull
  public final ImageView ivewm;

  @NonNull
  public final LinearLayout llewm;

  @NonNull
  public final TextView stvcopylink;

  @NonNull
  public final TextView stvsavepic;

  /**
   * The view arguments arrive in the order of their bindings-array slots in the subclass, ivclose
   * from slot 1 through stvsavepic from slot 5. _localFieldCount passes straight to
   * ViewDataBinding as the number of observable fields it watches.
   */
  protected PopCashOutLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivclose, ImageView ivewm, LinearLayout llewm, TextView stvcopylink, TextView stvsavepic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivclose = ivclose;
    this.ivewm = ivewm;
    this.llewm = llewm;
    this.stvcopylink = stvcopylink;
    this.stvsavepic = stvsavepic;
  }
}
