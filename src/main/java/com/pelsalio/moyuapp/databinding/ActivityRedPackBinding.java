/*
 * Binds the activity_red_pack layout, whose root is a LinearLayout, to six typed child views.
 * inflate creates the tree and passes it to bind, which finds each child by id and throws on the
 * first one absent.
 */
package com.pelsalio.moyuapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsalio.moyuapp.R;

/**
 * Immutable holder; the views it refers to stay owned by the view tree, and the binding only keeps
 * references to them.
 */
public final class ActivityRedPackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flSign;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvOldReward;

  @NonNull
  public final RecyclerView rvTop;

  @NonNull
  public final TextView tvSignTitle;

  @NonNull
  public final TextView tvTitle;

  private ActivityRedPackBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flSign,
      @NonNull ImageView ivBack, @NonNull RecyclerView rvOldReward, @NonNull RecyclerView rvTop,
      @NonNull TextView tvSignTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flSign = flSign;
    this.ivBack = ivBack;
    this.rvOldReward = rvOldReward;
    this.rvTop = rvTop;
    this.tvSignTitle = tvSignTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRedPackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRedPackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent, if any, only supplies layout parameters at inflation; attaching is done by the
    // explicit addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_red_pack, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRedPackBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which goes into the error message.
    int id;
    missingId: {
      // Unlike the red new pack layout, no bar or signBg lookup occurs here, so only these six ids
      // are required.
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

      // Only reached once all six views are non-null; the root cast throws ClassCastException
      // unless it is a LinearLayout.
      return new ActivityRedPackBinding((LinearLayout) rootView, flSign, ivBack, rvOldReward,
          rvTop, tvSignTitle, tvTitle);
    }
    // For example, if fl_sign and iv_back are found but rv_old_reward is not, id still holds that
    // value and the message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
