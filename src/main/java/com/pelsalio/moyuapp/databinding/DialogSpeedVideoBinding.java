/*
 * Maps the dialog_speed_video resource to typed references: its ShapeConstraintLayout top view and
 * thirteen children found by ID, among them a SmallGSYVideoPlayer, a RoundedImageView, a
 * ShapeLinearLayout and several ShapeTextViews. Each inflate overload ends in bind, which resolves
 * the children one at a time in a fixed order and returns a binding only when all thirteen are
 * found. The first missing child stops the lookup and surfaces as a NullPointerException carrying
 * that child's resource name. Any ID or view type change in the layout must therefore be matched
 * here, or binding fails at run time.
 */
package com.pelsalio.moyuapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.view.SmallGSYVideoPlayer;

/**
 * Instances come only from bind through the private constructor; the root and all thirteen view
 * fields are final, so a binding keeps the same views for its whole life.
 */
public final class DialogSpeedVideoBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  /**
   * con and lin are required like every other field: if either ID is missing from the layout, bind
   * throws instead of returning a partial binding.
   */
  @NonNull
  public final ConstraintLayout con;

  @NonNull
  public final LinearLayout lin;

  @NonNull
  public final TextView speedVideoContent;

  @NonNull
  public final ShapeTextView speedVideoHang;

  @NonNull
  public final RoundedImageView speedVideoHead;

  @NonNull
  public final TextView speedVideoName;

  @NonNull
  public final ShapeTextView speedVideoNewPerson;

  @NonNull
  public final TextView speedVideoNoFace;

  /**
   * The lookup result is assigned to a SmallGSYVideoPlayer, so the view with this ID must be that
   * class or a subclass; any other view type makes bind fail with ClassCastException.
   */
  @NonNull
  public final SmallGSYVideoPlayer speedVideoPlayer;

  /**
   * The ID R.id.speedVideoSatrt is spelled the same way as this field, and the view behind it is a
   * ShapeLinearLayout; renaming one side without the other breaks the lookup.
   */
  @NonNull
  public final ShapeLinearLayout speedVideoSatrt;

  @NonNull
  public final ShapeTextView speedVideoSex;

  @NonNull
  public final ShapeTextView speedVideoStartCoin;

  @NonNull
  public final TextView speedVideoTip;

  private DialogSpeedVideoBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ConstraintLayout con, @NonNull LinearLayout lin,
      @NonNull TextView speedVideoContent, @NonNull ShapeTextView speedVideoHang,
      @NonNull RoundedImageView speedVideoHead, @NonNull TextView speedVideoName,
      @NonNull ShapeTextView speedVideoNewPerson, @NonNull TextView speedVideoNoFace,
      @NonNull SmallGSYVideoPlayer speedVideoPlayer, @NonNull ShapeLinearLayout speedVideoSatrt,
      @NonNull ShapeTextView speedVideoSex, @NonNull ShapeTextView speedVideoStartCoin,
      @NonNull TextView speedVideoTip) {
    this.rootView = rootView;
    this.con = con;
    this.lin = lin;
    this.speedVideoContent = speedVideoContent;
    this.speedVideoHang = speedVideoHang;
    this.speedVideoHead = speedVideoHead;
    this.speedVideoName = speedVideoName;
    this.speedVideoNewPerson = speedVideoNewPerson;
    this.speedVideoNoFace = speedVideoNoFace;
    this.speedVideoPlayer = speedVideoPlayer;
    this.speedVideoSatrt = speedVideoSatrt;
    this.speedVideoSex = speedVideoSex;
    this.speedVideoStartCoin = speedVideoStartCoin;
    this.speedVideoTip = speedVideoTip;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSpeedVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the returned root is detached and its layout_
    // attributes are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSpeedVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate hands back the layout's top view, which bind needs for
    // its cast, instead of parent. Passing attachToParent as true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.dialog_speed_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSpeedVideoBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    // Lookups run in field order, con first and speedVideoTip last; when several views are absent,
    // only the earliest one in this order is reported.
    missingId: {
      id = R.id.con;
      ConstraintLayout con = ViewBindings.findChildViewById(rootView, id);
      if (con == null) {
        break missingId;
      }

      id = R.id.lin;
      LinearLayout lin = ViewBindings.findChildViewById(rootView, id);
      if (lin == null) {
        break missingId;
      }

      id = R.id.speedVideoContent;
      TextView speedVideoContent = ViewBindings.findChildViewById(rootView, id);
      if (speedVideoContent == null) {
        break missingId;
      }

      id = R.id.speedVideoHang;
      ShapeTextView speedVideoHang = ViewBindings.findChildViewById(rootView, id);
      if (speedVideoHang == null) {
        break missingId;
      }

      id = R.id.speedVideoHead;
      RoundedImageView speedVideoHead = ViewBindings.findChildViewById(rootView, id);
      if (speedVideoHead == null) {
        break missingId;
      }

      id = R.id.speedVideoName;
      TextView speedVideoName = ViewBindings.findChildViewById(rootView, id);
      if (speedVideoName == null) {
        break missingId;
      }

      id = R.id.speedVideoNewPerson;
      ShapeTextView speedVideoNewPerson = ViewBindings.findChildViewById(rootView, id);
      if (speedVideoNewPerson == null) {
        break missingId;
      }

      id = R.id.speedVideoNoFace;
      TextView speedVideoNoFace = ViewBindings.findChildViewById(rootView, id);
      if (speedVideoNoFace == null) {
        break missingId;
      }

      id = R.id.speedVideoPlayer;
      SmallGSYVideoPlayer speedVideoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (speedVideoPlayer == null) {
        break missingId;
      }

      id = R.id.speedVideoSatrt;
      ShapeLinearLayout speedVideoSatrt = ViewBindings.findChildViewById(rootView, id);
      if (speedVideoSatrt == null) {
        break missingId;
      }

      id = R.id.speedVideoSex;
      ShapeTextView speedVideoSex = ViewBindings.findChildViewById(rootView, id);
      if (speedVideoSex == null) {
        break missingId;
      }

      id = R.id.speedVideoStartCoin;
      ShapeTextView speedVideoStartCoin = ViewBindings.findChildViewById(rootView, id);
      if (speedVideoStartCoin == null) {
        break missingId;
      }

      id = R.id.speedVideoTip;
      TextView speedVideoTip = ViewBindings.findChildViewById(rootView, id);
      if (speedVideoTip == null) {
        break missingId;
      }

      // rootView must be the layout's top view and a ShapeConstraintLayout; another root type
      // makes this cast throw ClassCastException.
      return new DialogSpeedVideoBinding((ShapeConstraintLayout) rootView, con, lin,
          speedVideoContent, speedVideoHang, speedVideoHead, speedVideoName, speedVideoNewPerson,
          speedVideoNoFace, speedVideoPlayer, speedVideoSatrt, speedVideoSex, speedVideoStartCoin,
          speedVideoTip);
    }
    // Example: with con and lin present but speedVideoContent absent, the third lookup breaks out,
    // id still equals R.id.speedVideoContent, and the exception message ends in that resource's
    // full name, of the form package:id/speedVideoContent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
