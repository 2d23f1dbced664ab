/*
 * Abstract binding type that exposes four non-null views from its layout: three held only as View,
 * and tvVideoHotName held as a TextView. The constructor passes the binding arguments to
 * ViewDataBinding and stores the views in parameter order, which the subclass must match when it
 * picks them from its bindings array.
 */
package com.pelsalio.moyuapp.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Data-binding base for item_video_hot_layout. The view fields are filled by the generated Impl subclass from its
 * bindings array.
 */
public abstract class ItemVideoHotLayoutBinding extends ViewDataBinding {
  @NonNull
  public final View ctlrview;

  @NonNull
  public final View ivVideoHotHead;

  @NonNull
  public final View ivcallvideo;

  @NonNull
  public final TextView tvVideoHotName;

  protected ItemVideoHotLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, View ctlrview, View ivVideoHotHead, View ivcallvideo, TextView tvVideoHotName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ctlrview = ctlrview;
    this.ivVideoHotHead = ivVideoHotHead;
    this.ivcallvideo = ivcallvideo;
    this.tvVideoHotName = tvVideoHotName;
  }
}
