/*
 * Inflates or wraps the item_message_video_layout layout, exposing its FrameLayout root, a
 * RoundedImageView and two TextViews as non-null fields. inflate hands the new view to bind, which
 * resolves iv_img, tv_is_free_msg and tv_video_dur_time in that order. The binding is constructed
 * only after all three succeed. Any absent id stops the lookups and raises a NullPointerException
 * carrying that id's resource name.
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

public final class ItemMessageVideoLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RoundedImageView ivImg;

  @NonNull
  public final TextView tvIsFreeMsg;

  @NonNull
  public final TextView tvVideoDurTime;

  private ItemMessageVideoLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull RoundedImageView ivImg, @NonNull TextView tvIsFreeMsg,
      @NonNull TextView tvVideoDurTime) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.tvIsFreeMsg = tvIsFreeMsg;
    this.tvVideoDurTime = tvVideoDurTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageVideoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout attributes from the XML get no LayoutParams
    // and the view stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageVideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root itself rather than the parent. That
    // root is what bind casts to FrameLayout and keeps as the binding's root.
    View root = inflater.inflate(R.layout.item_message_video_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageVideoLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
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

      // Checked last, so if tv_is_free_msg is also missing, the error names tv_is_free_msg
      // instead.
      id = R.id.tv_video_dur_time;
      TextView tvVideoDurTime = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoDurTime == null) {
        break missingId;
      }

      return new ItemMessageVideoLayoutBinding((FrameLayout) rootView, ivImg, tvIsFreeMsg,
          tvVideoDurTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
