/*
 * Inflates the dialog_save_poster layout, or binds an already inflated one, and holds its
 * LinearLayout root with one ImageView and one TextView. Both inflate paths end in bind, which
 * checks the two children in order and builds the instance only if both exist, so the fields are
 * never null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsalio.moyuapp.R;

public final class DialogSavePosterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivurl;

  @NonNull
  public final TextView tvSave;

  private DialogSavePosterBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivurl,
      @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.ivurl = ivurl;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSavePosterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root stays detached without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSavePosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attaching is done by addView below, which requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_save_poster, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSavePosterBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource id.
    int id;
    missingId: {
      // Checked first; if both views are missing, only ivurl is named in the exception.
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

      // Throws ClassCastException unless the layout's root is a LinearLayout.
      return new DialogSavePosterBinding((LinearLayout) rootView, ivurl, tvSave);
    }
    // Reached only by a break, with id holding the view that was not found, for example tv_save
    // when ivurl exists.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
