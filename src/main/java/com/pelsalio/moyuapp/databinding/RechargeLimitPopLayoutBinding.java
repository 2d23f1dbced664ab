/*
 * Gives recharge_limit_pop_layout a typed binding base with no view fields; its constructor only
 * passes the component, root and observable-field count up to ViewDataBinding.
 */
package com.pelsalio.moyuapp.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Data-binding base for recharge_limit_pop_layout. The view fields are filled by the generated Impl subclass from its
 * bindings array.
 */
public abstract class RechargeLimitPopLayoutBinding extends ViewDataBinding {
  protected RechargeLimitPopLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
