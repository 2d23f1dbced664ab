/*
 * Wraps the dialog_greeting_tip_layout layout in a typed binding with two ShapeButtons and two
 * TextViews under a ShapeConstraintLayout root. inflate creates the view tree, attaches it only
 * when asked, and delegates to bind, which resolves the four children by id. Construction succeeds
 * only when every child is present, so the public final fields are never null. getRoot returns the
 * same root that bind received.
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

public final class DialogGreetingTipLayoutBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final ShapeButton greetingTipCancel;

  @NonNull
  public final TextView greetingTipContent;

  @NonNull
  public final ShapeButton greetingTipStart;

  @NonNull
  public final TextView greetingTipTitle;

  private DialogGreetingTipLayoutBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ShapeButton greetingTipCancel, @NonNull TextView greetingTipContent,
      @NonNull ShapeButton greetingTipStart, @NonNull TextView greetingTipTitle) {
    this.rootView = rootView;
    this.greetingTipCancel = greetingTipCancel;
    this.greetingTipContent = greetingTipContent;
    this.greetingTipStart = greetingTipStart;
    this.greetingTipTitle = greetingTipTitle;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGreetingTipLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is created without a parent, so it is neither attached nor given container-specific
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGreetingTipLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's own attach flag stays false because attaching there would make the call
    // return parent instead of the layout root.
    View root = inflater.inflate(R.layout.dialog_greeting_tip_layout, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGreetingTipLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The order of checks is greetingTipCancel, greetingTipContent, greetingTipStart,
    // greetingTipTitle, and id tracks the one in progress. If only greetingTipStart is absent, the
    // break leaves id at R.id.greetingTipStart, and the message names it.
    missingId: {
      id = R.id.greetingTipCancel;
      // Both button fields are typed ShapeButton, so the views with these ids in the layout must
      // be that class or a subclass.
      ShapeButton greetingTipCancel = ViewBindings.findChildViewById(rootView, id);
      if (greetingTipCancel == null) {
        break missingId;
      }

      id = R.id.greetingTipContent;
      TextView greetingTipContent = ViewBindings.findChildViewById(rootView, id);
      if (greetingTipContent == null) {
        break missingId;
      }

      id = R.id.greetingTipStart;
      ShapeButton greetingTipStart = ViewBindings.findChildViewById(rootView, id);
      if (greetingTipStart == null) {
        break missingId;
      }

      id = R.id.greetingTipTitle;
      TextView greetingTipTitle = ViewBindings.findChildViewById(rootView, id);
      if (greetingTipTitle == null) {
        break missingId;
      }

      // The root cast requires a ShapeConstraintLayout at the top of whatever view was passed to
      // bind.
      return new DialogGreetingTipLayoutBinding((ShapeConstraintLayout) rootView,
          greetingTipCancel, greetingTipContent, greetingTipStart, greetingTipTitle);
    }
    // getResourceName maps the failed id to its resource name so the thrown exception shows which
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
