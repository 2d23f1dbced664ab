/*
 * Abstract binding for one layout; it declares no view fields, so the constructor only forwards
 * the component, root and local field count to ViewDataBinding.
 */
package com.pelsalio.moyuapp.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Data-binding base for activity_add_greeting_layout. The view fields are filled by the generated Impl subclass from its
 * bindings array.
 */
public abstract class ActivityAddGreetingLayoutBinding extends ViewDataBinding {
  protected ActivityAddGreetingLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
