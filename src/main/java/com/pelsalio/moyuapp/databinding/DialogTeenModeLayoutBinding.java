/*
 * Maps the dialog_teen__mode_layout resource, whose name contains a double underscore, to typed
 * references: a ShapeConstraintLayout top view and four children found by ID. Both inflate
 * overloads end in bind, which resolves the children in a fixed order and builds the binding only
 * when all four exist. A missing child ends the lookup and becomes a NullPointerException that
 * names it, so the layout must keep these IDs and view types.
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
import com.hjq.shape.view.ShapeTextView;
import com.pelsalio.moyuapp.R;

/**
 * All fields are final and set once by the private constructor, which is reached only through
 * bind.
 */
public final class DialogTeenModeLayoutBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final ImageView teenYouthModeBg;

  @NonNull
  public final TextView teenYouthModeContent;

  /**
   * The lookup result is stored as a ShapeTextView, so the layout must use that class or a
   * subclass for this ID, or bind throws ClassCastException.
   */
  @NonNull
  public final ShapeTextView teenYouthModeOk;

  @NonNull
  public final TextView teenYouthModeOpen;

  private DialogTeenModeLayoutBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ImageView teenYouthModeBg, @NonNull TextView teenYouthModeContent,
      @NonNull ShapeTextView teenYouthModeOk, @NonNull TextView teenYouthModeOpen) {
    this.rootView = rootView;
    this.teenYouthModeBg = teenYouthModeBg;
    this.teenYouthModeContent = teenYouthModeContent;
    this.teenYouthModeOk = teenYouthModeOk;
    this.teenYouthModeOpen = teenYouthModeOpen;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTeenModeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not resolved against a container and the
    // view is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTeenModeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's top view, not parent, for bind to
    // cast; when attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.dialog_teen__mode_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTeenModeLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    // Lookups follow field order, teenYouthModeBg first; when several views are absent only the
    // first one in this order is reported.
    missingId: {
      id = R.id.teenYouthModeBg;
      ImageView teenYouthModeBg = ViewBindings.findChildViewById(rootView, id);
      if (teenYouthModeBg == null) {
        break missingId;
      }

      id = R.id.teenYouthModeContent;
      TextView teenYouthModeContent = ViewBindings.findChildViewById(rootView, id);
      if (teenYouthModeContent == null) {
        break missingId;
      }

      id = R.id.teenYouthModeOk;
      ShapeTextView teenYouthModeOk = ViewBindings.findChildViewById(rootView, id);
      if (teenYouthModeOk == null) {
        break missingId;
      }

      id = R.id.teenYouthModeOpen;
      TextView teenYouthModeOpen = ViewBindings.findChildViewById(rootView, id);
      if (teenYouthModeOpen == null) {
        break missingId;
      }

      // rootView must be a ShapeConstraintLayout, the layout's top view, or this cast throws
      // ClassCastException.
      return new DialogTeenModeLayoutBinding((ShapeConstraintLayout) rootView, teenYouthModeBg,
          teenYouthModeContent, teenYouthModeOk, teenYouthModeOpen);
    }
    // Example: if only teenYouthModeOk is absent, id equals R.id.teenYouthModeOk here and the
    // message ends in a name of the form package:id/teenYouthModeOk.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
