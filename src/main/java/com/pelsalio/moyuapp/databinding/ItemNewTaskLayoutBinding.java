/*
 * Binds the item_new_task_layout layout, a ShapeConstraintLayout root holding a name text and a
 * RecyclerView, to typed fields. Both inflate overloads end in bind, which returns a binding only
 * when both children are found and otherwise throws a NullPointerException naming the missing one.
 */
package com.pelsalio.moyuapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.pelsalio.moyuapp.R;

public final class ItemNewTaskLayoutBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final TextView itemTaskName;

  /**
   * Only the RecyclerView itself is bound; no adapter or layout manager is set in this class.
   */
  @NonNull
  public final RecyclerView itemTaskRecycler;

  private ItemNewTaskLayoutBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull TextView itemTaskName, @NonNull RecyclerView itemTaskRecycler) {
    this.rootView = rootView;
    this.itemTaskName = itemTaskName;
    this.itemTaskRecycler = itemTaskRecycler;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewTaskLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewTaskLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so the item root is returned; it joins parent only when attachToParent is
    // true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_new_task_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewTaskLayoutBinding bind(@NonNull View rootView) {
    int id;
    // itemTaskName is checked first, so if both children are missing the message names
    // itemTaskName.
    missingId: {
      id = R.id.itemTaskName;
      TextView itemTaskName = ViewBindings.findChildViewById(rootView, id);
      if (itemTaskName == null) {
        break missingId;
      }

      id = R.id.itemTaskRecycler;
      RecyclerView itemTaskRecycler = ViewBindings.findChildViewById(rootView, id);
      if (itemTaskRecycler == null) {
        break missingId;
      }

      // An unchecked cast: a root that is not a ShapeConstraintLayout throws ClassCastException.
      return new ItemNewTaskLayoutBinding((ShapeConstraintLayout) rootView, itemTaskName,
          itemTaskRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
