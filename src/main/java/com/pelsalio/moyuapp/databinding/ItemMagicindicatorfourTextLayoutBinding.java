/*
 * Gives typed access to the item_magicindicatorfour_text_layout views. It uses the same
 * inflate-then-bind path as the other indicator item, and the same bottomBg and intitle IDs, under
 * a different layout. An instance can come only from bind, so each one holds the root and both
 * child views, none of them null.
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

import com.pelsalio.moyuapp.R;

public final class ItemMagicindicatorfourTextLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bottomBg;

  @NonNull
  public final TextView intitle;

  private ItemMagicindicatorfourTextLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bottomBg, @NonNull TextView intitle) {
    this.rootView = rootView;
    this.bottomBg = bottomBg;
    this.intitle = intitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMagicindicatorfourTextLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no parent layout params and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMagicindicatorfourTextLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params, and attaching happens in the step below. A
    // true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_magicindicatorfour_text_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMagicindicatorfourTextLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in order, bottomBg then intitle. Any miss jumps past the return to the throw
    // below, with id naming the view that was not found.
    missingId: {
      id = R.id.bottomBg;
      ImageView bottomBg = ViewBindings.findChildViewById(rootView, id);
      if (bottomBg == null) {
        break missingId;
      }

      id = R.id.intitle;
      TextView intitle = ViewBindings.findChildViewById(rootView, id);
      if (intitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. This cast runs only after both lookups succeed, so a
      // root of another type fails here with ClassCastException rather than the missing-view
      // error.
      return new ItemMagicindicatorfourTextLayoutBinding((ConstraintLayout) rootView, bottomBg,
          intitle);
    }
    // The missing ID is turned into its resource name so the NullPointerException message names
    // the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
