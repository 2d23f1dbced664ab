/*
 * Exposes the three RelativeLayout rows of the select_media_bottom_popup_layout layout, named for
 * picture, video and voice, beneath a LinearLayout root. The inflate overloads produce the tree
 * and route it to bind, which resolves the rows by id one after another. A complete set yields a
 * binding whose fields are final. The first unresolved id turns into a NullPointerException
 * carrying its resource name.
 */
package com.pelsalio.moyuapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsalio.moyuapp.R;

public final class SelectMediaBottomPopupLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot and never exposed as a public field.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlSmediaPicture;

  @NonNull
  public final RelativeLayout rlSmediaVideo;

  @NonNull
  public final RelativeLayout rlSmediaVoice;

  private SelectMediaBottomPopupLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlSmediaPicture, @NonNull RelativeLayout rlSmediaVideo,
      @NonNull RelativeLayout rlSmediaVoice) {
    this.rootView = rootView;
    this.rlSmediaPicture = rlSmediaPicture;
    this.rlSmediaVideo = rlSmediaVideo;
    this.rlSmediaVoice = rlSmediaVoice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectMediaBottomPopupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, so the root keeps no container layout params and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectMediaBottomPopupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.select_media_bottom_popup_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectMediaBottomPopupLayoutBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one leaves the block and is reported.
    int id;
    missingId: {
      // Each failed lookup leaves id at the value just assigned, which the code after the block
      // resolves into a name.
      id = R.id.rl_smedia_picture;
      RelativeLayout rlSmediaPicture = ViewBindings.findChildViewById(rootView, id);
      if (rlSmediaPicture == null) {
        break missingId;
      }

      id = R.id.rl_smedia_video;
      RelativeLayout rlSmediaVideo = ViewBindings.findChildViewById(rootView, id);
      if (rlSmediaVideo == null) {
        break missingId;
      }

      id = R.id.rl_smedia_voice;
      RelativeLayout rlSmediaVoice = ViewBindings.findChildViewById(rootView, id);
      if (rlSmediaVoice == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise this cast throws ClassCastException even though
      // every child was found.
      return new SelectMediaBottomPopupLayoutBinding((LinearLayout) rootView, rlSmediaPicture,
          rlSmediaVideo, rlSmediaVoice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
