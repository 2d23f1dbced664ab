/*
 * Holds typed references to the views of the fast-match layout, whose root must be a
 * ConstraintLayout. Both inflate overloads end in bind, and callers may also call bind directly on
 * a root that already exists. bind looks up eleven child views by id and passes them to the
 * private constructor. If any lookup returns null, bind throws a NullPointerException naming the
 * first missing id, so a built instance never holds a null view reference.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.view.CirImageView;
import com.pelsalio.moyuapp.view.ExtendWaveView;

public final class ActivityFastMatchBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the view it is given to ConstraintLayout, so a root of any
   * other type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivHeart;

  @NonNull
  public final CirImageView ivToHead;

  @NonNull
  public final CirImageView ivYourHead;

  @NonNull
  public final RecyclerView rvPoll;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvToName;

  @NonNull
  public final TextView tvToSmall;

  @NonNull
  public final TextView tvYourName;

  @NonNull
  public final ExtendWaveView waveView;

  private ActivityFastMatchBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivHeart,
      @NonNull CirImageView ivToHead, @NonNull CirImageView ivYourHead,
      @NonNull RecyclerView rvPoll, @NonNull TextView tvEnd, @NonNull TextView tvNote,
      @NonNull TextView tvTitle, @NonNull TextView tvToName, @NonNull TextView tvToSmall,
      @NonNull TextView tvYourName, @NonNull ExtendWaveView waveView) {
    this.rootView = rootView;
    this.ivHeart = ivHeart;
    this.ivToHead = ivToHead;
    this.ivYourHead = ivYourHead;
    this.rvPoll = rvPoll;
    this.tvEnd = tvEnd;
    this.tvNote = tvNote;
    this.tvTitle = tvTitle;
    this.tvToName = tvToName;
    this.tvToSmall = tvToSmall;
    this.tvYourName = tvYourName;
    this.waveView = waveView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFastMatchBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is neither attached nor given layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFastMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false on purpose: with true, inflate would return the parent
    // instead of the inflated root, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.activity_fast_match, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFastMatchBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.iv_heart;
      // Lookups run in this fixed order, so if several views are missing only the first one in
      // this order is reported.
      ImageView ivHeart = ViewBindings.findChildViewById(rootView, id);
      if (ivHeart == null) {
        break missingId;
      }

      id = R.id.iv_to_head;
      CirImageView ivToHead = ViewBindings.findChildViewById(rootView, id);
      if (ivToHead == null) {
        break missingId;
      }

      id = R.id.iv_your_head;
      CirImageView ivYourHead = ViewBindings.findChildViewById(rootView, id);
      if (ivYourHead == null) {
        break missingId;
      }

      id = R.id.rv_poll;
      RecyclerView rvPoll = ViewBindings.findChildViewById(rootView, id);
      if (rvPoll == null) {
        break missingId;
      }

      id = R.id.tv_end;
      TextView tvEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvEnd == null) {
        break missingId;
      }

      id = R.id.tv_note;
      TextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_to_name;
      TextView tvToName = ViewBindings.findChildViewById(rootView, id);
      if (tvToName == null) {
        break missingId;
      }

      id = R.id.tv_to_small;
      TextView tvToSmall = ViewBindings.findChildViewById(rootView, id);
      if (tvToSmall == null) {
        break missingId;
      }

      id = R.id.tv_your_name;
      TextView tvYourName = ViewBindings.findChildViewById(rootView, id);
      if (tvYourName == null) {
        break missingId;
      }

      id = R.id.wave_view;
      ExtendWaveView waveView = ViewBindings.findChildViewById(rootView, id);
      if (waveView == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed.
      return new ActivityFastMatchBinding((ConstraintLayout) rootView, ivHeart, ivToHead,
          ivYourHead, rvPoll, tvEnd, tvNote, tvTitle, tvToName, tvToSmall, tvYourName, waveView);
    }
    // id still holds the id whose lookup failed; getResourceName turns it into a
    // package:type/entry name for the message, e.g. the entry wave_view when only the last lookup
    // fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
