/*
 * Binds the dialog_guide_up_head layout, exposing two ImageViews and two TextViews under a
 * RoundLinearLayout root. Either inflate overload funnels into bind. bind looks up the four
 * children by id and builds the binding only if all are present, throwing with the first missing
 * id otherwise.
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
import com.pelsalio.moyuapp.view.RoundLinearLayout;

public final class DialogGuideUpHeadBinding implements ViewBinding {
  @NonNull
  private final RoundLinearLayout rootView;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvToUp;

  private DialogGuideUpHeadBinding(@NonNull RoundLinearLayout rootView, @NonNull ImageView ivDel,
      @NonNull ImageView ivHead, @NonNull TextView tvNote, @NonNull TextView tvToUp) {
    this.rootView = rootView;
    this.ivDel = ivDel;
    this.ivHead = ivHead;
    this.tvNote = tvNote;
    this.tvToUp = tvToUp;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGuideUpHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload uses no parent: the root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGuideUpHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout root, which bind then casts to
    // RoundLinearLayout.
    View root = inflater.inflate(R.layout.dialog_guide_up_head, parent, false);
    // addView runs only on request and then needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGuideUpHeadBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before every lookup so that the shared throw after the block reports the right
    // view; with tv_note missing, iv_del and iv_head resolve and id holds R.id.tv_note at the
    // break.
    missingId: {
      id = R.id.iv_del;
      ImageView ivDel = ViewBindings.findChildViewById(rootView, id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.tv_note;
      TextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tv_to_up;
      TextView tvToUp = ViewBindings.findChildViewById(rootView, id);
      if (tvToUp == null) {
        break missingId;
      }

      // All four children were found; rootView must be a RoundLinearLayout or this cast throws.
      return new DialogGuideUpHeadBinding((RoundLinearLayout) rootView, ivDel, ivHead, tvNote,
          tvToUp);
    }
    // getResourceName translates the integer id into a readable resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
