/*
 * Binds the dialog_city_tip_layout layout, whose ShapeConstraintLayout root holds two TextViews
 * and a ShapeButton. The no-parent inflate defers to the three-argument version, which inflates,
 * may attach, and calls bind. bind resolves the three children by id and constructs the binding
 * only when all are present.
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

public final class DialogCityTipLayoutBinding implements ViewBinding {
  /**
   * Root view as ShapeConstraintLayout; getRoot returns it with that type.
   */
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final TextView cityTipContent;

  @NonNull
  public final ShapeButton cityTipOk;

  @NonNull
  public final TextView cityTipTitle;

  /**
   * Private; bind is the sole caller and supplies three non-null children.
   */
  private DialogCityTipLayoutBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull TextView cityTipContent, @NonNull ShapeButton cityTipOk,
      @NonNull TextView cityTipTitle) {
    this.rootView = rootView;
    this.cityTipContent = cityTipContent;
    this.cityTipOk = cityTipOk;
    this.cityTipTitle = cityTipTitle;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCityTipLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent with attachToParent false: detached root, no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCityTipLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; when attachToParent is true, the parent must be non-null
    // for the addView below.
    View root = inflater.inflate(R.layout.dialog_city_tip_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCityTipLayoutBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    // Lookups go cityTipContent, cityTipOk, cityTipTitle; id holds the last one tried.
    missingId: {
      id = R.id.cityTipContent;
      TextView cityTipContent = ViewBindings.findChildViewById(rootView, id);
      if (cityTipContent == null) {
        break missingId;
      }

      id = R.id.cityTipOk;
      ShapeButton cityTipOk = ViewBindings.findChildViewById(rootView, id);
      if (cityTipOk == null) {
        break missingId;
      }

      id = R.id.cityTipTitle;
      TextView cityTipTitle = ViewBindings.findChildViewById(rootView, id);
      if (cityTipTitle == null) {
        break missingId;
      }

      // The root is cast only after all three lookups pass, so a root of another type throws
      // ClassCastException at this point.
      return new DialogCityTipLayoutBinding((ShapeConstraintLayout) rootView, cityTipContent,
          cityTipOk, cityTipTitle);
    }
    // A missing cityTipOk reports "com.pelsalio.moyuapp:id/cityTipOk". Lookups stop at the first
    // absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
