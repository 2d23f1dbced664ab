/*
 * Maps the dialog_speed_tip_layout resource to typed references: its ShapeConstraintLayout top
 * view plus four children found by ID. Both inflate overloads end in bind, which looks the
 * children up in a fixed order and builds the object only when every lookup succeeds. If a child
 * is absent, bind throws NullPointerException naming that child's resource, so this class and the
 * layout must keep the same IDs and view types.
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

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeButton;
import com.pelsalio.moyuapp.R;

/**
 * Every field is final and set once by the private constructor, which only bind calls, so a
 * binding never changes which views it refers to.
 */
public final class DialogSpeedTipLayoutBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final TextView speedTipContent;

  @NonNull
  public final ImageView speedTipDelete;

  @NonNull
  public final ShapeButton speedTipStart;

  @NonNull
  public final TextView speedTipTitle;

  private DialogSpeedTipLayoutBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull TextView speedTipContent, @NonNull ImageView speedTipDelete,
      @NonNull ShapeButton speedTipStart, @NonNull TextView speedTipTitle) {
    this.rootView = rootView;
    this.speedTipContent = speedTipContent;
    this.speedTipDelete = speedTipDelete;
    this.speedTipStart = speedTipStart;
    this.speedTipTitle = speedTipTitle;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSpeedTipLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes have no container to be resolved against,
    // and the view comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSpeedTipLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's own top view, which bind
    // casts, rather than parent. If attachToParent is true, parent must be non-null because
    // addView is called on it.
    View root = inflater.inflate(R.layout.dialog_speed_tip_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSpeedTipLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      id = R.id.speedTipContent;
      TextView speedTipContent = ViewBindings.findChildViewById(rootView, id);
      if (speedTipContent == null) {
        break missingId;
      }

      id = R.id.speedTipDelete;
      ImageView speedTipDelete = ViewBindings.findChildViewById(rootView, id);
      if (speedTipDelete == null) {
        break missingId;
      }

      id = R.id.speedTipStart;
      ShapeButton speedTipStart = ViewBindings.findChildViewById(rootView, id);
      if (speedTipStart == null) {
        break missingId;
      }

      id = R.id.speedTipTitle;
      TextView speedTipTitle = ViewBindings.findChildViewById(rootView, id);
      if (speedTipTitle == null) {
        break missingId;
      }

      // rootView must be the layout's top view and a ShapeConstraintLayout, or this cast throws
      // ClassCastException.
      return new DialogSpeedTipLayoutBinding((ShapeConstraintLayout) rootView, speedTipContent,
          speedTipDelete, speedTipStart, speedTipTitle);
    }
    // Example: if speedTipStart is the first absent view, id equals R.id.speedTipStart here, and
    // the message ends in its full name, of the form package:id/speedTipStart.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
