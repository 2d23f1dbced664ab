/*
 * Binds the item_new_task_item_layout layout, whose root is a ConstraintLayout, to typed fields
 * for two images, two text views and a ShapeTextView. Callers inflate the layout or pass an
 * existing root to bind. bind looks up each child in a fixed order and either returns a fully
 * filled binding or throws a NullPointerException naming the first ID it could not find.
 */
package com.pelsalio.moyuapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.pelsalio.moyuapp.R;

public final class ItemNewTaskItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemHead;

  @NonNull
  public final TextView itemTaskCoin;

  @NonNull
  public final ImageView itemTaskEnter;

  @NonNull
  public final ShapeTextView itemTaskStart;

  @NonNull
  public final TextView itemTaskTitle;

  private ItemNewTaskItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView itemHead, @NonNull TextView itemTaskCoin, @NonNull ImageView itemTaskEnter,
      @NonNull ShapeTextView itemTaskStart, @NonNull TextView itemTaskTitle) {
    this.rootView = rootView;
    this.itemHead = itemHead;
    this.itemTaskCoin = itemTaskCoin;
    this.itemTaskEnter = itemTaskEnter;
    this.itemTaskStart = itemTaskStart;
    this.itemTaskTitle = itemTaskTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewTaskItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewTaskItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attach false so the item root, not the parent, is bound; the manual
    // addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_new_task_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewTaskItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run itemHead, itemTaskCoin, itemTaskEnter, itemTaskStart, itemTaskTitle; if
    // itemTaskStart is absent, the block breaks with id equal to R.id.itemTaskStart and the title
    // is never looked up.
    missingId: {
      id = R.id.itemHead;
      ImageView itemHead = ViewBindings.findChildViewById(rootView, id);
      if (itemHead == null) {
        break missingId;
      }

      id = R.id.itemTaskCoin;
      TextView itemTaskCoin = ViewBindings.findChildViewById(rootView, id);
      if (itemTaskCoin == null) {
        break missingId;
      }

      id = R.id.itemTaskEnter;
      ImageView itemTaskEnter = ViewBindings.findChildViewById(rootView, id);
      if (itemTaskEnter == null) {
        break missingId;
      }

      id = R.id.itemTaskStart;
      // The generic lookup assigns the result as ShapeTextView; a view of another type with this
      // ID throws ClassCastException here.
      ShapeTextView itemTaskStart = ViewBindings.findChildViewById(rootView, id);
      if (itemTaskStart == null) {
        break missingId;
      }

      id = R.id.itemTaskTitle;
      TextView itemTaskTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTaskTitle == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a ConstraintLayout throws
      // ClassCastException.
      return new ItemNewTaskItemLayoutBinding((ConstraintLayout) rootView, itemHead, itemTaskCoin,
          itemTaskEnter, itemTaskStart, itemTaskTitle);
    }
    // Reached only after a break, with id naming the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
