/*
 * Abstract binding type for cash_out_tip_pop_layout that declares no views. Its constructor only
 * passes the component, root and observable-field count to ViewDataBinding.
 */
package com.pelsalio.moyuapp.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Data-binding base for cash_out_tip_pop_layout. The view fields are filled by the generated Impl subclass from its
 * bindings array.
 */
public abstract class CashOutTipPopLayoutBinding extends ViewDataBinding {
  protected CashOutTipPopLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
