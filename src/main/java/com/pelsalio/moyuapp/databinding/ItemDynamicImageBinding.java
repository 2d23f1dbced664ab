/*
 * Binds the item_dynamic_image layout, whose root is itself a RoundedImagSquareView with no
 * children to look up, so bind only checks and casts the given view.
 */
package com.pelsalio.moyuapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.view.RoundedImagSquareView;

public final class ItemDynamicImageBinding implements ViewBinding {
  @NonNull
  private final RoundedImagSquareView rootView;

  /**
   * Same object as the root; both fields hold the one view passed to bind.
   */
  @NonNull
  public final RoundedImagSquareView img;

  private ItemDynamicImageBinding(@NonNull RoundedImagSquareView rootView,
      @NonNull RoundedImagSquareView img) {
    this.rootView = rootView;
    this.img = img;
  }

  @Override
  @NonNull
  public RoundedImagSquareView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDynamicImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDynamicImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_dynamic_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDynamicImageBinding bind(@NonNull View rootView) {
    // There are no child lookups here, so a null root is the only case reported as
    // NullPointerException; a root of another type fails at the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RoundedImagSquareView img = (RoundedImagSquareView) rootView;

    return new ItemDynamicImageBinding((RoundedImagSquareView) rootView, img);
  }
}
