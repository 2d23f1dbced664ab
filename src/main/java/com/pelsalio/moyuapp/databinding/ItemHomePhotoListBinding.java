/*
 * Abstract binding type that exposes one non-null view, ivHomePhoto, typed only as View. The
 * constructor passes the binding arguments to ViewDataBinding and stores the view that the
 * subclass supplies.
 */
package com.pelsalio.moyuapp.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Data-binding base for item_home_photo_list. The view fields are filled by the generated Impl subclass from its
 * bindings array.
 */
public abstract class ItemHomePhotoListBinding extends ViewDataBinding {
  @NonNull
  public final View ivHomePhoto;

  protected ItemHomePhotoListBinding(Object _bindingComponent, View _root, int _localFieldCount, View ivHomePhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHomePhoto = ivHomePhoto;
  }
}
