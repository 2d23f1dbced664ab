/*
 * Binds the dialog_chat_guide_real layout, a LinearLayout root holding one ImageView and one
 * TextView. inflate creates the root and optionally attaches it, then hands it to bind. bind looks
 * up both children and builds the binding only if both are found.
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

public final class DialogChatGuideRealBinding implements ViewBinding {
  /**
   * The layout root, cast to LinearLayout in bind and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final TextView tvToIdentity;

  /**
   * Private; reached only from bind once both children are non-null.
   */
  private DialogChatGuideRealBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDel,
      @NonNull TextView tvToIdentity) {
    this.rootView = rootView;
    this.ivDel = ivDel;
    this.tvToIdentity = tvToIdentity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChatGuideRealBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and does not attach, leaving the root without parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChatGuideRealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater attaching; the attach below requires parent to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_chat_guide_real, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChatGuideRealBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.iv_del;
      ImageView ivDel = ViewBindings.findChildViewById(rootView, id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.tv_to_identity;
      TextView tvToIdentity = ViewBindings.findChildViewById(rootView, id);
      if (tvToIdentity == null) {
        break missingId;
      }

      // If the root is not a LinearLayout, this cast throws ClassCastException even though both
      // children were found.
      return new DialogChatGuideRealBinding((LinearLayout) rootView, ivDel, tvToIdentity);
    }
    // If iv_del is missing, the message ends in "com.pelsalio.moyuapp:id/iv_del" and tv_to_identity is
    // never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
