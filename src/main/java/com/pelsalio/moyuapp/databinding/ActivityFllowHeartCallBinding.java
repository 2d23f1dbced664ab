/*
 * Holds typed references to the six views of the follow-heart-call layout under a ConstraintLayout
 * root. Both inflate overloads produce the root and pass it to bind, which finds each child by id
 * and hands all six to the private constructor. The first id that cannot be found stops the
 * lookups and is reported by name in a NullPointerException, so every field of a built instance is
 * non-null.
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
import com.pelsalio.moyuapp.view.CirImageView;
import com.pelsalio.moyuapp.view.ExtendWaveView;

public final class ActivityFllowHeartCallBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given root to ConstraintLayout, so another root type
   * throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CirImageView ivHead;

  @NonNull
  public final ImageView ivToSmall;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ExtendWaveView waveView;

  private ActivityFllowHeartCallBinding(@NonNull ConstraintLayout rootView,
      @NonNull CirImageView ivHead, @NonNull ImageView ivToSmall, @NonNull TextView tvCancel,
      @NonNull TextView tvNote, @NonNull TextView tvTitle, @NonNull ExtendWaveView waveView) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.ivToSmall = ivToSmall;
    this.tvCancel = tvCancel;
    this.tvNote = tvNote;
    this.tvTitle = tvTitle;
    this.waveView = waveView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFllowHeartCallBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no attachment and no layout params taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFllowHeartCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the new root rather than the parent;
    // attaching, if requested, happens through addView below.
    View root = inflater.inflate(R.layout.activity_fllow_heart_call, parent, false);
    // A true attachToParent with a null parent throws a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFllowHeartCallBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.iv_head;
      // Ids are checked in this order, so when several are missing, iv_head is reported before the
      // others.
      CirImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_to_small;
      ImageView ivToSmall = ViewBindings.findChildViewById(rootView, id);
      if (ivToSmall == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_note;
      TextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.wave_view;
      ExtendWaveView waveView = ViewBindings.findChildViewById(rootView, id);
      if (waveView == null) {
        break missingId;
      }

      // Only reached when none of the six lookups returned null.
      return new ActivityFllowHeartCallBinding((ConstraintLayout) rootView, ivHead, ivToSmall,
          tvCancel, tvNote, tvTitle, waveView);
    }
    // The failed id is still in id; its resource name becomes part of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
