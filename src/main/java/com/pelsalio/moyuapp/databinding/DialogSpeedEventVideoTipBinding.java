/*
 * Inflates the dialog_speed_event_video_tip layout, or binds an existing view of it, and exposes
 * its ShapeConstraintLayout root with three TextViews, an ImageView and a ShapeButton as final
 * fields. Inflating always goes through bind, which looks the five children up by id one after
 * another. It builds the instance only when all five were found, and otherwise throws with the
 * resource name of the first missing view. A returned binding therefore never holds a null field.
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

public final class DialogSpeedEventVideoTipBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final TextView speedTipContent;

  @NonNull
  public final TextView speedTipContent2;

  @NonNull
  public final ImageView speedTipDelete;

  @NonNull
  public final ShapeButton speedTipStart;

  @NonNull
  public final TextView speedTipTitle;

  /**
   * Private, so bind is the only caller, and only after every lookup returned a non-null view.
   */
  private DialogSpeedEventVideoTipBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull TextView speedTipContent, @NonNull TextView speedTipContent2,
      @NonNull ImageView speedTipDelete, @NonNull ShapeButton speedTipStart,
      @NonNull TextView speedTipTitle) {
    this.rootView = rootView;
    this.speedTipContent = speedTipContent;
    this.speedTipContent2 = speedTipContent2;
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
  public static DialogSpeedEventVideoTipBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root stays detached and its layout attributes are not turned into parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSpeedEventVideoTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; a non-null parent only supplies layout
    // params for the root.
    View root = inflater.inflate(R.layout.dialog_speed_event_video_tip, parent, false);
    if (attachToParent) {
      // parent must be non-null here, since attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSpeedEventVideoTipBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource id.
    int id;
    missingId: {
      id = R.id.speedTipContent;
      TextView speedTipContent = ViewBindings.findChildViewById(rootView, id);
      if (speedTipContent == null) {
        break missingId;
      }

      id = R.id.speedTipContent2;
      TextView speedTipContent2 = ViewBindings.findChildViewById(rootView, id);
      if (speedTipContent2 == null) {
        break missingId;
      }

      id = R.id.speedTipDelete;
      ImageView speedTipDelete = ViewBindings.findChildViewById(rootView, id);
      if (speedTipDelete == null) {
        break missingId;
      }

      id = R.id.speedTipStart;
      // The assignment casts the lookup result to ShapeButton, so a view with this id of another
      // class throws ClassCastException rather than taking the missing-view path.
      ShapeButton speedTipStart = ViewBindings.findChildViewById(rootView, id);
      if (speedTipStart == null) {
        break missingId;
      }

      id = R.id.speedTipTitle;
      TextView speedTipTitle = ViewBindings.findChildViewById(rootView, id);
      if (speedTipTitle == null) {
        break missingId;
      }

      // Needs the layout's root to be a ShapeConstraintLayout, or the cast throws
      // ClassCastException.
      return new DialogSpeedEventVideoTipBinding((ShapeConstraintLayout) rootView, speedTipContent,
          speedTipContent2, speedTipDelete, speedTipStart, speedTipTitle);
    }
    // Reached only after a break, with id still holding the view that failed; for example, if
    // speedTipContent and speedTipContent2 exist but speedTipDelete does not, the message names
    // speedTipDelete and the last two lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
