/*
 * Gives typed, non-null access to the item_vest_home_woman layout, a CardView root holding eleven
 * required child views. Both inflate overloads inflate the layout and pass its root to bind. bind
 * looks up each child by id, then builds the binding through the private constructor. If any child
 * is missing, bind throws instead, so a binding that exists has every field filled.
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
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsalio.moyuapp.R;

public final class ItemVestHomeWomanBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivChatOne;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivHigh;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final LinearLayout llOnline;

  @NonNull
  public final RecyclerView rvTags;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvIsTureMan;

  @NonNull
  public final TextView tvName;

  private ItemVestHomeWomanBinding(@NonNull CardView rootView, @NonNull ImageView ivChatOne,
      @NonNull ImageView ivHead, @NonNull ImageView ivHigh, @NonNull ImageView ivVideo,
      @NonNull LinearLayout llOnline, @NonNull RecyclerView rvTags, @NonNull TextView tvAge,
      @NonNull TextView tvCity, @NonNull TextView tvDistance, @NonNull TextView tvIsTureMan,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivChatOne = ivChatOne;
    this.ivHead = ivHead;
    this.ivHigh = ivHigh;
    this.ivVideo = ivVideo;
    this.llOnline = llOnline;
    this.rvTags = rvTags;
    this.tvAge = tvAge;
    this.tvCity = tvCity;
    this.tvDistance = tvDistance;
    this.tvIsTureMan = tvIsTureMan;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVestHomeWomanBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not generated from a parent, and the view is
    // left detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVestHomeWomanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then calling addView keeps the inflated root as the
    // value handed to bind. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.item_vest_home_woman, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVestHomeWomanBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // A break leaves this labeled block with id still holding the view that was just looked for,
    // and the code after the block turns that id into the error text. Only the first absent view
    // in this order is reported, even if several are missing.
    missingId: {
      id = R.id.iv_chat_one;
      // findChildViewById is generic, so a view with this id but of another class fails with
      // ClassCastException at the assignment rather than returning null.
      ImageView ivChatOne = ViewBindings.findChildViewById(rootView, id);
      // For example, if iv_chat_one is found but iv_head is not, id equals R.id.iv_head when the
      // break at the second check runs, and the exception names that resource.
      if (ivChatOne == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_high;
      ImageView ivHigh = ViewBindings.findChildViewById(rootView, id);
      if (ivHigh == null) {
        break missingId;
      }

      id = R.id.iv_video;
      ImageView ivVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.ll_online;
      LinearLayout llOnline = ViewBindings.findChildViewById(rootView, id);
      if (llOnline == null) {
        break missingId;
      }

      id = R.id.rv_tags;
      RecyclerView rvTags = ViewBindings.findChildViewById(rootView, id);
      if (rvTags == null) {
        break missingId;
      }

      id = R.id.tv_age;
      TextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_is_ture_man;
      TextView tvIsTureMan = ViewBindings.findChildViewById(rootView, id);
      if (tvIsTureMan == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null. The CardView cast throws
      // ClassCastException if the layout root is some other type.
      return new ItemVestHomeWomanBinding((CardView) rootView, ivChatOne, ivHead, ivHigh, ivVideo,
          llOnline, rvTags, tvAge, tvCity, tvDistance, tvIsTureMan, tvName);
    }
    // getResourceName returns the full package:type/entry name, which makes the message more
    // readable than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
