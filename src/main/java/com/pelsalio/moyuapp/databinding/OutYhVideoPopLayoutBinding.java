/*
 * Abstract binding type that exposes two non-null TextViews from its layout, stvcancle and stvok.
 * The constructor passes the binding arguments to ViewDataBinding and stores both views in the
 * order the subclass supplies them.
 */
package com.pelsalio.moyuapp.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Data-binding base for out_yh_video_pop_layout. The view fields are filled by the generated Impl subclass from its
 * bindings array.
 */
public abstract class OutYhVideoPopLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView stvcancle;

  @NonNull
  public final TextView stvok;

  protected OutYhVideoPopLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView stvcancle, TextView stvok) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stvcancle = stvcancle;
    this.stvok = stvok;
  }
}
