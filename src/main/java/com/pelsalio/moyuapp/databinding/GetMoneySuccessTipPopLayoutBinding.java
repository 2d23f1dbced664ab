/*
 * Declares the five view fields of the data binding for get_money_success_tip_pop_layout and the
 * static factories that create it. The class is abstract, so instances come from ViewDataBinding's
 * inflateInternal and bind, which receive the layout id. Overloads called without a component fill
 * in DataBindingUtil.getDefaultComponent().
 */
package com.pelsalio.moyuapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.pelsalio.moyuapp.R;

public abstract class GetMoneySuccessTipPopLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivclose;

  @NonNull
  public final ShapeLinearLayout lin;

  @NonNull
  public final TextView tvcontent;

  @NonNull
  public final TextView tvtitle;

  @NonNull
  public final TextView tvtoidentity;

  /**
   * _localFieldCount is forwarded to ViewDataBinding, which uses it to track observable fields;
   * the views arrive already resolved by the caller.
   */
  protected GetMoneySuccessTipPopLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivclose, ShapeLinearLayout lin, TextView tvcontent,
      TextView tvtitle, TextView tvtoidentity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivclose = ivclose;
    this.lin = lin;
    this.tvcontent = tvcontent;
    this.tvtitle = tvtitle;
    this.tvtoidentity = tvtoidentity;
  }

  @NonNull
  public static GetMoneySuccessTipPopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component; the deprecated two-argument overload below passes no
    // parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GetMoneySuccessTipPopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form but with the default binding component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GetMoneySuccessTipPopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument lets inflateInternal return this binding type directly, with no
    // cast.
    return ViewDataBinding.<GetMoneySuccessTipPopLayoutBinding>inflateInternal(inflater, R.layout.get_money_success_tip_pop_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static GetMoneySuccessTipPopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GetMoneySuccessTipPopLayoutBinding>inflateInternal(inflater, R.layout.get_money_success_tip_pop_layout, null, false, component);
  }

  /**
   * Wraps an already inflated view using the default component.
   */
  public static GetMoneySuccessTipPopLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GetMoneySuccessTipPopLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding's bind returns the general binding type, so the result is narrowed here.
    return (GetMoneySuccessTipPopLayoutBinding)bind(component, view, R.layout.get_money_success_tip_pop_layout);
  }
}
