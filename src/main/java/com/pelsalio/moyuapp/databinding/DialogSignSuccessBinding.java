/*
 * Inflates the dialog_sign_success layout, or binds an already inflated one, and exposes its
 * RoundLinearLayout root plus two ImageViews and three TextViews as final fields. Both inflate
 * overloads hand the root to bind, which resolves the five children in a fixed order. It builds
 * the object only when every lookup returned a view; the first missing one ends the checks and
 * causes a NullPointerException naming that view.
 */
package com.pelsalio.moyuapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.view.RoundLinearLayout;

public final class DialogSignSuccessBinding implements ViewBinding {
  @NonNull
  private final RoundLinearLayout rootView;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final TextView tvInvitate;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvNote2;

  /**
   * Private constructor, called only from bind with views already checked for null; every field is
   * final and set once.
   */
  private DialogSignSuccessBinding(@NonNull RoundLinearLayout rootView, @NonNull ImageView ivDel,
      @NonNull ImageView ivGift, @NonNull TextView tvInvitate, @NonNull TextView tvNote,
      @NonNull TextView tvNote2) {
    this.rootView = rootView;
    this.ivDel = ivDel;
    this.ivGift = ivGift;
    this.tvInvitate = tvInvitate;
    this.tvNote = tvNote;
    this.tvNote2 = tvNote2;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSignSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is inflated detached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSignSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; a non-null parent only builds layout params, and attaching is
    // left to addView below.
    View root = inflater.inflate(R.layout.dialog_sign_success, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSignSuccessBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource id.
    int id;
    missingId: {
      // Checked first, so when iv_del is missing the method throws naming it, whatever the other
      // four views are.
      id = R.id.iv_del;
      ImageView ivDel = ViewBindings.findChildViewById(rootView, id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.iv_gift;
      ImageView ivGift = ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.tv_invitate;
      TextView tvInvitate = ViewBindings.findChildViewById(rootView, id);
      if (tvInvitate == null) {
        break missingId;
      }

      id = R.id.tv_note;
      TextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tv_note2;
      TextView tvNote2 = ViewBindings.findChildViewById(rootView, id);
      if (tvNote2 == null) {
        break missingId;
      }

      // ClassCastException here unless the layout's root is a RoundLinearLayout.
      return new DialogSignSuccessBinding((RoundLinearLayout) rootView, ivDel, ivGift, tvInvitate,
          tvNote, tvNote2);
    }
    // Only reached by a break; id holds the first view not found, for example tv_note2 when the
    // four before it all exist.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
