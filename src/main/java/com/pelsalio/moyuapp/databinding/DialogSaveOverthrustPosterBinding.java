/*
 * Inflates the dialog_save_overthrust_poster layout, or binds an existing view of it, and keeps
 * its ConstraintLayout root plus one ImageView and two TextViews as final fields. The inflate
 * overloads both funnel into bind, which looks the children up in a fixed order and only builds
 * the object when all three exist. Otherwise it throws with the resource name of the first missing
 * view.
 */
package com.pelsalio.moyuapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsalio.moyuapp.R;

public final class DialogSaveOverthrustPosterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivurl;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvShareBt;

  /**
   * Private constructor: bind is the only caller, and it passes only views it has already checked
   * for null.
   */
  private DialogSaveOverthrustPosterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivurl, @NonNull TextView tvSave, @NonNull TextView tvShareBt) {
    this.rootView = rootView;
    this.ivurl = ivurl;
    this.tvSave = tvSave;
    this.tvShareBt = tvShareBt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSaveOverthrustPosterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the root is created detached and its layout attributes get no parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSaveOverthrustPosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always false here, so the inflater does not attach; a non-null parent only builds layout
    // params and attaching is done by addView below.
    View root = inflater.inflate(R.layout.dialog_save_overthrust_poster, parent, false);
    if (attachToParent) {
      // This needs parent to be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSaveOverthrustPosterBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource id.
    int id;
    missingId: {
      id = R.id.ivurl;
      ImageView ivurl = ViewBindings.findChildViewById(rootView, id);
      if (ivurl == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // Last lookup; with ivurl and tv_save present but tvShareBt absent, the thrown message names
      // tvShareBt.
      id = R.id.tvShareBt;
      TextView tvShareBt = ViewBindings.findChildViewById(rootView, id);
      if (tvShareBt == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, or ClassCastException is
      // thrown.
      return new DialogSaveOverthrustPosterBinding((ConstraintLayout) rootView, ivurl, tvSave,
          tvShareBt);
    }
    // getResourceName turns the stored numeric id into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
