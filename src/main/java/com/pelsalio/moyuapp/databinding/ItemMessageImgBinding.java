/*
 * Inflates or wraps the item_message_img layout, exposing its FrameLayout root, a RoundedImageView
 * and a TextView as non-null fields. inflate delegates to bind, which looks up iv_img and then
 * tv_is_free_msg and builds the binding only when both are present. Otherwise bind throws a
 * NullPointerException naming the first missing id.
 */
package com.pelsalio.moyuapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.pelsalio.moyuapp.R;

public final class ItemMessageImgBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RoundedImageView ivImg;

  @NonNull
  public final TextView tvIsFreeMsg;

  private ItemMessageImgBinding(@NonNull FrameLayout rootView, @NonNull RoundedImageView ivImg,
      @NonNull TextView tvIsFreeMsg) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.tvIsFreeMsg = tvIsFreeMsg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honoured by the explicit addView below rather than by the inflater, so a
    // true flag with a null parent fails at that call.
    View root = inflater.inflate(R.layout.item_message_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageImgBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    // Order matters for the error. With both views absent, only iv_img is reported, because the
    // block exits at the first null.
    missingId: {
      id = R.id.iv_img;
      RoundedImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.tv_is_free_msg;
      TextView tvIsFreeMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvIsFreeMsg == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so a layout with another top element fails here even when
      // both children exist.
      return new ItemMessageImgBinding((FrameLayout) rootView, ivImg, tvIsFreeMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
