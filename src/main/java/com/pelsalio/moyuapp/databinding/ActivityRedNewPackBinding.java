/*
 * Binds the activity_red_new_pack layout to typed fields for eight child views under a
 * ConstraintLayout root. inflate builds the tree and delegates to bind, which looks up each child
 * by id and builds the binding only when all are found, throwing with the first absent id
 * otherwise.
 */
package com.pelsalio.moyuapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsalio.moyuapp.R;

/**
 * Ids such as iv_back and tv_title are shared with other layouts, so lookups stay correct only
 * because bind searches within this layout's own root.
 */
public final class ActivityRedNewPackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout bar;

  @NonNull
  public final FrameLayout flSign;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvOldReward;

  @NonNull
  public final RecyclerView rvTop;

  @NonNull
  public final ImageView signBg;

  @NonNull
  public final TextView tvSignTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; bind supplies every argument, so fields are never null once the object exists.
   */
  private ActivityRedNewPackBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout bar, @NonNull FrameLayout flSign, @NonNull ImageView ivBack,
      @NonNull RecyclerView rvOldReward, @NonNull RecyclerView rvTop, @NonNull ImageView signBg,
      @NonNull TextView tvSignTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bar = bar;
    this.flSign = flSign;
    this.ivBack = ivBack;
    this.rvOldReward = rvOldReward;
    this.rvTop = rvTop;
    this.signBg = signBg;
    this.tvSignTitle = tvSignTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRedNewPackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRedNewPackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the explicit addView below does it, and throws if asked to attach
    // to a null parent.
    View root = inflater.inflate(R.layout.activity_red_new_pack, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRedNewPackBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which goes into the error message.
    int id;
    missingId: {
      // Lookups run in this order, so with several ids absent only the first one here, bar, would
      // be reported.
      id = R.id.bar;
      RelativeLayout bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }

      id = R.id.fl_sign;
      FrameLayout flSign = ViewBindings.findChildViewById(rootView, id);
      if (flSign == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rv_old_reward;
      RecyclerView rvOldReward = ViewBindings.findChildViewById(rootView, id);
      if (rvOldReward == null) {
        break missingId;
      }

      id = R.id.rv_top;
      RecyclerView rvTop = ViewBindings.findChildViewById(rootView, id);
      if (rvTop == null) {
        break missingId;
      }

      // This id is signBg in camel case, unlike the snake_case ids around it, and must match the
      // layout exactly.
      id = R.id.signBg;
      ImageView signBg = ViewBindings.findChildViewById(rootView, id);
      if (signBg == null) {
        break missingId;
      }

      id = R.id.tv_sign_title;
      TextView tvSignTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSignTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout, or it throws
      // ClassCastException.
      return new ActivityRedNewPackBinding((ConstraintLayout) rootView, bar, flSign, ivBack,
          rvOldReward, rvTop, signBg, tvSignTitle, tvTitle);
    }
    // Turns the numeric id into its resource name so the message is readable; a
    // NullPointerException is thrown rather than returning a partial binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
