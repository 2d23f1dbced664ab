/*
 * Binds the item_message_custom_gift_receive layout to typed fields, using the same four child IDs
 * and field names as the custom gift binding. The two are separate types whose only shared
 * supertype is ViewBinding, so code written for one cannot accept the other. inflate creates the
 * tree, and bind checks each child in turn, returning a full holder or throwing with the first
 * missing ID.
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

public final class ItemMessageCustomGiftReceiveBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This field must resolve to a RoundedImagView under R.id.iv_img. A view with that ID of a
   * different class makes bind throw ClassCastException.
   */
  @NonNull
  public final RoundedImagView ivImg;

  @NonNull
  public final RelativeLayout layoutGift;

  @NonNull
  public final TextView tvGiftName;

  @NonNull
  public final TextView tvGiftPrice;

  /**
   * The constructor is private and called only from bind, after all four null checks have passed.
   * Every field of an instance therefore refers to a view that was found.
   */
  private ItemMessageCustomGiftReceiveBinding(@NonNull RelativeLayout rootView,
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
  public static ItemMessageCustomGiftReceiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageCustomGiftReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent only produces layout params, and attaching is done explicitly below. A null
    // parent combined with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_message_custom_gift_receive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageCustomGiftReceiveBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so the exception below names the first of iv_img,
    // layout_gift, tv_gift_name or tv_gift_price that is absent. For example, with iv_img missing,
    // no further lookups are made.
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

      // The RelativeLayout cast is applied only once all lookups succeed, so a root of the wrong
      // type is reported here rather than as a missing view.
      return new ItemMessageCustomGiftReceiveBinding((RelativeLayout) rootView, ivImg, layoutGift,
          tvGiftName, tvGiftPrice);
    }
    // The ID of the failed lookup is resolved to its resource name, and that name is used in the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
