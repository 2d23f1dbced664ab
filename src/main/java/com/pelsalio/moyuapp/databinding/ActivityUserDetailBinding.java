/*
 * Connects the activity_user_detail layout to typed fields: inflate builds the view tree,
 * optionally adds it to a parent, and passes the root to bind, which looks up each child by id and
 * either builds the binding or throws. Instances come only from bind through the private
 * constructor, so every public field is non-null once a binding exists. The root is a
 * FlexibleLayout that getRoot returns and that flexblelayout also holds as the same object.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.gavin.view.flexible.FlexibleLayout;
import com.pelsalio.moyuapp.R;

public final class ActivityUserDetailBinding implements ViewBinding {
  @NonNull
  private final FlexibleLayout rootView;

  @NonNull
  public final LinearLayout clBottom;

  @NonNull
  public final FrameLayout flEdit;

  @NonNull
  public final TextView flMsg;

  @NonNull
  public final TextView flVideo;

  @NonNull
  public final FrameLayout fldsahn;

  /**
   * Same object as rootView; bind gets it by casting the root, not by searching for a child id.
   */
  @NonNull
  public final FlexibleLayout flexblelayout;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final ImageView ivNoteEdit;

  @NonNull
  public final TextView stvdashan;

  @NonNull
  public final ImageView stvdashanImg;

  @NonNull
  public final TextView tvCouponNote;

  @NonNull
  public final TextView tvGift;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final SuperTextView userDetailChartOrAcc;

  /**
   * Private, so the only way in is bind, which has already checked each argument for null.
   */
  private ActivityUserDetailBinding(@NonNull FlexibleLayout rootView,
      @NonNull LinearLayout clBottom, @NonNull FrameLayout flEdit, @NonNull TextView flMsg,
      @NonNull TextView flVideo, @NonNull FrameLayout fldsahn, @NonNull FlexibleLayout flexblelayout,
      @NonNull ImageView ivGift, @NonNull ImageView ivNoteEdit, @NonNull TextView stvdashan,
      @NonNull ImageView stvdashanImg, @NonNull TextView tvCouponNote, @NonNull TextView tvGift,
      @NonNull TextView tvPhone, @NonNull SuperTextView userDetailChartOrAcc) {
    this.rootView = rootView;
    this.clBottom = clBottom;
    this.flEdit = flEdit;
    this.flMsg = flMsg;
    this.flVideo = flVideo;
    this.fldsahn = fldsahn;
    this.flexblelayout = flexblelayout;
    this.ivGift = ivGift;
    this.ivNoteEdit = ivNoteEdit;
    this.stvdashan = stvdashan;
    this.stvdashanImg = stvdashanImg;
    this.tvCouponNote = tvCouponNote;
    this.tvGift = tvGift;
    this.tvPhone = tvPhone;
    this.userDetailChartOrAcc = userDetailChartOrAcc;
  }

  @Override
  @NonNull
  public FlexibleLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater cannot build LayoutParams for the root, so the root's layout_
    // attributes are ignored until a parent supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so it can build LayoutParams for the root, and
    // attaching is done separately below. When attachToParent is true, parent must be non-null or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_user_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Keeping the lookup in bind lets a view inflated elsewhere be bound the same way.
    return bind(root);
  }

  @NonNull
  public static ActivityUserDetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.cl_bottom;
      // findChildViewById returns null when no descendant has this id. Its generic result is cast
      // to LinearLayout, so a view of another class under this id throws ClassCastException rather
      // than breaking out.
      LinearLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.fl_edit;
      FrameLayout flEdit = ViewBindings.findChildViewById(rootView, id);
      if (flEdit == null) {
        break missingId;
      }

      id = R.id.fl_msg;
      TextView flMsg = ViewBindings.findChildViewById(rootView, id);
      if (flMsg == null) {
        break missingId;
      }

      id = R.id.fl_video;
      TextView flVideo = ViewBindings.findChildViewById(rootView, id);
      if (flVideo == null) {
        break missingId;
      }

      id = R.id.fldsahn;
      FrameLayout fldsahn = ViewBindings.findChildViewById(rootView, id);
      if (fldsahn == null) {
        break missingId;
      }

      // This is the root itself, not a child, so there is no lookup and id still holds fldsahn's.
      // The cast throws ClassCastException if the root is not a FlexibleLayout.
      FlexibleLayout flexblelayout = (FlexibleLayout) rootView;

      id = R.id.iv_gift;
      ImageView ivGift = ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.iv_note_edit;
      ImageView ivNoteEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivNoteEdit == null) {
        break missingId;
      }

      id = R.id.stvdashan;
      TextView stvdashan = ViewBindings.findChildViewById(rootView, id);
      if (stvdashan == null) {
        break missingId;
      }

      id = R.id.stvdashanImg;
      ImageView stvdashanImg = ViewBindings.findChildViewById(rootView, id);
      if (stvdashanImg == null) {
        break missingId;
      }

      id = R.id.tv_coupon_note;
      TextView tvCouponNote = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponNote == null) {
        break missingId;
      }

      id = R.id.tv_gift;
      TextView tvGift = ViewBindings.findChildViewById(rootView, id);
      if (tvGift == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.userDetailChartOrAcc;
      SuperTextView userDetailChartOrAcc = ViewBindings.findChildViewById(rootView, id);
      if (userDetailChartOrAcc == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups found a view; the root is passed twice, as rootView
      // and as flexblelayout.
      return new ActivityUserDetailBinding((FlexibleLayout) rootView, clBottom, flEdit, flMsg,
          flVideo, fldsahn, flexblelayout, ivGift, ivNoteEdit, stvdashan, stvdashanImg,
          tvCouponNote, tvGift, tvPhone, userDetailChartOrAcc);
    }
    // Names the first missing view, e.g. "com.pelsalio.moyuapp:id/fl_edit" when cl_bottom was found
    // but fl_edit was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
