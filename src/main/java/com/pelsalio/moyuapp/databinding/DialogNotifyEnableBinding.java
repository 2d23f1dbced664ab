/*
 * Connects the dialog_notify_enable layout to its delete icon and its open text. inflate builds
 * the tree and passes it to bind. bind requires both ids before it constructs the binding, and
 * getRoot returns the RoundLinearLayout at the top.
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

public final class DialogNotifyEnableBinding implements ViewBinding {
  /**
   * bind casts the supplied root to RoundLinearLayout, so a different root type fails there.
   */
  @NonNull
  private final RoundLinearLayout rootView;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final TextView tvOpen;

  private DialogNotifyEnableBinding(@NonNull RoundLinearLayout rootView, @NonNull ImageView ivDel,
      @NonNull TextView tvOpen) {
    this.rootView = rootView;
    this.ivDel = ivDel;
    this.tvOpen = tvOpen;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNotifyEnableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNotifyEnableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout root. With attachToParent
    // true, the following addView needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_notify_enable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNotifyEnableBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup. If iv_del is missing, the break leaves id as R.id.iv_del and
    // tv_open is not searched.
    missingId: {
      id = R.id.iv_del;
      ImageView ivDel = ViewBindings.findChildViewById(rootView, id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.tv_open;
      TextView tvOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvOpen == null) {
        break missingId;
      }

      return new DialogNotifyEnableBinding((RoundLinearLayout) rootView, ivDel, tvOpen);
    }
    // Turns the stored id into its package-qualified name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
