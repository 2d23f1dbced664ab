/*
 * Inflates the dialog_pub_voice layout, or wraps an existing view of it, and exposes a
 * ShapeLinearLayout root with eight child views as final fields: two app widgets
 * (CircleButtonView, LineWaveVoiceView), three ImageViews, one LinearLayout and two TextViews.
 * Inflation always goes through bind, which resolves the children one by one in a fixed order. It
 * builds the instance only when all eight were found and otherwise throws, so callers can use
 * every field without null checks.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.view.CircleButtonView;
import com.pelsalio.moyuapp.view.LineWaveVoiceView;

public final class DialogPubVoiceBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final CircleButtonView cbv;

  @NonNull
  public final ImageView ivDelBig;

  @NonNull
  public final ImageView ivSub;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LineWaveVoiceView lvv;

  @NonNull
  public final TextView tvTest;

  @NonNull
  public final TextView tvTimeBottom;

  @NonNull
  public final ImageView voicePubDelete;

  /**
   * Private, so instances are built only by bind once all eight lookups succeeded; the fields are
   * then never reassigned.
   */
  private DialogPubVoiceBinding(@NonNull ShapeLinearLayout rootView, @NonNull CircleButtonView cbv,
      @NonNull ImageView ivDelBig, @NonNull ImageView ivSub, @NonNull LinearLayout llBottom,
      @NonNull LineWaveVoiceView lvv, @NonNull TextView tvTest, @NonNull TextView tvTimeBottom,
      @NonNull ImageView voicePubDelete) {
    this.rootView = rootView;
    this.cbv = cbv;
    this.ivDelBig = ivDelBig;
    this.ivSub = ivSub;
    this.llBottom = llBottom;
    this.lvv = lvv;
    this.tvTest = tvTest;
    this.tvTimeBottom = tvTimeBottom;
    this.voicePubDelete = voicePubDelete;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPubVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached and its layout attributes are not resolved
    // against a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPubVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach; a non-null parent only supplies layout params.
    // Attaching, if wanted, is done by the addView call below.
    View root = inflater.inflate(R.layout.dialog_pub_voice, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPubVoiceBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource id.
    int id;
    // Each step writes id before its lookup, so when a break leaves the block, id still names the
    // view that was not found.
    missingId: {
      id = R.id.cbv;
      // The lookup's generic result is cast by this assignment; a view with this id but another
      // class fails here with ClassCastException instead of returning null.
      CircleButtonView cbv = ViewBindings.findChildViewById(rootView, id);
      if (cbv == null) {
        break missingId;
      }

      id = R.id.iv_del_big;
      ImageView ivDelBig = ViewBindings.findChildViewById(rootView, id);
      if (ivDelBig == null) {
        break missingId;
      }

      id = R.id.iv_sub;
      ImageView ivSub = ViewBindings.findChildViewById(rootView, id);
      if (ivSub == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.lvv;
      LineWaveVoiceView lvv = ViewBindings.findChildViewById(rootView, id);
      if (lvv == null) {
        break missingId;
      }

      id = R.id.tv_test;
      TextView tvTest = ViewBindings.findChildViewById(rootView, id);
      if (tvTest == null) {
        break missingId;
      }

      id = R.id.tv_time_bottom;
      TextView tvTimeBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeBottom == null) {
        break missingId;
      }

      // Last of the eight checks; if all seven earlier views exist and only this one is missing,
      // the message names voicePubDelete.
      id = R.id.voicePubDelete;
      ImageView voicePubDelete = ViewBindings.findChildViewById(rootView, id);
      if (voicePubDelete == null) {
        break missingId;
      }

      // The layout's root must be a ShapeLinearLayout for this cast to pass.
      return new DialogPubVoiceBinding((ShapeLinearLayout) rootView, cbv, ivDelBig, ivSub, llBottom,
          lvv, tvTest, tvTimeBottom, voicePubDelete);
    }
    // Turns the numeric id into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
