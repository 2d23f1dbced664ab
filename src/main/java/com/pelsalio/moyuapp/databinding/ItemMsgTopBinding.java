/*
 * Binds the item_msg_top layout, a LinearLayout root holding a discount row with a title and a
 * to-pay text, to typed fields. Both inflate overloads end in bind, which throws a
 * NullPointerException naming the first child it cannot find.
 */
package com.pelsalio.moyuapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsalio.moyuapp.R;

public final class ItemMsgTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llDiscount;

  /**
   * Refers to the same object as rootView; bind takes it from the root instead of looking it up by
   * ID.
   */
  @NonNull
  public final LinearLayout llMsgTop;

  @NonNull
  public final TextView tvDiscountTitle;

  @NonNull
  public final TextView tvDiscountToPay;

  private ItemMsgTopBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llDiscount,
      @NonNull LinearLayout llMsgTop, @NonNull TextView tvDiscountTitle,
      @NonNull TextView tvDiscountToPay) {
    this.rootView = rootView;
    this.llDiscount = llDiscount;
    this.llMsgTop = llMsgTop;
    this.tvDiscountTitle = tvDiscountTitle;
    this.tvDiscountToPay = tvDiscountToPay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMsgTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMsgTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the item root is returned; with attachToParent true it is
    // added afterwards and parent must be non-null.
    View root = inflater.inflate(R.layout.item_msg_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMsgTopBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ll_discount;
      LinearLayout llDiscount = ViewBindings.findChildViewById(rootView, id);
      if (llDiscount == null) {
        break missingId;
      }

      // Taken by casting the root, because findChildViewById searches only the root's descendants
      // and would not match the root's own ID; no null check is needed.
      LinearLayout llMsgTop = (LinearLayout) rootView;

      id = R.id.tv_discount_title;
      TextView tvDiscountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountTitle == null) {
        break missingId;
      }

      id = R.id.tv_discount_to_pay;
      TextView tvDiscountToPay = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountToPay == null) {
        break missingId;
      }

      // An unchecked cast: a root that is not a LinearLayout throws ClassCastException.
      return new ItemMsgTopBinding((LinearLayout) rootView, llDiscount, llMsgTop, tvDiscountTitle,
          tvDiscountToPay);
    }
    // id holds the ID whose lookup failed, for example R.id.tv_discount_title when the title view
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
