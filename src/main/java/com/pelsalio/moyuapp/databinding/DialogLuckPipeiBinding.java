/*
 * Connects the dialog_luck_pipei layout to typed references for eight of its child views. Either
 * inflate overload builds the view tree and passes it to bind. bind looks up each required child
 * by id and only then calls the private constructor, so an inflated layout and a caller-supplied
 * tree are checked the same way. Each field is assigned once and is non-null afterwards. getRoot
 * returns the RelativeLayout at the top of the tree.
 */
package com.pelsalio.moyuapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsalio.moyuapp.R;

public final class DialogLuckPipeiBinding implements ViewBinding {
  /**
   * Top of the tree. bind casts the supplied view to RelativeLayout, so any other root type fails
   * there with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivToday;

  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final LinearLayout layoutTixing;

  @NonNull
  public final LinearLayout lltop;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvDasan;

  @NonNull
  public final TextView tvTixing;

  private DialogLuckPipeiBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivToday, @NonNull ImageView ivTopBg, @NonNull LinearLayout layoutTixing,
      @NonNull LinearLayout lltop, @NonNull RecyclerView rvList, @NonNull TextView tvDasan,
      @NonNull TextView tvTixing) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivToday = ivToday;
    this.ivTopBg = ivTopBg;
    this.layoutTixing = layoutTixing;
    this.lltop = lltop;
    this.rvList = rvList;
    this.tvDasan = tvDasan;
    this.tvTixing = tvTixing;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLuckPipeiBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build LayoutParams from, so the root's layout_*
    // attributes are dropped and the tree is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLuckPipeiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that the returned view is the layout's own root and not the
    // parent. The parent is still used to build LayoutParams. The addView below does the
    // attaching, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_luck_pipei, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLuckPipeiBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching. A break out of this labeled block therefore leaves
    // id naming the first required view that was not found, and later ids are never searched.
    missingId: {
      id = R.id.iv_close;
      // findChildViewById searches the views below rootView, not rootView itself.
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_today;
      ImageView ivToday = ViewBindings.findChildViewById(rootView, id);
      if (ivToday == null) {
        break missingId;
      }

      id = R.id.iv_top_bg;
      ImageView ivTopBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTopBg == null) {
        break missingId;
      }

      id = R.id.layout_tixing;
      LinearLayout layoutTixing = ViewBindings.findChildViewById(rootView, id);
      if (layoutTixing == null) {
        break missingId;
      }

      id = R.id.lltop;
      LinearLayout lltop = ViewBindings.findChildViewById(rootView, id);
      if (lltop == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_dasan;
      TextView tvDasan = ViewBindings.findChildViewById(rootView, id);
      if (tvDasan == null) {
        break missingId;
      }

      id = R.id.tv_tixing;
      TextView tvTixing = ViewBindings.findChildViewById(rootView, id);
      if (tvTixing == null) {
        break missingId;
      }

      return new DialogLuckPipeiBinding((RelativeLayout) rootView, ivClose, ivToday, ivTopBg,
          layoutTixing, lltop, rvList, tvDasan, tvTixing);
    }
    // Example: if iv_close is found but iv_today is not, id still holds R.id.iv_today here. The
    // message then ends with the package-qualified name "...:id/iv_today".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
