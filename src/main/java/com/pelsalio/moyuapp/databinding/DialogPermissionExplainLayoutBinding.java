/*
 * Connects the dialog_permission_explain_layout layout to its title, content text and two buttons,
 * permissionCancel and permissionSure. inflate builds the tree and passes it to bind. bind checks
 * all four ids in order before calling the private constructor. A missing id ends bind with a
 * NullPointerException naming that id. getRoot returns the ShapeConstraintLayout at the top.
 */
package com.pelsalio.moyuapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeButton;
import com.pelsalio.moyuapp.R;

public final class DialogPermissionExplainLayoutBinding implements ViewBinding {
  /**
   * bind casts the supplied view to ShapeConstraintLayout, so a layout whose top element is
   * another type fails there.
   */
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final ShapeButton permissionCancel;

  @NonNull
  public final TextView permissionContent;

  @NonNull
  public final ShapeButton permissionSure;

  @NonNull
  public final TextView permissionTitle;

  private DialogPermissionExplainLayoutBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ShapeButton permissionCancel, @NonNull TextView permissionContent,
      @NonNull ShapeButton permissionSure, @NonNull TextView permissionTitle) {
    this.rootView = rootView;
    this.permissionCancel = permissionCancel;
    this.permissionContent = permissionContent;
    this.permissionSure = permissionSure;
    this.permissionTitle = permissionTitle;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPermissionExplainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's layout_* attributes are not turned into LayoutParams and the tree
    // is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPermissionExplainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout root. The parent is used only
    // for LayoutParams, and attachToParent true needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.dialog_permission_explain_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPermissionExplainLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is stored before each lookup, so after a break it names the first missing view. The order
    // is permissionCancel, permissionContent, permissionSure, permissionTitle.
    missingId: {
      id = R.id.permissionCancel;
      // The two ShapeButton fields come from different ids, so both buttons must be present for
      // bind to succeed.
      ShapeButton permissionCancel = ViewBindings.findChildViewById(rootView, id);
      if (permissionCancel == null) {
        break missingId;
      }

      id = R.id.permissionContent;
      TextView permissionContent = ViewBindings.findChildViewById(rootView, id);
      if (permissionContent == null) {
        break missingId;
      }

      id = R.id.permissionSure;
      ShapeButton permissionSure = ViewBindings.findChildViewById(rootView, id);
      if (permissionSure == null) {
        break missingId;
      }

      id = R.id.permissionTitle;
      TextView permissionTitle = ViewBindings.findChildViewById(rootView, id);
      if (permissionTitle == null) {
        break missingId;
      }

      return new DialogPermissionExplainLayoutBinding((ShapeConstraintLayout) rootView,
          permissionCancel, permissionContent, permissionSure, permissionTitle);
    }
    // Example: if permissionSure is missing, the message ends with "...:id/permissionSure" and
    // permissionTitle is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
