/*
 * Declares typed references to the sixteen id-bearing views of the friend settings layout as a
 * data-binding base class that cannot be instantiated directly. Instances come from
 * ViewDataBinding.inflateInternal or from the inherited bind(Object, View, int), both keyed by the
 * layout R.layout.activity_friend_setting_layout. A subclass fills every field once through the
 * protected constructor. Each overload without a component argument forwards
 * DataBindingUtil.getDefaultComponent() to its deprecated counterpart, so every creation path ends
 * with an explicit component.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.pelsalio.moyuapp.R;

public abstract class ActivityFriendSettingLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bar;

  @NonNull
  public final ConstraintLayout con;

  @NonNull
  public final ImageView friendSettingAddBlack;

  @NonNull
  public final LinearLayout friendSettingAddBlackLin;

  @NonNull
  public final RoundedImageView friendSettingHead;

  @NonNull
  public final TextView friendSettingLable;

  @NonNull
  public final TextView friendSettingName;

  @NonNull
  public final LinearLayout friendSettingOnLineLin;

  @NonNull
  public final ImageView friendSettingOnLineSw;

  @NonNull
  public final ImageView friendSettingReport;

  @NonNull
  public final LinearLayout friendSettingReportLin;

  @NonNull
  public final TextView friendSettingSign;

  @NonNull
  public final LinearLayout friendSettingTopLin;

  @NonNull
  public final ImageView friendSettingTopSw;

  @NonNull
  public final ImageView greetingBackImg;

  @NonNull
  public final TextView greetingBackTitle;

  /**
   * _root and _localFieldCount are passed to ViewDataBinding; _localFieldCount is the number of
   * observable fields the subclass tracks. Subclasses must pass the views in exactly this
   * parameter order, since several parameters share a type and a swap would still compile.
   */
  protected ActivityFriendSettingLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout bar, ConstraintLayout con,
      ImageView friendSettingAddBlack, LinearLayout friendSettingAddBlackLin,
      RoundedImageView friendSettingHead, TextView friendSettingLable, TextView friendSettingName,
      LinearLayout friendSettingOnLineLin, ImageView friendSettingOnLineSw,
      ImageView friendSettingReport, LinearLayout friendSettingReportLin,
      TextView friendSettingSign, LinearLayout friendSettingTopLin, ImageView friendSettingTopSw,
      ImageView greetingBackImg, TextView greetingBackTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bar = bar;
    this.con = con;
    this.friendSettingAddBlack = friendSettingAddBlack;
    this.friendSettingAddBlackLin = friendSettingAddBlackLin;
    this.friendSettingHead = friendSettingHead;
    this.friendSettingLable = friendSettingLable;
    this.friendSettingName = friendSettingName;
    this.friendSettingOnLineLin = friendSettingOnLineLin;
    this.friendSettingOnLineSw = friendSettingOnLineSw;
    this.friendSettingReport = friendSettingReport;
    this.friendSettingReportLin = friendSettingReportLin;
    this.friendSettingSign = friendSettingSign;
    this.friendSettingTopLin = friendSettingTopLin;
    this.friendSettingTopSw = friendSettingTopSw;
    this.greetingBackImg = greetingBackImg;
    this.greetingBackTitle = greetingBackTitle;
  }

  @NonNull
  public static ActivityFriendSettingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component and keeps the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFriendSettingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component with no parent, so the root is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFriendSettingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under the given root and attach flag and returns the
    // binding built for that layout; the type argument fixes the return type.
    return ViewDataBinding.<ActivityFriendSettingLayoutBinding>inflateInternal(inflater, R.layout.activity_friend_setting_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityFriendSettingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the caller must add the root to a
    // hierarchy itself.
    return ViewDataBinding.<ActivityFriendSettingLayoutBinding>inflateInternal(inflater, R.layout.activity_friend_setting_layout, null, false, component);
  }

  public static ActivityFriendSettingLayoutBinding bind(@NonNull View view) {
    // Binds an existing root view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFriendSettingLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The inherited bind resolves the binding for this layout id on view; the cast throws
    // ClassCastException if the result is of another binding class.
    return (ActivityFriendSettingLayoutBinding)bind(component, view, R.layout.activity_friend_setting_layout);
  }
}
