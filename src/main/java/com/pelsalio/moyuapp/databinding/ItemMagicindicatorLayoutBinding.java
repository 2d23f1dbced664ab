/*
 * Turns the item_magicindicator_layout resource into a typed holder for its views. inflate builds
 * the view tree and passes the root to bind. bind looks up the bottomBg image and the intitle text
 * by ID and stores them, together with the root, in final fields.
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

public final class ItemMagicindicatorLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bottomBg;

  @NonNull
  public final TextView intitle;

  private ItemMagicindicatorLayoutBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemMagicindicatorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMagicindicatorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the parent supply layout params, while
    // attaching is left to the addView below. The parent must be non-null whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.item_magicindicator_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMagicindicatorLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break reports the first view missing in check order. For
    // example, if bottomBg is found but intitle is not, id still holds R.id.intitle when control
    // leaves the block.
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

      return new ItemMagicindicatorLayoutBinding((ConstraintLayout) rootView, bottomBg, intitle);
    }
    // getResourceName gives a package:id/name string, such as "<package>:id/intitle", and that
    // string becomes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
