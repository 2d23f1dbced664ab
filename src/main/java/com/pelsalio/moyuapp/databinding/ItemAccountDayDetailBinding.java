/*
 * Binds the item_account_day_detail tree, whose root is a ConstraintLayout holding three
 * TextViews, to typed fields. inflate inflates without attaching, adds the root to the parent if
 * asked, then calls bind. bind resolves the three text views by id and fails with the first
 * missing one's name.
 */
package com.pelsalio.moyuapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsalio.moyuapp.R;

public final class ItemAccountDayDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final TextView tvDayTotalUnit;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvTotalTitle;

  private ItemAccountDayDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMain, @NonNull TextView tvDayTotalUnit, @NonNull TextView tvTotal,
      @NonNull TextView tvTotalTitle) {
    this.rootView = rootView;
    this.clMain = clMain;
    this.tvDayTotalUnit = tvDayTotalUnit;
    this.tvTotal = tvTotal;
    this.tvTotalTitle = tvTotalTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAccountDayDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccountDayDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind gets the item's own root; with attachToParent true, parent
    // must be non-null.
    View root = inflater.inflate(R.layout.item_account_day_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccountDayDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // clMain is the root itself, so it is cast and needs no null check. A root that is not a
      // ConstraintLayout throws ClassCastException here, before any lookup.
      ConstraintLayout clMain = (ConstraintLayout) rootView;

      id = R.id.tv_day_total_unit;
      TextView tvDayTotalUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvDayTotalUnit == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tv_total_title;
      TextView tvTotalTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalTitle == null) {
        break missingId;
      }

      return new ItemAccountDayDetailBinding((ConstraintLayout) rootView, clMain, tvDayTotalUnit,
          tvTotal, tvTotalTitle);
    }
    // Converts the missing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
