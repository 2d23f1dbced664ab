/*
 * Exposes the close ImageView and the error-tip TextView of add_yh_video_pop_layout as final
 * fields. The constructor forwards the component, root and observable-field count to
 * ViewDataBinding, then stores both views.
 */
package com.pelsalio.moyuapp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Data-binding base for add_yh_video_pop_layout. The view fields are filled by the generated Impl subclass from its
 * bindings array.
 */
public abstract class AddYhVideoPopLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivclose;

  @NonNull
  public final TextView tverrortip;

  /**
   * The ImageView comes before the TextView in the parameter list, and the subclass passes slots 1
   * and 2 in that order.
   */
  protected AddYhVideoPopLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivclose, TextView tverrortip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivclose = ivclose;
    this.tverrortip = tverrortip;
  }
}
