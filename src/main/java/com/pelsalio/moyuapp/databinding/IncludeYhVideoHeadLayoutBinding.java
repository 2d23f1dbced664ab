/*
 * Declares the two views of the yh video header layout, a SuperTextView stvout and a TextView
 * tvyhruletip, taken at construction and exposed as final fields.
 */
package com.pelsalio.moyuapp.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.coorchice.library.SuperTextView;

/**
 * Data-binding base for include_yh_video_head_layout. The view fields are filled by the generated Impl subclass from its
 * bindings array.
 */
public abstract class IncludeYhVideoHeadLayoutBinding extends ViewDataBinding {
  /**
   * Typed as the library's SuperTextView, so the view under R.id.stvout must be that class or the
   * Impl's cast fails.
   */
  @NonNull
  public final SuperTextView stvout;

  @NonNull
  public final TextView tvyhruletip;

  protected IncludeYhVideoHeadLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, SuperTextView stvout, TextView tvyhruletip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stvout = stvout;
    this.tvyhruletip = tvyhruletip;
  }
}
