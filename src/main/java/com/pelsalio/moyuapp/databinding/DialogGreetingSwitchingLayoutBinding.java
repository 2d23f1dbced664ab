/*
 * Exposes the views of dialog_greeting_switching_layout as typed fields: two ShapeTextViews, two
 * TextViews and one ImageView under a ShapeConstraintLayout root from the hjq shape library. Both
 * inflate overloads end in bind, the single place where child views are looked up. bind checks the
 * five ids one by one and constructs the binding only when all exist; otherwise it throws with the
 * first missing id's name. The fields are final, so a binding always refers to the view tree it
 * was built from.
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
 * Instances come only from inflate or bind, since the constructor is private.
 */
public final class DialogGreetingSwitchingLayoutBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final ShapeTextView greetingSwitchCancel;

  @NonNull
  public final TextView greetingSwitchContent;

  @NonNull
  public final ImageView greetingSwitchDelete;

  @NonNull
  public final TextView greetingSwitchTitle;

  @NonNull
  public final ShapeTextView greetingSwitchToSetting;

  private DialogGreetingSwitchingLayoutBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ShapeTextView greetingSwitchCancel, @NonNull TextView greetingSwitchContent,
      @NonNull ImageView greetingSwitchDelete, @NonNull TextView greetingSwitchTitle,
      @NonNull ShapeTextView greetingSwitchToSetting) {
    this.rootView = rootView;
    this.greetingSwitchCancel = greetingSwitchCancel;
    this.greetingSwitchContent = greetingSwitchContent;
    this.greetingSwitchDelete = greetingSwitchDelete;
    this.greetingSwitchTitle = greetingSwitchTitle;
    this.greetingSwitchToSetting = greetingSwitchToSetting;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGreetingSwitchingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is left detached and receives no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGreetingSwitchingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so that the returned view is the ShapeConstraintLayout root,
    // which bind casts; with true inflate would return parent.
    View root = inflater.inflate(R.layout.dialog_greeting_switching_layout, parent, false);
    // A true attachToParent with a null parent would reach addView on null, so callers asking to
    // attach must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGreetingSwitchingLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id assignment precedes its lookup, so on a break id names the view that failed. For
    // example, if greetingSwitchTitle is absent, Cancel, Content and Delete are found, id is
    // R.id.greetingSwitchTitle, and greetingSwitchToSetting is not looked up.
    missingId: {
      id = R.id.greetingSwitchCancel;
      // A view found under this id must be a ShapeTextView; a plain TextView there would raise
      // ClassCastException rather than the missing-view error.
      ShapeTextView greetingSwitchCancel = ViewBindings.findChildViewById(rootView, id);
      if (greetingSwitchCancel == null) {
        break missingId;
      }

      id = R.id.greetingSwitchContent;
      TextView greetingSwitchContent = ViewBindings.findChildViewById(rootView, id);
      if (greetingSwitchContent == null) {
        break missingId;
      }

      id = R.id.greetingSwitchDelete;
      ImageView greetingSwitchDelete = ViewBindings.findChildViewById(rootView, id);
      if (greetingSwitchDelete == null) {
        break missingId;
      }

      id = R.id.greetingSwitchTitle;
      TextView greetingSwitchTitle = ViewBindings.findChildViewById(rootView, id);
      if (greetingSwitchTitle == null) {
        break missingId;
      }

      id = R.id.greetingSwitchToSetting;
      ShapeTextView greetingSwitchToSetting = ViewBindings.findChildViewById(rootView, id);
      if (greetingSwitchToSetting == null) {
        break missingId;
      }

      // Reached only after all five children are found; rootView must be a ShapeConstraintLayout
      // or the cast throws.
      return new DialogGreetingSwitchingLayoutBinding((ShapeConstraintLayout) rootView,
          greetingSwitchCancel, greetingSwitchContent, greetingSwitchDelete, greetingSwitchTitle,
          greetingSwitchToSetting);
    }
    // The error message uses the resource name rather than the raw integer, which would be
    // meaningless in a stack trace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
