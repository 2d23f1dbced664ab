/*
 * Declares the views of the second home video fragment layout: a refresh layout, a RecyclerView, a
 * bottom RelativeLayout with two TextViews, and the binding of an included layout. The included
 * part is exposed as its own binding object rather than as a View. Callers reach its TextViews
 * through includeWomanNotYhLayout.
 */
package com.pelsalio.moyuapp.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Data-binding base for fragment_home_yhwman_video_layout. The view fields are filled by the generated Impl subclass from its
 * bindings array.
 */
public abstract class FragmentHomeYhwmanVideoLayoutBinding extends ViewDataBinding {
  /**
   * Child binding for the included include_woman_not_yh_layout. Its lifecycle, pending state and
   * rebinds are driven by this binding's Impl.
   */
  @NonNull
  public final IncludeWomanNotYhLayoutBinding includeWomanNotYhLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlbottomrview;

  @NonNull
  public final RecyclerView rvcommunitymhp;

  @NonNull
  public final TextView tvranknumtip;

  @NonNull
  public final TextView tvranktimetip;

  protected FragmentHomeYhwmanVideoLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, IncludeWomanNotYhLayoutBinding includeWomanNotYhLayout, SmartRefreshLayout refreshLayout, RelativeLayout rlbottomrview, RecyclerView rvcommunitymhp, TextView tvranknumtip, TextView tvranktimetip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeWomanNotYhLayout = includeWomanNotYhLayout;
    this.refreshLayout = refreshLayout;
    this.rlbottomrview = rlbottomrview;
    this.rvcommunitymhp = rvcommunitymhp;
    this.tvranknumtip = tvranknumtip;
    this.tvranktimetip = tvranktimetip;
  }
}
