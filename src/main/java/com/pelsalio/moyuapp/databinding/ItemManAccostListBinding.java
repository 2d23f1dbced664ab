/*
 * Holds typed references to the views of the item_man_accost_list layout. inflate creates the
 * tree, and bind resolves the check icon, head image, online marker and name text by ID. The root
 * ConstraintLayout is exposed both through getRoot and as clMain. Callers reach the views through
 * these final fields after a single bind, with no further lookups.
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

import com.hjq.shape.view.ShapeView;
import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.view.CirImageView;

public final class ItemManAccostListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, because bind takes it from the root by cast and never
   * looks it up by ID.
   */
  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final CirImageView ivHead;

  @NonNull
  public final ShapeView onLine;

  @NonNull
  public final TextView tvName;

  private ItemManAccostListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMain, @NonNull ImageView ivCheck, @NonNull CirImageView ivHead,
      @NonNull ShapeView onLine, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.clMain = clMain;
    this.ivCheck = ivCheck;
    this.ivHead = ivHead;
    this.onLine = onLine;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemManAccostListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemManAccostListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and the optional attach happens in the next step.
    // The parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.item_man_accost_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemManAccostListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root view itself becomes clMain, so no child lookup is made for it and its ID is never
      // checked. A root that is not a ConstraintLayout fails here with ClassCastException before
      // any lookup.
      ConstraintLayout clMain = (ConstraintLayout) rootView;

      // The checks run in the order iv_check, iv_head, onLine, tv_name. For example, if iv_head is
      // absent, the block is left with id equal to R.id.iv_head, and the later views are never
      // searched.
      id = R.id.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.iv_head;
      // The target type comes from the assignment. A view that has this ID but is not a
      // CirImageView raises ClassCastException here rather than taking the missing-view path.
      CirImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.onLine;
      ShapeView onLine = ViewBindings.findChildViewById(rootView, id);
      if (onLine == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemManAccostListBinding((ConstraintLayout) rootView, clMain, ivCheck, ivHead,
          onLine, tvName);
    }
    // getResourceName turns the ID recorded at the failed lookup into a readable name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
