/*
 * Maps the dialog_welfare_user_detail resource to typed references: a LinearLayout top view and
 * two ImageViews found by the IDs iv_del and iv_sure. Both inflate overloads end in bind, which
 * builds the binding only when both children exist and otherwise throws NullPointerException
 * naming the first absent one.
 */
package com.pelsalio.moyuapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsalio.moyuapp.R;

public final class DialogWelfareUserDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final ImageView ivSure;

  /**
   * Reached only through bind, after both lookups have succeeded.
   */
  private DialogWelfareUserDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDel,
      @NonNull ImageView ivSure) {
    this.rootView = rootView;
    this.ivDel = ivDel;
    this.ivSure = ivSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWelfareUserDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root comes back detached, with its layout_ attributes not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWelfareUserDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the LinearLayout itself rather than parent; if
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.dialog_welfare_user_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWelfareUserDetailBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    // iv_del is checked before iv_sure, so when both are absent the message names iv_del.
    missingId: {
      id = R.id.iv_del;
      ImageView ivDel = ViewBindings.findChildViewById(rootView, id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.iv_sure;
      ImageView ivSure = ViewBindings.findChildViewById(rootView, id);
      if (ivSure == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, the layout's top view, or this cast throws
      // ClassCastException.
      return new DialogWelfareUserDetailBinding((LinearLayout) rootView, ivDel, ivSure);
    }
    // Example: if only iv_sure is absent, id equals R.id.iv_sure and the message ends in a name of
    // the form package:id/iv_sure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
