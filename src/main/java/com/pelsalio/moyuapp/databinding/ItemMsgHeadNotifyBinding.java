/*
 * Inflates or wraps the item_msg_head_notify layout and exposes its ConstraintLayout root plus
 * eleven child views. Two of those children are ConstraintLayouts, msgNoResponseCon and
 * msgOfficialCon, and the rest are ImageViews and TextViews. Both inflate overloads pass the
 * inflated tree to bind, which looks up the eleven ids in a fixed order and calls the private
 * constructor only once every one is found. Any missing id ends binding with a
 * NullPointerException carrying that id's resource name, and a root of another type fails on the
 * final cast.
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

import com.pelsalio.moyuapp.R;

public final class ItemMsgHeadNotifyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ConstraintLayout msgNoResponseCon;

  @NonNull
  public final ImageView msgNoResponseHead;

  @NonNull
  public final TextView msgNoResponseMessageCount;

  @NonNull
  public final TextView msgNoResponseNote;

  @NonNull
  public final TextView msgNoResponseTitle;

  @NonNull
  public final ConstraintLayout msgOfficialCon;

  @NonNull
  public final TextView tvMessageCount;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvtitle;

  /**
   * Takes twelve views in the same order bind passes them. Several parameters share the TextView
   * type, so swapping two arguments would still compile and would bind the wrong views to fields.
   */
  private ItemMsgHeadNotifyBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivHead,
      @NonNull ConstraintLayout msgNoResponseCon, @NonNull ImageView msgNoResponseHead,
      @NonNull TextView msgNoResponseMessageCount, @NonNull TextView msgNoResponseNote,
      @NonNull TextView msgNoResponseTitle, @NonNull ConstraintLayout msgOfficialCon,
      @NonNull TextView tvMessageCount, @NonNull TextView tvNote, @NonNull TextView tvTime,
      @NonNull TextView tvtitle) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.msgNoResponseCon = msgNoResponseCon;
    this.msgNoResponseHead = msgNoResponseHead;
    this.msgNoResponseMessageCount = msgNoResponseMessageCount;
    this.msgNoResponseNote = msgNoResponseNote;
    this.msgNoResponseTitle = msgNoResponseTitle;
    this.msgOfficialCon = msgOfficialCon;
    this.tvMessageCount = tvMessageCount;
    this.tvNote = tvNote;
    this.tvTime = tvTime;
    this.tvtitle = tvtitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMsgHeadNotifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMsgHeadNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root rather than the parent, which bind
    // needs for its ConstraintLayout cast. Attaching is done afterwards by addView only when
    // asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.item_msg_head_notify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMsgHeadNotifyBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    // The eleven lookups run from iv_head through tvtitle. A layout lacking both msgNoResponseNote
    // and tv_time reports msgNoResponseNote, since the block exits at the first null and later ids
    // are never checked.
    missingId: {
      id = R.id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.msgNoResponseCon;
      ConstraintLayout msgNoResponseCon = ViewBindings.findChildViewById(rootView, id);
      if (msgNoResponseCon == null) {
        break missingId;
      }

      id = R.id.msgNoResponseHead;
      ImageView msgNoResponseHead = ViewBindings.findChildViewById(rootView, id);
      if (msgNoResponseHead == null) {
        break missingId;
      }

      id = R.id.msgNoResponseMessageCount;
      TextView msgNoResponseMessageCount = ViewBindings.findChildViewById(rootView, id);
      if (msgNoResponseMessageCount == null) {
        break missingId;
      }

      id = R.id.msgNoResponseNote;
      TextView msgNoResponseNote = ViewBindings.findChildViewById(rootView, id);
      if (msgNoResponseNote == null) {
        break missingId;
      }

      id = R.id.msgNoResponseTitle;
      TextView msgNoResponseTitle = ViewBindings.findChildViewById(rootView, id);
      if (msgNoResponseTitle == null) {
        break missingId;
      }

      // msgOfficialCon is required just as the msgNoResponse views are, so the binding cannot be
      // built for a layout that contains only one of the two containers.
      id = R.id.msgOfficialCon;
      ConstraintLayout msgOfficialCon = ViewBindings.findChildViewById(rootView, id);
      if (msgOfficialCon == null) {
        break missingId;
      }

      id = R.id.tv_message_count;
      TextView tvMessageCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageCount == null) {
        break missingId;
      }

      id = R.id.tv_note;
      TextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvtitle;
      TextView tvtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvtitle == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root and throws ClassCastException otherwise, even
      // after all eleven children were found.
      return new ItemMsgHeadNotifyBinding((ConstraintLayout) rootView, ivHead, msgNoResponseCon,
          msgNoResponseHead, msgNoResponseMessageCount, msgNoResponseNote, msgNoResponseTitle,
          msgOfficialCon, tvMessageCount, tvNote, tvTime, tvtitle);
    }
    // The resource name rather than the integer goes into the message, so the missing view can be
    // matched to its id in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
