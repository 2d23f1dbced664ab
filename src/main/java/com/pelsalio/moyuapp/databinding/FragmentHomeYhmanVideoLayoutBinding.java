/*
 * Declares the two views of the home video fragment layout that callers reach by field: a
 * SmartRefreshLayout and a RecyclerView. Subclasses pass both views into the constructor, which
 * stores them once as final fields.
 */
package com.pelsalio.moyuapp.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Data-binding base for fragment_home_yhman_video_layout. The view fields are filled by the generated Impl subclass from its
 * bindings array.
 */
public abstract class FragmentHomeYhmanVideoLayoutBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvcommunitymhp;

  /**
   * _localFieldCount is how many observable local fields the subclass tracks; the Impl passes 0,
   * so this binding watches nothing.
   */
  protected FragmentHomeYhmanVideoLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, SmartRefreshLayout refreshLayout, RecyclerView rvcommunitymhp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.rvcommunitymhp = rvcommunitymhp;
  }
}
