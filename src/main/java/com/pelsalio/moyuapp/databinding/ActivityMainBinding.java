/*
 * Holds final, typed references to the eleven id-bearing views of activity_main. These are one
 * FrameLayout, four containers typed only as View, five TextViews and a MyViewPager. The
 * constructor forwards the component, root and observable-field count to ViewDataBinding, then
 * stores each view it is given.
 */
package com.pelsalio.moyuapp.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.pelsalio.moyuapp.view.MyViewPager;

/**
 * Data-binding base for activity_main. The view fields are filled by the generated Impl subclass from its
 * bindings array.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flMessage;

  /**
   * Typed as plain View, so reaching container-specific methods requires a cast by the caller.
   */
  @NonNull
  public final View llHome;

  @NonNull
  public final View llHot;

  @NonNull
  public final View llMe;

  @NonNull
  public final View rlDynamic;

  @NonNull
  public final TextView tvChatMessageCount;

  @NonNull
  public final TextView tvDynamic;

  @NonNull
  public final TextView tvHome;

  @NonNull
  public final TextView tvMe;

  @NonNull
  public final TextView tvMessage;

  /**
   * Typed as MyViewPager, so the view bound here must be that class or a subclass, or the subclass
   * cast fails.
   */
  @NonNull
  public final MyViewPager vpMain;

  /**
   * The view parameters come in alphabetical field order, not bindings-array order. The subclass
   * reorders the array slots to match this order.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flMessage, View llHome, View llHot, View llMe, View rlDynamic, TextView tvChatMessageCount, TextView tvDynamic, TextView tvHome, TextView tvMe, TextView tvMessage, MyViewPager vpMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flMessage = flMessage;
    this.llHome = llHome;
    this.llHot = llHot;
    this.llMe = llMe;
    this.rlDynamic = rlDynamic;
    this.tvChatMessageCount = tvChatMessageCount;
    this.tvDynamic = tvDynamic;
    this.tvHome = tvHome;
    this.tvMe = tvMe;
    this.tvMessage = tvMessage;
    this.vpMain = vpMain;
  }
}
