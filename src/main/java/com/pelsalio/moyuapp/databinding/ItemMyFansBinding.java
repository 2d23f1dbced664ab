/*
 * Binds the item_my_fans layout, a RelativeLayout root with a head image, a RoundTextView and two
 * text views, to typed fields. Both inflate overloads end in bind, which looks up each child by
 * ID. A missing child makes bind throw a NullPointerException that names it, so no binding exists
 * with a null field.
 */
package com.pelsalio.moyuapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.view.RoundTextView;

public final class ItemMyFansBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView civHead;

  @NonNull
  public final RoundTextView tvAttention;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSex;

  private ItemMyFansBinding(@NonNull RelativeLayout rootView, @NonNull RoundedImageView civHead,
      @NonNull RoundTextView tvAttention, @NonNull TextView tvName, @NonNull TextView tvSex) {
    this.rootView = rootView;
    this.civHead = civHead;
    this.tvAttention = tvAttention;
    this.tvName = tvName;
    this.tvSex = tvSex;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyFansBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without parent layout params and left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here so the item root comes back; it is added to parent only when
    // attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_my_fans, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyFansBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.civ_head;
      RoundedImageView civHead = ViewBindings.findChildViewById(rootView, id);
      if (civHead == null) {
        break missingId;
      }

      id = R.id.tv_attention;
      // findChildViewById is generic, so the result is typed as RoundTextView without a visible
      // cast; a view of another type with this ID causes a ClassCastException at this assignment.
      RoundTextView tvAttention = ViewBindings.findChildViewById(rootView, id);
      if (tvAttention == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      TextView tvSex = ViewBindings.findChildViewById(rootView, id);
      if (tvSex == null) {
        break missingId;
      }

      // The root is cast without a check, so a non-RelativeLayout root throws ClassCastException.
      return new ItemMyFansBinding((RelativeLayout) rootView, civHead, tvAttention, tvName, tvSex);
    }
    // id still holds the ID whose lookup returned null, which the message reports by resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
