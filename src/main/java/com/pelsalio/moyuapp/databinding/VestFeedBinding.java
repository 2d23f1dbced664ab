/*
 * Binds the vest_feed screen: a ConstraintLayout root holding an EditText, an ImageView, a
 * RoundRelativeLayout, a RecyclerView, three TextViews and a RoundTextView. inflate builds the
 * tree, optionally adds it to a parent, and passes the root to bind. bind resolves all eight
 * children by id before constructing the binding. A missing child aborts binding with a
 * NullPointerException whose message carries the resource name of the first id that failed, so no
 * binding ever holds a null field.
 */
package com.pelsalio.moyuapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.view.RoundRelativeLayout;
import com.pelsalio.moyuapp.view.RoundTextView;

public final class VestFeedBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText edtContent;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RoundRelativeLayout rlEdit;

  @NonNull
  public final RecyclerView rvImage;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvImage;

  @NonNull
  public final RoundTextView tvSave;

  @NonNull
  public final TextView tvTitle;

  private VestFeedBinding(@NonNull ConstraintLayout rootView, @NonNull EditText edtContent,
      @NonNull ImageView ivBack, @NonNull RoundRelativeLayout rlEdit,
      @NonNull RecyclerView rvImage, @NonNull TextView tvCount, @NonNull TextView tvImage,
      @NonNull RoundTextView tvSave, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.edtContent = edtContent;
    this.ivBack = ivBack;
    this.rlEdit = rlEdit;
    this.rvImage = rvImage;
    this.tvCount = tvCount;
    this.tvImage = tvImage;
    this.tvSave = tvSave;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VestFeedBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no layout params from a container, so its own width and
    // height attributes are not applied until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VestFeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.vest_feed, parent, false);
    if (attachToParent) {
      // Reached only with attachToParent true; the inflate call above used false so that this
      // addView is the single attachment.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VestFeedBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one leaves the block and is reported.
    int id;
    missingId: {
      // Eight lookups run in a fixed order, and id holds whichever one was last tried. A missing
      // rv_image is therefore reported even if tv_title is also absent.
      id = R.id.edt_content;
      EditText edtContent = ViewBindings.findChildViewById(rootView, id);
      if (edtContent == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rl_edit;
      // The result is typed as RoundRelativeLayout by inference, so a view with this id of another
      // type fails here with ClassCastException.
      RoundRelativeLayout rlEdit = ViewBindings.findChildViewById(rootView, id);
      if (rlEdit == null) {
        break missingId;
      }

      id = R.id.rv_image;
      RecyclerView rvImage = ViewBindings.findChildViewById(rootView, id);
      if (rvImage == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_image;
      TextView tvImage = ViewBindings.findChildViewById(rootView, id);
      if (tvImage == null) {
        break missingId;
      }

      id = R.id.tv_save;
      RoundTextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after every child was found.
      return new VestFeedBinding((ConstraintLayout) rootView, edtContent, ivBack, rlEdit, rvImage,
          tvCount, tvImage, tvSave, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
