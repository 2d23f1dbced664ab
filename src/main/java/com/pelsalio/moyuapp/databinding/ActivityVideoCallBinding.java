/*
 * Connects the activity_video_call layout, rooted in a ConstraintLayout, to typed fields: inflate
 * builds the tree and bind looks up six children by id in a fixed order. bind returns a binding
 * only when all six are present. When a lookup fails, bind throws a NullPointerException naming
 * that id, so no binding with a null field is ever created.
 */
package com.pelsalio.moyuapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.view.AutoPollRecyclerView;
import com.pelsalio.moyuapp.view.DragView.BaseDragView;
import com.opensource.svgaplayer.SVGAImageView;

public final class ActivityVideoCallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView faceSwitch;

  @NonNull
  public final FrameLayout flBig;

  @NonNull
  public final ImageView ivNormalGift;

  @NonNull
  public final BaseDragView layoutSmall;

  @NonNull
  public final SVGAImageView layoutSvga;

  @NonNull
  public final AutoPollRecyclerView rvTopNote;

  /**
   * Private; bind is the only caller and passes views it has already checked.
   */
  private ActivityVideoCallBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView faceSwitch, @NonNull FrameLayout flBig, @NonNull ImageView ivNormalGift,
      @NonNull BaseDragView layoutSmall, @NonNull SVGAImageView layoutSvga,
      @NonNull AutoPollRecyclerView rvTopNote) {
    this.rootView = rootView;
    this.faceSwitch = faceSwitch;
    this.flBig = flBig;
    this.ivNormalGift = ivNormalGift;
    this.layoutSmall = layoutSmall;
    this.layoutSvga = layoutSvga;
    this.rvTopNote = rvTopNote;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoCallBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not applied until it is added
    // to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build the root's LayoutParams. With attachToParent true
    // the parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_video_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoCallBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.faceSwitch;
      // A null result means no descendant of the root has this id; a view of another class under
      // it throws ClassCastException at this assignment instead.
      ImageView faceSwitch = ViewBindings.findChildViewById(rootView, id);
      if (faceSwitch == null) {
        break missingId;
      }

      id = R.id.fl_big;
      FrameLayout flBig = ViewBindings.findChildViewById(rootView, id);
      if (flBig == null) {
        break missingId;
      }

      id = R.id.iv_normal_gift;
      ImageView ivNormalGift = ViewBindings.findChildViewById(rootView, id);
      if (ivNormalGift == null) {
        break missingId;
      }

      id = R.id.layout_small;
      BaseDragView layoutSmall = ViewBindings.findChildViewById(rootView, id);
      if (layoutSmall == null) {
        break missingId;
      }

      id = R.id.layout_svga;
      SVGAImageView layoutSvga = ViewBindings.findChildViewById(rootView, id);
      if (layoutSvga == null) {
        break missingId;
      }

      id = R.id.rv_top_note;
      AutoPollRecyclerView rvTopNote = ViewBindings.findChildViewById(rootView, id);
      if (rvTopNote == null) {
        break missingId;
      }

      // No field here aliases the root; it is reachable only through getRoot.
      return new ActivityVideoCallBinding((ConstraintLayout) rootView, faceSwitch, flBig,
          ivNormalGift, layoutSmall, layoutSvga, rvTopNote);
    }
    // For example, if faceSwitch and fl_big are found but iv_normal_gift is not, id still holds
    // R.id.iv_normal_gift and the message ends in com.pelsalio.moyuapp:id/iv_normal_gift.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
