/*
 * Abstract binding type for activity_go_cash_out_layout that declares no view fields. Its
 * constructor only forwards the component, root and observable-field count to ViewDataBinding.
 */
package com.pelsalio.moyuapp.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Data-binding base for activity_go_cash_out_layout. The view fields are filled by the generated Impl subclass from its
 * bindings array.
 */
public abstract class ActivityGoCashOutLayoutBinding extends ViewDataBinding {
  protected ActivityGoCashOutLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
