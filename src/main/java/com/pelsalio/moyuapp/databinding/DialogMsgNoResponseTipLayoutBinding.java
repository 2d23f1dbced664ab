/*
 * Connects the dialog_msg_no_response_tip_layout layout to its title, content text, delete icon
 * and start button. inflate builds the tree from that resource and passes it to bind. bind checks
 * four ids in order and creates the binding only when all exist. It otherwise throws with the
 * first missing resource name. The root is a ShapeConstraintLayout, returned by getRoot.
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

public final class DialogMsgNoResponseTipLayoutBinding implements ViewBinding {
  /**
   * bind casts the supplied view to ShapeConstraintLayout, so the root of any view passed there
   * must be that type.
   */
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

  private DialogMsgNoResponseTipLayoutBinding(@NonNull ShapeConstraintLayout rootView,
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
  public static DialogMsgNoResponseTipLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout_* attributes unused and returns a detached tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMsgNoResponseTipLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build LayoutParams, and attachToRoot is false so that the
    // layout's own root comes back. When attachToParent is true, the addView call needs parent to
    // be non-null.
    View root = inflater.inflate(R.layout.dialog_msg_no_response_tip_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMsgNoResponseTipLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so after a break id names the view that was missing.
    // The checks run in the order speedTipContent, speedTipDelete, speedTipStart, speedTipTitle.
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

      return new DialogMsgNoResponseTipLayoutBinding((ShapeConstraintLayout) rootView,
          speedTipContent, speedTipDelete, speedTipStart, speedTipTitle);
    }
    // Example: if only speedTipStart is absent, the message ends with "...:id/speedTipStart".
    // speedTipTitle is not searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
