/*
 * Holds typed references to the six views of the gift wall layout, whose root must be a
 * LinearLayout. Both inflate overloads create the root and pass it to bind, which can also be
 * called on a root that already exists. bind looks up each child by id in a fixed order and builds
 * the instance through the private constructor. The first missing id ends the search and is named
 * in a NullPointerException, so every field of a returned binding is non-null.
 */
package com.pelsalio.moyuapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.view.CirImageView;

public final class ActivityGiftWallBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given root to LinearLayout, so a different root type
   * throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final CirImageView ivHead;

  @NonNull
  public final RecyclerView rvGift;

  @NonNull
  public final TextView tvNick;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalNote;

  private ActivityGiftWallBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull CirImageView ivHead, @NonNull RecyclerView rvGift, @NonNull TextView tvNick,
      @NonNull TextView tvTitle, @NonNull TextView tvTotalNote) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivHead = ivHead;
    this.rvGift = rvGift;
    this.tvNick = tvNick;
    this.tvTitle = tvTitle;
    this.tvTotalNote = tvTotalNote;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGiftWallBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout params from one and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGiftWallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the inflated root, not the parent, goes to bind; any
    // attaching happens through addView below.
    View root = inflater.inflate(R.layout.activity_gift_wall, parent, false);
    // A null parent combined with a true attachToParent makes addView throw a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGiftWallBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.iv_back;
      // Because of this order, a layout missing several views reports only the first, e.g. iv_back
      // ahead of rv_gift.
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_head;
      CirImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.rv_gift;
      RecyclerView rvGift = ViewBindings.findChildViewById(rootView, id);
      if (rvGift == null) {
        break missingId;
      }

      id = R.id.tv_nick;
      TextView tvNick = ViewBindings.findChildViewById(rootView, id);
      if (tvNick == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_total_note;
      TextView tvTotalNote = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalNote == null) {
        break missingId;
      }

      // Runs only when all six lookups found their view.
      return new ActivityGiftWallBinding((LinearLayout) rootView, ivBack, ivHead, rvGift, tvNick,
          tvTitle, tvTotalNote);
    }
    // id holds the id that failed, and its resource name is added to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
