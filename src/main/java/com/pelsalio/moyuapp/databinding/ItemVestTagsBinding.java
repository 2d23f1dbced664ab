/*
 * Gives typed access to the item_vest_tags layout, whose root is a single TextView. inflate
 * creates the view and bind casts the root once, storing the same object in both rootView and
 * tvTag.
 */
package com.pelsalio.moyuapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelsalio.moyuapp.R;

public final class ItemVestTagsBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvTag;

  private ItemVestTagsBinding(@NonNull TextView rootView, @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVestTagsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVestTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching and then added only if attachToParent is true, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_vest_tags, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVestTagsBinding bind(@NonNull View rootView) {
    // This check stops null from passing the casts below, since casting null succeeds, and
    // creating a binding with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view is itself the tag text view.
    TextView tvTag = (TextView) rootView;

    // A root of any other view class throws ClassCastException.
    return new ItemVestTagsBinding((TextView) rootView, tvTag);
  }
}
