/*
 * Exposes the agree, cancel and content TextViews of dialog_protocol as final fields. The
 * constructor forwards the component, root and observable-field count to ViewDataBinding, then
 * stores the three views in parameter order.
 */
package com.pelsalio.moyuapp.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Data-binding base for dialog_protocol. The view fields are filled by the generated Impl subclass from its
 * bindings array.
 */
public abstract class DialogProtocolBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvContent;

  /**
   * The three TextView parameters are in the same order as their slots 1 to 3 in the subclass, so
   * no reordering is needed.
   */
  protected DialogProtocolBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvAgree, TextView tvCancel, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAgree = tvAgree;
    this.tvCancel = tvCancel;
    this.tvContent = tvContent;
  }
}
