/*
 * Holds typed references to the seven child views of the item_msg_no_response_layout layout, whose
 * root is a ConstraintLayout. Callers either inflate the layout through one of the inflate
 * overloads or pass an existing root to bind. Both inflate overloads end in bind, which looks up
 * each child by ID and builds the holder, so every public field is set once and never reassigned.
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

import com.hjq.shape.view.ShapeTextView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.pelsalio.moyuapp.R;

public final class ItemMsgNoResponseLayoutBinding implements ViewBinding {
  /**
   * Kept private behind getRoot, which returns the concrete ConstraintLayout type instead of plain
   * View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView msgItemNoResponseContent;

  @NonNull
  public final ImageView msgItemNoResponseDelete;

  @NonNull
  public final ShapeTextView msgItemNoResponseGoReply;

  @NonNull
  public final RoundedImageView msgItemNoResponseHead;

  @NonNull
  public final ImageView msgItemNoResponseHeart;

  @NonNull
  public final TextView msgItemNoResponseHeartNum;

  @NonNull
  public final TextView msgItemNoResponseName;

  /**
   * Private, so instances come only from bind, after every view has been found non-null.
   */
  private ItemMsgNoResponseLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView msgItemNoResponseContent, @NonNull ImageView msgItemNoResponseDelete,
      @NonNull ShapeTextView msgItemNoResponseGoReply,
      @NonNull RoundedImageView msgItemNoResponseHead, @NonNull ImageView msgItemNoResponseHeart,
      @NonNull TextView msgItemNoResponseHeartNum, @NonNull TextView msgItemNoResponseName) {
    this.rootView = rootView;
    this.msgItemNoResponseContent = msgItemNoResponseContent;
    this.msgItemNoResponseDelete = msgItemNoResponseDelete;
    this.msgItemNoResponseGoReply = msgItemNoResponseGoReply;
    this.msgItemNoResponseHead = msgItemNoResponseHead;
    this.msgItemNoResponseHeart = msgItemNoResponseHeart;
    this.msgItemNoResponseHeartNum = msgItemNoResponseHeartNum;
    this.msgItemNoResponseName = msgItemNoResponseName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMsgNoResponseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root gets no parent layout params and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMsgNoResponseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attachToParent is true, so the returned View is the
    // item root and not the parent; adding it by hand afterwards keeps bind working on the item's
    // own view.
    View root = inflater.inflate(R.layout.item_msg_no_response_layout, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMsgNoResponseLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks out with id still holding the ID just tried, so the exception names
    // the first missing view in this fixed order; if content and delete are found but the go-reply
    // view is absent, id is R.id.msgItemNoResponseGoReply when the block exits.
    missingId: {
      id = R.id.msgItemNoResponseContent;
      TextView msgItemNoResponseContent = ViewBindings.findChildViewById(rootView, id);
      if (msgItemNoResponseContent == null) {
        break missingId;
      }

      id = R.id.msgItemNoResponseDelete;
      ImageView msgItemNoResponseDelete = ViewBindings.findChildViewById(rootView, id);
      if (msgItemNoResponseDelete == null) {
        break missingId;
      }

      id = R.id.msgItemNoResponseGoReply;
      ShapeTextView msgItemNoResponseGoReply = ViewBindings.findChildViewById(rootView, id);
      if (msgItemNoResponseGoReply == null) {
        break missingId;
      }

      id = R.id.msgItemNoResponseHead;
      RoundedImageView msgItemNoResponseHead = ViewBindings.findChildViewById(rootView, id);
      if (msgItemNoResponseHead == null) {
        break missingId;
      }

      id = R.id.msgItemNoResponseHeart;
      ImageView msgItemNoResponseHeart = ViewBindings.findChildViewById(rootView, id);
      if (msgItemNoResponseHeart == null) {
        break missingId;
      }

      id = R.id.msgItemNoResponseHeartNum;
      TextView msgItemNoResponseHeartNum = ViewBindings.findChildViewById(rootView, id);
      if (msgItemNoResponseHeartNum == null) {
        break missingId;
      }

      id = R.id.msgItemNoResponseName;
      TextView msgItemNoResponseName = ViewBindings.findChildViewById(rootView, id);
      if (msgItemNoResponseName == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a ConstraintLayout throws
      // ClassCastException rather than the missing-view error.
      return new ItemMsgNoResponseLayoutBinding((ConstraintLayout) rootView,
          msgItemNoResponseContent, msgItemNoResponseDelete, msgItemNoResponseGoReply,
          msgItemNoResponseHead, msgItemNoResponseHeart, msgItemNoResponseHeartNum,
          msgItemNoResponseName);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
