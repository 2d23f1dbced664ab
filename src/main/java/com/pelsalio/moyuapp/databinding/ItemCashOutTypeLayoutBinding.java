package com.pelsalio.moyuapp.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Data-binding base for item_cash_out_type_layout. The view fields are filled by the generated Impl subclass from its
 * bindings array.
 */
public abstract class ItemCashOutTypeLayoutBinding extends ViewDataBinding {
  protected ItemCashOutTypeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
