/*
 * Inflates or wraps the item_message_custom_svga_gift layout and exposes its RelativeLayout root
 * plus six child views as typed, non-null fields. Both inflate overloads pass the new view to
 * bind. bind resolves each child by id in a fixed order and calls the private constructor only
 * after every lookup succeeds, so an instance never holds a missing view. A layout lacking any of
 * the six ids fails in bind with a NullPointerException naming the first absent id, and a root
 * that is not a RelativeLayout fails on the cast.
 */
package com.pelsalio.moyuapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.pelsalio.moyuapp.R;

public final class ItemMessageCustomSvgaGiftBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final RelativeLayout layoutGift;

  @NonNull
  public final SuperTextView stvsegt;

  @NonNull
  public final TextView tvDescGsvga;

  @NonNull
  public final AppCompatTextView tvGiftName;

  @NonNull
  public final TextView tvTitle;

  private ItemMessageCustomSvgaGiftBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivImg, @NonNull RelativeLayout layoutGift,
      @NonNull SuperTextView stvsegt, @NonNull TextView tvDescGsvga,
      @NonNull AppCompatTextView tvGiftName, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.layoutGift = layoutGift;
    this.stvsegt = stvsegt;
    this.tvDescGsvga = tvDescGsvga;
    this.tvGiftName = tvGiftName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageCustomSvgaGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageCustomSvgaGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent only supplies matching
    // LayoutParams. Attaching happens below through addView, which needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_message_custom_svga_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageCustomSvgaGiftBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    // For example, if iv_img exists but layout_gift does not, the exception message ends in the
    // resource name for id/layout_gift, and stvsegt and the later lookups are never tried.
    missingId: {
      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.layout_gift;
      RelativeLayout layoutGift = ViewBindings.findChildViewById(rootView, id);
      if (layoutGift == null) {
        break missingId;
      }

      id = R.id.stvsegt;
      SuperTextView stvsegt = ViewBindings.findChildViewById(rootView, id);
      if (stvsegt == null) {
        break missingId;
      }

      id = R.id.tv_desc_gsvga;
      TextView tvDescGsvga = ViewBindings.findChildViewById(rootView, id);
      if (tvDescGsvga == null) {
        break missingId;
      }

      id = R.id.tv_gift_name;
      AppCompatTextView tvGiftName = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed. The cast assumes the layout's top element is a
      // RelativeLayout and throws ClassCastException otherwise.
      return new ItemMessageCustomSvgaGiftBinding((RelativeLayout) rootView, ivImg, layoutGift,
          stvsegt, tvDescGsvga, tvGiftName, tvTitle);
    }
    // getResourceName turns the numeric id into a package:type/entry name, so the error identifies
    // the view in the layout instead of showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
