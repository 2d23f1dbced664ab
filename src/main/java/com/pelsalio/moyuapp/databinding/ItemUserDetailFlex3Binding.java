/*
 * Gives typed access to the item_user_detail_flex3 layout, whose root is a single TextView. Both
 * inflate overloads end in bind, which casts that root once and stores the same view as both
 * rootView and tvTag, so the two fields always refer to one object.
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

public final class ItemUserDetailFlex3Binding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvTag;

  private ItemUserDetailFlex3Binding(@NonNull TextView rootView, @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserDetailFlex3Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no parent is available to build layout params from the layout's root
    // attributes, and nothing gets attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserDetailFlex3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached and then added by hand, so the inflated view itself
    // is what gets bound. If attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_user_detail_flex3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserDetailFlex3Binding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a null root would produce a binding
    // whose non-null fields hold null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view is itself the tag text view.
    TextView tvTag = (TextView) rootView;

    // A root that is not a TextView throws ClassCastException.
    return new ItemUserDetailFlex3Binding((TextView) rootView, tvTag);
  }
}
