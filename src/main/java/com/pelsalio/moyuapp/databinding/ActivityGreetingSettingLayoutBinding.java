/*
 * Declares a data-binding base class that holds typed references to the ten views of the greeting
 * settings layout: a back header, a pull-to-refresh container with a material header and a list,
 * two template buttons and an empty-state text. Every static bind and inflate overload ends in the
 * ViewDataBinding helpers bind or inflateInternal with R.layout.activity_greeting_setting_layout
 * and casts the result to this type. The instance returned is a subclass, which reads the views
 * from the inflated tree and hands them to the protected constructor.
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
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.view.ShapeTextView;
import com.pelsalio.moyuapp.R;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityGreetingSettingLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ShapeTextView greetingAddTemplate;

  @NonNull
  public final ShapeTextView greetingAddTemplateNo;

  @NonNull
  public final TextView greetingBackEdit;

  @NonNull
  public final ImageView greetingBackImg;

  @NonNull
  public final TextView greetingBackTitle;

  @NonNull
  public final TextView greetingBackTopContent;

  @NonNull
  public final RecyclerView greetingRecycler;

  @NonNull
  public final SmartRefreshLayout greetingSmartRefresh;

  /**
   * Bound from the view whose id is mater_header, which sits inside greetingSmartRefresh in the
   * layout's id table.
   */
  @NonNull
  public final MaterialHeader materHeader;

  /**
   * Bound from the view whose id is tv_null.
   */
  @NonNull
  public final TextView tvNull;

  /**
   * _localFieldCount is passed straight to ViewDataBinding; the subclass passes 0 because the
   * layout observes no objects.
   */
  protected ActivityGreetingSettingLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeTextView greetingAddTemplate,
      ShapeTextView greetingAddTemplateNo, TextView greetingBackEdit, ImageView greetingBackImg,
      TextView greetingBackTitle, TextView greetingBackTopContent, RecyclerView greetingRecycler,
      SmartRefreshLayout greetingSmartRefresh, MaterialHeader materHeader, TextView tvNull) {
    super(_bindingComponent, _root, _localFieldCount);
    this.greetingAddTemplate = greetingAddTemplate;
    this.greetingAddTemplateNo = greetingAddTemplateNo;
    this.greetingBackEdit = greetingBackEdit;
    this.greetingBackImg = greetingBackImg;
    this.greetingBackTitle = greetingBackTitle;
    this.greetingBackTopContent = greetingBackTopContent;
    this.greetingRecycler = greetingRecycler;
    this.greetingSmartRefresh = greetingSmartRefresh;
    this.materHeader = materHeader;
    this.tvNull = tvNull;
  }

  /**
   * Takes the default component held by DataBindingUtil and delegates to the Object overload, so
   * both bind paths share one implementation.
   */
  public static ActivityGreetingSettingLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityGreetingSettingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same delegation as bind: the default component is filled in and the four-argument overload
    // does the work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   *
   * @deprecated Use DataBindingUtil.bind(@NonNull View root0, DataBindingComponent
   *     bindingComponent)
   */
  @Deprecated
  public static ActivityGreetingSettingLayoutBinding bind(@NonNull final View view,
      @Nullable final Object bindingComponent) {
    // The layout id tells the data binding runtime which binding to build for an already inflated
    // view, and the result is cast back to this type.
    return (ActivityGreetingSettingLayoutBinding)bind(bindingComponent, view, R.layout.activity_greeting_setting_layout);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   *
   * @deprecated Use DataBindingUtil.inflate(LayoutInflater inflater, ViewGroup root0, boolean
   *     attachToRoot, DataBindingComponent bindingComponent)
   */
  @Deprecated
  @NonNull
  public static ActivityGreetingSettingLayoutBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object bindingComponent) {
    // inflateInternal inflates the layout against root, attaching it only when attachToRoot is
    // true, and then binds the new view tree.
    return (ActivityGreetingSettingLayoutBinding)inflateInternal(inflater, R.layout.activity_greeting_setting_layout, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityGreetingSettingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // This form has no parent, so the inflated view is never attached and the caller must add it
    // to a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   *
   * @deprecated Use DataBindingUtil.inflate(LayoutInflater inflater, DataBindingComponent
   *     bindingComponent)
   */
  @Deprecated
  @NonNull
  public static ActivityGreetingSettingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent means the root element's layout parameters are not applied from any parent.
    return (ActivityGreetingSettingLayoutBinding)inflateInternal(inflater, R.layout.activity_greeting_setting_layout, null, false, bindingComponent);
  }
}
