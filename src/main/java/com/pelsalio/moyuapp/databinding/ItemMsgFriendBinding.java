/*
 * Inflates or wraps the item_msg_friend layout and exposes its ConstraintLayout root plus seven
 * child views: a RoundedImageView, an ImageView and five TextViews. The inflate overloads create
 * the view tree and pass it to bind. bind resolves the children one id at a time and calls the
 * private constructor only after all seven are found. The fields are final and assigned once, so a
 * binding keeps the same views for its lifetime. A layout missing any id yields no binding, only a
 * NullPointerException naming the first gap.
 */
package com.pelsalio.moyuapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.pelsalio.moyuapp.R;

public final class ItemMsgFriendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView ivHead;

  @NonNull
  public final ImageView ivHeartValue;

  @NonNull
  public final TextView tvActive;

  @NonNull
  public final TextView tvHeartValue;

  @NonNull
  public final TextView tvMessageCount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ItemMsgFriendBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView ivHead, @NonNull ImageView ivHeartValue,
      @NonNull TextView tvActive, @NonNull TextView tvHeartValue,
      @NonNull TextView tvMessageCount, @NonNull TextView tvName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.ivHeartValue = ivHeartValue;
    this.tvActive = tvActive;
    this.tvHeartValue = tvHeartValue;
    this.tvMessageCount = tvMessageCount;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMsgFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMsgFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it supplies LayoutParams for the root during inflation, while
    // attaching is left to the addView call below.
    View root = inflater.inflate(R.layout.item_msg_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMsgFriendBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    // Lookups run in the order iv_head, iv_heart_value, tv_active, tv_heart_value,
    // tv_message_count, tv_name, tv_time. If tv_active and tv_time were both absent, the exception
    // would report tv_active, and tv_time would never be checked.
    missingId: {
      id = R.id.iv_head;
      RoundedImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_heart_value;
      ImageView ivHeartValue = ViewBindings.findChildViewById(rootView, id);
      if (ivHeartValue == null) {
        break missingId;
      }

      id = R.id.tv_active;
      TextView tvActive = ViewBindings.findChildViewById(rootView, id);
      if (tvActive == null) {
        break missingId;
      }

      id = R.id.tv_heart_value;
      TextView tvHeartValue = ViewBindings.findChildViewById(rootView, id);
      if (tvHeartValue == null) {
        break missingId;
      }

      id = R.id.tv_message_count;
      TextView tvMessageCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageCount == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout. Any other root type
      // throws ClassCastException after the child lookups have passed.
      return new ItemMsgFriendBinding((ConstraintLayout) rootView, ivHead, ivHeartValue, tvActive,
          tvHeartValue, tvMessageCount, tvName, tvTime);
    }
    // Converts the integer id into its resource name, so the message is readable instead of a raw
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
