/*
 * Declares a data-binding base class that holds typed references to fifteen views of the "how to
 * get on TV" layout: images, two shaped containers, two linear rows, two texts and three action
 * images. Every static bind and inflate overload ends in the ViewDataBinding helpers bind or
 * inflateInternal with R.layout.activity_how_get_on_tv_layout and casts the result to this type.
 * The instance returned is a subclass, which reads the views from the inflated tree and hands them
 * to the protected constructor.
 */
package com.pelsalio.moyuapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.pelsalio.moyuapp.R;

public abstract class ActivityHowGetOnTvLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bottomImg;

  @NonNull
  public final ImageView centerImg;

  @NonNull
  public final ImageView centerImg2;

  @NonNull
  public final ShapeConstraintLayout con;

  @NonNull
  public final ShapeConstraintLayout con2;

  @NonNull
  public final ImageView iconTvGift;

  @NonNull
  public final ImageView iconTvIcon;

  @NonNull
  public final LinearLayout lin1;

  @NonNull
  public final LinearLayout lin2;

  @NonNull
  public final ImageView topImg;

  @NonNull
  public final ImageView tvGoNoTo;

  @NonNull
  public final ImageView tvGoTo;

  @NonNull
  public final ImageView tvGoToBack;

  @NonNull
  public final TextView tvText1;

  @NonNull
  public final TextView tvText2;

  /**
   * The parameter order here is fixed; the subclass passes array slots in exactly this order, so
   * reordering parameters would bind views to the wrong fields.
   */
  protected ActivityHowGetOnTvLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView bottomImg, ImageView centerImg, ImageView centerImg2,
      ShapeConstraintLayout con, ShapeConstraintLayout con2, ImageView iconTvGift,
      ImageView iconTvIcon, LinearLayout lin1, LinearLayout lin2, ImageView topImg,
      ImageView tvGoNoTo, ImageView tvGoTo, ImageView tvGoToBack, TextView tvText1,
      TextView tvText2) {
    // _localFieldCount is passed straight to ViewDataBinding; the subclass passes 0 because the
    // layout observes no objects.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomImg = bottomImg;
    this.centerImg = centerImg;
    this.centerImg2 = centerImg2;
    this.con = con;
    this.con2 = con2;
    this.iconTvGift = iconTvGift;
    this.iconTvIcon = iconTvIcon;
    this.lin1 = lin1;
    this.lin2 = lin2;
    this.topImg = topImg;
    this.tvGoNoTo = tvGoNoTo;
    this.tvGoTo = tvGoTo;
    this.tvGoToBack = tvGoToBack;
    this.tvText1 = tvText1;
    this.tvText2 = tvText2;
  }

  /**
   * Takes the default component held by DataBindingUtil and delegates to the Object overload, so
   * both bind paths share one implementation.
   */
  public static ActivityHowGetOnTvLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHowGetOnTvLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is filled in and the four-argument overload does the work.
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
  public static ActivityHowGetOnTvLayoutBinding bind(@NonNull final View view,
      @Nullable final Object bindingComponent) {
    // The layout id tells the data binding runtime which binding to build for an already inflated
    // view, and the result is cast back to this type.
    return (ActivityHowGetOnTvLayoutBinding)bind(bindingComponent, view, R.layout.activity_how_get_on_tv_layout);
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
  public static ActivityHowGetOnTvLayoutBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object bindingComponent) {
    // inflateInternal inflates the layout against root, attaching it only when attachToRoot is
    // true, and then binds the new view tree.
    return (ActivityHowGetOnTvLayoutBinding)inflateInternal(inflater, R.layout.activity_how_get_on_tv_layout, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityHowGetOnTvLayoutBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static ActivityHowGetOnTvLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent means the root element's layout parameters are not applied from any parent.
    return (ActivityHowGetOnTvLayoutBinding)inflateInternal(inflater, R.layout.activity_how_get_on_tv_layout, null, false, bindingComponent);
  }
}
