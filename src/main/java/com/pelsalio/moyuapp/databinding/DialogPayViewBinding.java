/*
 * Connects the dialog_pay_view layout to seven typed child views, including two separate
 * RecyclerViews found by rv_list and rv_pay_type. inflate builds the tree from that resource and
 * passes it to bind. bind looks up every id in a fixed order and calls the private constructor
 * only when all seven are found. If any id is absent, bind reports the first missing one in a
 * NullPointerException. getRoot returns the top LinearLayout.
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

public final class DialogPayViewBinding implements ViewBinding {
  /**
   * bind casts the supplied view to LinearLayout, so the root element must be of that type.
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

  private DialogPayViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCloseRdia,
      @NonNull RecyclerView rvList, @NonNull RecyclerView rvPayType, @NonNull SuperTextView stvPay,
      @NonNull TextView tvHint, @NonNull TextView tvPayValue, @NonNull TextView tvRetip) {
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
  public static DialogPayViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes are not applied and the tree is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPayViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams, and attachToRoot is false so that the layout root is
    // returned. Attaching is done by addView below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_pay_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPayViewBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so a break leaves it naming the missing view. The order
    // is iv_close_rdia, rv_list, rv_pay_type, stv_pay, tv_hint, tv_pay_value, tv_retip.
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
      // A separate id from rv_list, so the two lists bind to different views and each must exist
      // on its own.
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

      return new DialogPayViewBinding((LinearLayout) rootView, ivCloseRdia, rvList, rvPayType,
          stvPay, tvHint, tvPayValue, tvRetip);
    }
    // Example: if rv_list is found but rv_pay_type is not, the exception names
    // "...:id/rv_pay_type" and the remaining four ids are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
