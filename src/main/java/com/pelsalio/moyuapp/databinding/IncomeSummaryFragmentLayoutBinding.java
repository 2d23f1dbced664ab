/*
 * Declares the data-binding base type for income_summary_fragment_layout, with public fields for
 * its list, layout, image and text views plus static factories. Every inflate and bind overload
 * ends in ViewDataBinding's inflateInternal or bind with this layout's id. The overloads that take
 * no component argument supply DataBindingUtil's default component. The concrete subclass in this
 * package fills the fields from the inflated views.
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

import com.hjq.shape.layout.ShapeLinearLayout;
import com.pelsalio.moyuapp.R;

public abstract class IncomeSummaryFragmentLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvlist;

  @NonNull
  public final ShapeLinearLayout summaryTimeLin;

  @NonNull
  public final TextView summaryTimeStartTv;

  @NonNull
  public final ImageView summaryTipImg;

  @NonNull
  public final TextView tvMyReward;

  @NonNull
  public final TextView tvMyRewardTitle;

  @NonNull
  public final TextView tvSysDayTitle;

  @NonNull
  public final TextView tvsysday;

  /**
   * _localFieldCount tells the base class how many observable fields it must track. The view
   * fields are assigned once here and are final afterwards.
   */
  protected IncomeSummaryFragmentLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvlist, ShapeLinearLayout summaryTimeLin,
      TextView summaryTimeStartTv, ImageView summaryTipImg, TextView tvMyReward,
      TextView tvMyRewardTitle, TextView tvSysDayTitle, TextView tvsysday) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvlist = rvlist;
    this.summaryTimeLin = summaryTimeLin;
    this.summaryTimeStartTv = summaryTimeStartTv;
    this.summaryTipImg = summaryTipImg;
    this.tvMyReward = tvMyReward;
    this.tvMyRewardTitle = tvMyRewardTitle;
    this.tvSysDayTitle = tvSysDayTitle;
    this.tvsysday = tvsysday;
  }

  @NonNull
  public static IncomeSummaryFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncomeSummaryFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncomeSummaryFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Routes inflation through the library with this layout id, which decides which binding class
    // is created for the new tree.
    return ViewDataBinding.<IncomeSummaryFragmentLayoutBinding>inflateInternal(inflater, R.layout.income_summary_fragment_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static IncomeSummaryFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form, with no parent and no attaching.
    return ViewDataBinding.<IncomeSummaryFragmentLayoutBinding>inflateInternal(inflater, R.layout.income_summary_fragment_layout, null, false, component);
  }

  public static IncomeSummaryFragmentLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncomeSummaryFragmentLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind builds or finds the binding for this layout id on view. The cast assumes view
    // was inflated from income_summary_fragment_layout.
    return (IncomeSummaryFragmentLayoutBinding)bind(component, view, R.layout.income_summary_fragment_layout);
  }
}
