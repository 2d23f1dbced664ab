/*
 * Holds typed references to the views of the custom_bottom_rechar_layout resource: a LinearLayout
 * root with one ImageView, two RecyclerViews, a SuperTextView and three TextViews. Both inflate
 * overloads end in bind, which finds each child by id and hands them all to the private
 * constructor. A binding therefore exists only when all seven children were found. After that, the
 * references are final and never change.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.pelsalio.moyuapp.R;

public final class CustomBottomRecharLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCloseRdia;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final RecyclerView rvPayType;

  @NonNull
  public final SuperTextView stvPay;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvPayValue;

  @NonNull
  public final TextView tvRetip;

  /**
   * Private, so instances come only from bind, directly or through inflate; bind has already
   * checked every argument for null.
   */
  private CustomBottomRecharLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCloseRdia, @NonNull RecyclerView rvList,
      @NonNull RecyclerView rvPayType, @NonNull SuperTextView stvPay, @NonNull TextView tvHint,
      @NonNull TextView tvPayValue, @NonNull TextView tvRetip) {
    this.rootView = rootView;
    this.ivCloseRdia = ivCloseRdia;
    this.rvList = rvList;
    this.rvPayType = rvPayType;
    this.stvPay = stvPay;
    this.tvHint = tvHint;
    this.tvPayValue = tvPayValue;
    this.tvRetip = tvRetip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomBottomRecharLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is inflated without a parent to build layout params against, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomBottomRecharLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent only supplies layout params.
    // Attaching is done by hand below, and passing true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.custom_bottom_rechar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if bind throws, the root has already been added to the
    // parent.
    return bind(root);
  }

  @NonNull
  public static CustomBottomRecharLayoutBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    // id always holds the id of the latest lookup, so on a break it is the one that failed.
    missingId: {
      id = R.id.iv_close_rdia;
      ImageView ivCloseRdia = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseRdia == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.rv_pay_type;
      RecyclerView rvPayType = ViewBindings.findChildViewById(rootView, id);
      if (rvPayType == null) {
        break missingId;
      }

      id = R.id.stv_pay;
      SuperTextView stvPay = ViewBindings.findChildViewById(rootView, id);
      if (stvPay == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_pay_value;
      TextView tvPayValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPayValue == null) {
        break missingId;
      }

      id = R.id.tv_retip;
      TextView tvRetip = ViewBindings.findChildViewById(rootView, id);
      if (tvRetip == null) {
        break missingId;
      }

      // The cast runs only once every child is found; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new CustomBottomRecharLayoutBinding((LinearLayout) rootView, ivCloseRdia, rvList,
          rvPayType, stvPay, tvHint, tvPayValue, tvRetip);
    }
    // getResourceName returns the full name, so a missing rv_list reports
    // "com.pelsalio.moyuapp:id/rv_list". Checks run in field order and stop at the first gap, so only
    // one id is ever named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
