/*
 * Holds typed references to the children of the dialog_common layout: one ImageView, two TextViews
 * and two RoundTextViews. Either inflate overload builds the layout and hands its root to bind.
 * bind finds each required child by id and builds the instance only if all five are present.
 * getRoot returns the RoundRelativeLayout that the layout must have as its root element.
 */
package com.pelsalio.moyuapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.view.RoundRelativeLayout;
import com.pelsalio.moyuapp.view.RoundTextView;

public final class DialogCommonBinding implements ViewBinding {
  @NonNull
  private final RoundRelativeLayout rootView;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final RoundTextView tvCancal;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final RoundTextView tvOk;

  @NonNull
  public final TextView tvTitle;

  private DialogCommonBinding(@NonNull RoundRelativeLayout rootView, @NonNull ImageView ivDel,
      @NonNull RoundTextView tvCancal, @NonNull TextView tvHint, @NonNull RoundTextView tvOk,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivDel = ivDel;
    this.tvCancal = tvCancal;
    this.tvHint = tvHint;
    this.tvOk = tvOk;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RoundRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is always false here because inflating with true would return parent rather
    // than the layout root, and bind needs the root; parent still supplies layout params.
    View root = inflater.inflate(R.layout.dialog_common, parent, false);
    // Attaching happens only on request, and a request to attach needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before the lookup, so a break leaves id set to the first missing
    // view; if tv_hint is absent, iv_del and tv_cancal are found and the break fires with id equal
    // to R.id.tv_hint.
    missingId: {
      id = R.id.iv_del;
      // ViewBindings.findChildViewById searches the descendants of rootView and returns null when
      // nothing matches.
      ImageView ivDel = ViewBindings.findChildViewById(rootView, id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.tv_cancal;
      RoundTextView tvCancal = ViewBindings.findChildViewById(rootView, id);
      if (tvCancal == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      RoundTextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This is reached only after all five lookups succeed; the cast fails with
      // ClassCastException if rootView is not a RoundRelativeLayout.
      return new DialogCommonBinding((RoundRelativeLayout) rootView, ivDel, tvCancal, tvHint, tvOk,
          tvTitle);
    }
    // getResourceName turns the numeric id into its readable package:type/entry form for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
