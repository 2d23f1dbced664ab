/*
 * Connects the activity_video_call_connecting layout to typed fields: inflate builds the tree and
 * passes its root to bind, which checks ten children by id and either returns a binding or throws
 * naming the first missing one. The root ConstraintLayout is held twice, as rootView for getRoot
 * and in layoutConnecting, so both refer to the same view. Instances exist only through bind, so
 * no public field is ever null.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.view.CirImageView;

public final class ActivityVideoCallConnectingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout callLin;

  @NonNull
  public final ImageView ivCallingStop;

  @NonNull
  public final ImageView ivChange;

  @NonNull
  public final ImageView ivFace;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final CirImageView ivHead;

  @NonNull
  public final ImageView ivSmall;

  @NonNull
  public final ImageView ivSound;

  /**
   * Same object as rootView, obtained in bind by casting the root, not by searching for an id.
   */
  @NonNull
  public final ConstraintLayout layoutConnecting;

  @NonNull
  public final TextView tvCallingCost;

  @NonNull
  public final TextView tvTime;

  /**
   * Private; reached only from bind after every lookup has succeeded.
   */
  private ActivityVideoCallConnectingBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout callLin, @NonNull ImageView ivCallingStop, @NonNull ImageView ivChange,
      @NonNull ImageView ivFace, @NonNull ImageView ivGift, @NonNull CirImageView ivHead,
      @NonNull ImageView ivSmall, @NonNull ImageView ivSound,
      @NonNull ConstraintLayout layoutConnecting, @NonNull TextView tvCallingCost,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.callLin = callLin;
    this.ivCallingStop = ivCallingStop;
    this.ivChange = ivChange;
    this.ivFace = ivFace;
    this.ivGift = ivGift;
    this.ivHead = ivHead;
    this.ivSmall = ivSmall;
    this.ivSound = ivSound;
    this.layoutConnecting = layoutConnecting;
    this.tvCallingCost = tvCallingCost;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoCallConnectingBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoCallConnectingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here, and attaching happens separately. If
    // attachToParent is true and parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_video_call_connecting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind is public, so a view inflated elsewhere can be bound the same way.
    return bind(root);
  }

  @NonNull
  public static ActivityVideoCallConnectingBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.callLin;
      LinearLayout callLin = ViewBindings.findChildViewById(rootView, id);
      if (callLin == null) {
        break missingId;
      }

      id = R.id.iv_calling_stop;
      ImageView ivCallingStop = ViewBindings.findChildViewById(rootView, id);
      if (ivCallingStop == null) {
        break missingId;
      }

      id = R.id.iv_change;
      ImageView ivChange = ViewBindings.findChildViewById(rootView, id);
      if (ivChange == null) {
        break missingId;
      }

      id = R.id.iv_face;
      ImageView ivFace = ViewBindings.findChildViewById(rootView, id);
      if (ivFace == null) {
        break missingId;
      }

      id = R.id.iv_gift;
      ImageView ivGift = ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.iv_head;
      // Declared as CirImageView; a view of another class under iv_head fails the generic cast
      // with ClassCastException instead of reaching the missing-view exception.
      CirImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_small;
      ImageView ivSmall = ViewBindings.findChildViewById(rootView, id);
      if (ivSmall == null) {
        break missingId;
      }

      id = R.id.iv_sound;
      ImageView ivSound = ViewBindings.findChildViewById(rootView, id);
      if (ivSound == null) {
        break missingId;
      }

      // There is no lookup here, so id is unchanged. The cast throws ClassCastException when the
      // root is not a ConstraintLayout, as does the one in the return below.
      ConstraintLayout layoutConnecting = (ConstraintLayout) rootView;

      id = R.id.tv_calling_cost;
      TextView tvCallingCost = ViewBindings.findChildViewById(rootView, id);
      if (tvCallingCost == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // rootView and layoutConnecting get the same root object.
      return new ActivityVideoCallConnectingBinding((ConstraintLayout) rootView, callLin,
          ivCallingStop, ivChange, ivFace, ivGift, ivHead, ivSmall, ivSound, layoutConnecting,
          tvCallingCost, tvTime);
    }
    // Names the first missing view, e.g. "com.pelsalio.moyuapp:id/iv_change" when callLin and
    // iv_calling_stop were found but iv_change was not.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException, and it is thrown before any binding exists, so
    // callers either get every field set or nothing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
