/*
 * Binds the item_message_custom_gift layout, whose root is a RelativeLayout, to typed fields for a
 * rounded image, a gift container and two text views. inflate creates the tree and hands the root
 * to bind. bind resolves the four children by ID, then either returns a holder with all of them or
 * throws, naming the first ID it could not find.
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

import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.view.RoundedImagView;

public final class ItemMessageCustomGiftBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Looked up by R.id.iv_img and typed as RoundedImagView. A view with that ID of another class
   * fails in bind with ClassCastException.
   */
  @NonNull
  public final RoundedImagView ivImg;

  /**
   * layoutGift is a child found under R.id.layout_gift and is distinct from the root. Only getRoot
   * returns the top-level RelativeLayout.
   */
  @NonNull
  public final RelativeLayout layoutGift;

  @NonNull
  public final TextView tvGiftName;

  @NonNull
  public final TextView tvGiftPrice;

  private ItemMessageCustomGiftBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImagView ivImg, @NonNull RelativeLayout layoutGift,
      @NonNull TextView tvGiftName, @NonNull TextView tvGiftPrice) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.layoutGift = layoutGift;
    this.tvGiftName = tvGiftName;
    this.tvGiftPrice = tvGiftPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageCustomGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageCustomGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and attaching happens in the next step. A true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.item_message_custom_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageCustomGiftBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order iv_img, layout_gift, tv_gift_name, tv_gift_price. If, say,
    // tv_gift_name is missing, id holds R.id.tv_gift_name when the block is left, and
    // tv_gift_price is never searched.
    missingId: {
      id = R.id.iv_img;
      RoundedImagView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.layout_gift;
      RelativeLayout layoutGift = ViewBindings.findChildViewById(rootView, id);
      if (layoutGift == null) {
        break missingId;
      }

      id = R.id.tv_gift_name;
      TextView tvGiftName = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftName == null) {
        break missingId;
      }

      id = R.id.tv_gift_price;
      TextView tvGiftPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftPrice == null) {
        break missingId;
      }

      // The root cast runs only after all four lookups succeed. A root that is not a
      // RelativeLayout therefore fails here with ClassCastException.
      return new ItemMessageCustomGiftBinding((RelativeLayout) rootView, ivImg, layoutGift,
          tvGiftName, tvGiftPrice);
    }
    // getResourceName turns the failed ID into a package:id/name string for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
