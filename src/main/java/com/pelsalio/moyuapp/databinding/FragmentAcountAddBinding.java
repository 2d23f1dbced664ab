/*
 * Maps the fragment_acount_add resource to typed references: a ConstraintLayout top view and two
 * LinearLayouts found by the IDs ll_add_yinlian and ll_add_zhifb. Both inflate overloads end in
 * bind, which returns a binding only when both children exist and otherwise throws
 * NullPointerException naming the first absent ID.
 */
package com.pelsalio.moyuapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsalio.moyuapp.R;

public final class FragmentAcountAddBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llAddYinlian;

  @NonNull
  public final LinearLayout llAddZhifb;

  /**
   * Reached only through bind, so both LinearLayout arguments are already known to be non-null.
   */
  private FragmentAcountAddBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llAddYinlian, @NonNull LinearLayout llAddZhifb) {
    this.rootView = rootView;
    this.llAddYinlian = llAddYinlian;
    this.llAddZhifb = llAddZhifb;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAcountAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root comes back detached and its layout_ attributes are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAcountAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the ConstraintLayout itself, which bind casts,
    // rather than parent. When attachToParent is true, parent must be non-null because addView is
    // called on it.
    View root = inflater.inflate(R.layout.fragment_acount_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAcountAddBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    // ll_add_yinlian is looked up first, so when both views are absent the exception names
    // ll_add_yinlian.
    missingId: {
      id = R.id.ll_add_yinlian;
      LinearLayout llAddYinlian = ViewBindings.findChildViewById(rootView, id);
      if (llAddYinlian == null) {
        break missingId;
      }

      id = R.id.ll_add_zhifb;
      LinearLayout llAddZhifb = ViewBindings.findChildViewById(rootView, id);
      if (llAddZhifb == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, the layout's top view, or this cast throws
      // ClassCastException.
      return new FragmentAcountAddBinding((ConstraintLayout) rootView, llAddYinlian, llAddZhifb);
    }
    // Example: if only ll_add_zhifb is absent, id equals R.id.ll_add_zhifb and the message ends in
    // a name of the form package:id/ll_add_zhifb.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
