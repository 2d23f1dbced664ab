/*
 * Provides typed fields for the dialog_invitaion_remove_layout layout: two ShapeTextViews and two
 * TextViews under a ShapeConstraintLayout root. inflate builds the tree, optionally attaches it to
 * a parent, and passes the root to bind. bind resolves tipCancel, tipContent, tipNext and tipTitle
 * in that order. It returns a complete binding or throws naming the first child not found.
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
import com.hjq.shape.view.ShapeTextView;
import com.pelsalio.moyuapp.R;

public final class DialogInvitaionRemoveLayoutBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final ShapeTextView tipCancel;

  @NonNull
  public final TextView tipContent;

  @NonNull
  public final ShapeTextView tipNext;

  @NonNull
  public final TextView tipTitle;

  private DialogInvitaionRemoveLayoutBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ShapeTextView tipCancel, @NonNull TextView tipContent,
      @NonNull ShapeTextView tipNext, @NonNull TextView tipTitle) {
    this.rootView = rootView;
    this.tipCancel = tipCancel;
    this.tipContent = tipContent;
    this.tipNext = tipNext;
    this.tipTitle = tipTitle;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInvitaionRemoveLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent overload leaves the root detached, with no layout params supplied by a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInvitaionRemoveLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is kept here because inflating with true would return parent, not the
    // ShapeConstraintLayout that bind expects.
    View root = inflater.inflate(R.layout.dialog_invitaion_remove_layout, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInvitaionRemoveLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is recorded before its lookup, so the break carries the first failure. For example,
    // if tipNext and tipTitle are both absent, tipCancel and tipContent are found, id stops at
    // R.id.tipNext, and tipTitle is never searched for.
    missingId: {
      id = R.id.tipCancel;
      // The view under tipCancel must be a ShapeTextView; another type there throws
      // ClassCastException instead of reaching the null check.
      ShapeTextView tipCancel = ViewBindings.findChildViewById(rootView, id);
      if (tipCancel == null) {
        break missingId;
      }

      id = R.id.tipContent;
      TextView tipContent = ViewBindings.findChildViewById(rootView, id);
      if (tipContent == null) {
        break missingId;
      }

      id = R.id.tipNext;
      ShapeTextView tipNext = ViewBindings.findChildViewById(rootView, id);
      if (tipNext == null) {
        break missingId;
      }

      id = R.id.tipTitle;
      TextView tipTitle = ViewBindings.findChildViewById(rootView, id);
      if (tipTitle == null) {
        break missingId;
      }

      // This runs only after all four lookups succeed; a root of any type other than
      // ShapeConstraintLayout fails the cast.
      return new DialogInvitaionRemoveLayoutBinding((ShapeConstraintLayout) rootView, tipCancel,
          tipContent, tipNext, tipTitle);
    }
    // The missing id is rendered as its resource name so the exception message identifies the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
