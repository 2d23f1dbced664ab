/*
 * Wraps the root FrameLayout of the info banner include in a ViewBinding, with the static bind
 * method as the only way to build one.
 */
package com.pelsalio.moyuapp.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the root of R.layout.include_ubase_info_banner_layout. The layout has no views with ids,
 * so binding only checks the root type.
 */
public final class IncludeUbaseInfoBannerLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private IncludeUbaseInfoBannerLayoutBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeUbaseInfoBannerLayoutBinding bind(@NonNull View rootView) {
    // A null root is rejected with the message "rootView". A root that is not a FrameLayout
    // instead fails the cast below with a ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new IncludeUbaseInfoBannerLayoutBinding((FrameLayout) rootView);
  }
}
