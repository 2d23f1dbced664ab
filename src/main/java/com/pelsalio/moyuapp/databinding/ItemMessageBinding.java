/*
 * Binds the item_message layout into one object holding sixteen views: the root LinearLayout, a
 * left and a right head image and panel, the message containers, the send-error and sending
 * indicators, and several text views. inflate creates the tree and bind resolves every child by
 * ID, failing on the first one missing. Both the left and the right views are required together,
 * so the layout must contain all of them. Deciding which ones to show is left to whoever uses the
 * fields.
 */
package com.pelsalio.moyuapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.hjq.shape.view.ShapeTextView;
import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.view.CirImageView;

public final class ItemMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from R.id.iv_head_lelf. The name must stay in step with the ID in the layout, because
   * bind looks the view up by that exact ID.
   */
  @NonNull
  public final CirImageView ivHeadLelf;

  @NonNull
  public final CirImageView ivHeadRight;

  /**
   * Refers to the same LinearLayout as rootView. bind assigns it from the root by cast, not by an
   * ID lookup.
   */
  @NonNull
  public final LinearLayout layoutMsg;

  /**
   * leftMessage, leftPanel, rightMessage and rightPanel are all RelativeLayouts. The layout must
   * define every one of them, or bind throws.
   */
  @NonNull
  public final RelativeLayout leftMessage;

  @NonNull
  public final RelativeLayout leftPanel;

  @NonNull
  public final RelativeLayout rightMessage;

  @NonNull
  public final RelativeLayout rightPanel;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RelativeLayout rlCustom;

  @NonNull
  public final ImageView sendError;

  /**
   * The sending ProgressBar and the sendError ImageView are both required views, each found under
   * its own ID.
   */
  @NonNull
  public final ProgressBar sending;

  @NonNull
  public final SuperTextView stvrdian;

  @NonNull
  public final TextView systemMessage;

  @NonNull
  public final TextView tvCustomText;

  @NonNull
  public final ShapeTextView tvRead;

  /**
   * The constructor is private, so the only way to get an instance is through bind. There, each
   * argument has passed its null check before this runs.
   */
  private ItemMessageBinding(@NonNull LinearLayout rootView, @NonNull CirImageView ivHeadLelf,
      @NonNull CirImageView ivHeadRight, @NonNull LinearLayout layoutMsg,
      @NonNull RelativeLayout leftMessage, @NonNull RelativeLayout leftPanel,
      @NonNull RelativeLayout rightMessage, @NonNull RelativeLayout rightPanel,
      @NonNull RelativeLayout rlContent, @NonNull RelativeLayout rlCustom,
      @NonNull ImageView sendError, @NonNull ProgressBar sending,
      @NonNull SuperTextView stvrdian, @NonNull TextView systemMessage,
      @NonNull TextView tvCustomText, @NonNull ShapeTextView tvRead) {
    this.rootView = rootView;
    this.ivHeadLelf = ivHeadLelf;
    this.ivHeadRight = ivHeadRight;
    this.layoutMsg = layoutMsg;
    this.leftMessage = leftMessage;
    this.leftPanel = leftPanel;
    this.rightMessage = rightMessage;
    this.rightPanel = rightPanel;
    this.rlContent = rlContent;
    this.rlCustom = rlCustom;
    this.sendError = sendError;
    this.sending = sending;
    this.stvrdian = stvrdian;
    this.systemMessage = systemMessage;
    this.tvCustomText = tvCustomText;
    this.tvRead = tvRead;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to give the root layout params, and attaching is done in the next
    // step. When attachToParent is true, the parent must be non-null.
    View root = inflater.inflate(R.layout.item_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageBinding bind(@NonNull View rootView) {
    int id;
    // Fourteen ID lookups run in a fixed order, and id is updated before each one. Leaving the
    // block early therefore reports exactly the first view that is absent.
    missingId: {
      id = R.id.iv_head_lelf;
      CirImageView ivHeadLelf = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadLelf == null) {
        break missingId;
      }

      id = R.id.iv_head_right;
      CirImageView ivHeadRight = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadRight == null) {
        break missingId;
      }

      // This step sits between two lookups but does not change id, so a later failure still
      // reports that lookup's own ID. A root that is not a LinearLayout throws ClassCastException
      // here.
      LinearLayout layoutMsg = (LinearLayout) rootView;

      // If, for example, leftMessage is missing while both head images were found, the block exits
      // with id equal to R.id.leftMessage. The remaining eleven views are then not searched.
      id = R.id.leftMessage;
      RelativeLayout leftMessage = ViewBindings.findChildViewById(rootView, id);
      if (leftMessage == null) {
        break missingId;
      }

      id = R.id.leftPanel;
      RelativeLayout leftPanel = ViewBindings.findChildViewById(rootView, id);
      if (leftPanel == null) {
        break missingId;
      }

      id = R.id.rightMessage;
      RelativeLayout rightMessage = ViewBindings.findChildViewById(rootView, id);
      if (rightMessage == null) {
        break missingId;
      }

      id = R.id.rightPanel;
      RelativeLayout rightPanel = ViewBindings.findChildViewById(rootView, id);
      if (rightPanel == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.rl_custom;
      RelativeLayout rlCustom = ViewBindings.findChildViewById(rootView, id);
      if (rlCustom == null) {
        break missingId;
      }

      id = R.id.sendError;
      ImageView sendError = ViewBindings.findChildViewById(rootView, id);
      if (sendError == null) {
        break missingId;
      }

      id = R.id.sending;
      ProgressBar sending = ViewBindings.findChildViewById(rootView, id);
      if (sending == null) {
        break missingId;
      }

      id = R.id.stvrdian;
      // The target type is taken from the assignment. A view with this ID that is not a
      // SuperTextView raises ClassCastException instead of the missing-view error.
      SuperTextView stvrdian = ViewBindings.findChildViewById(rootView, id);
      if (stvrdian == null) {
        break missingId;
      }

      id = R.id.systemMessage;
      TextView systemMessage = ViewBindings.findChildViewById(rootView, id);
      if (systemMessage == null) {
        break missingId;
      }

      id = R.id.tv_custom_text;
      TextView tvCustomText = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomText == null) {
        break missingId;
      }

      id = R.id.tv_read;
      // tv_read must resolve to a ShapeTextView, because the field type fixes what the found view
      // is cast to.
      ShapeTextView tvRead = ViewBindings.findChildViewById(rootView, id);
      if (tvRead == null) {
        break missingId;
      }

      // rootView and layoutMsg are passed as the same LinearLayout, cast twice from the one root.
      return new ItemMessageBinding((LinearLayout) rootView, ivHeadLelf, ivHeadRight, layoutMsg,
          leftMessage, leftPanel, rightMessage, rightPanel, rlContent, rlCustom, sendError,
          sending, stvrdian, systemMessage, tvCustomText, tvRead);
    }
    // The recorded ID becomes a package:id/name string in the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
