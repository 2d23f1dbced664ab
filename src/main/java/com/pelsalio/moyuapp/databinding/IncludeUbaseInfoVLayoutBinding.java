/*
 * Wraps the inflated include_ubase_info_v_layout tree in an object with typed references to its
 * root LinearLayout and eight child views. Either inflate overload inflates the layout and hands
 * the root to bind, or a caller can call bind directly on a tree that is already inflated. bind
 * resolves every child by id once, so the fields can then be used without more lookups. A tree
 * that lacks any required id never produces an instance.
 */
package com.pelsalio.moyuapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.hjq.shape.view.ShapeTextView;
import com.pelsalio.moyuapp.R;

public final class IncludeUbaseInfoVLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAddSocial;

  @NonNull
  public final RelativeLayout rlwechatrview;

  @NonNull
  public final RecyclerView rvSocial;

  @NonNull
  public final SuperTextView stvhaswechat;

  @NonNull
  public final SuperTextView stvseewechat;

  @NonNull
  public final SuperTextView stvsetwechat;

  @NonNull
  public final TextView tvTitleSocial;

  @NonNull
  public final ShapeTextView tveditbaseinfo;

  /**
   * Only bind reaches this constructor, and it passes views it found under the same root that
   * arrives as rootView.
   */
  private IncludeUbaseInfoVLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llAddSocial, @NonNull RelativeLayout rlwechatrview,
      @NonNull RecyclerView rvSocial, @NonNull SuperTextView stvhaswechat,
      @NonNull SuperTextView stvseewechat, @NonNull SuperTextView stvsetwechat,
      @NonNull TextView tvTitleSocial, @NonNull ShapeTextView tveditbaseinfo) {
    this.rootView = rootView;
    this.llAddSocial = llAddSocial;
    this.rlwechatrview = rlwechatrview;
    this.rvSocial = rvSocial;
    this.stvhaswechat = stvhaswechat;
    this.stvseewechat = stvseewechat;
    this.stvsetwechat = stvsetwechat;
    this.tvTitleSocial = tvTitleSocial;
    this.tveditbaseinfo = tveditbaseinfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeUbaseInfoVLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and the caller must add
    // it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeUbaseInfoVLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so the inflater returns the layout's own top
    // view, which bind expects. The parent still supplies layout params, and the view is then
    // added by hand below. If attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.include_ubase_info_v_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeUbaseInfoVLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each search, so a break leaves it holding the first absent view's id.
    // Lookups run in the order listed, and none after the first miss are tried.
    missingId: {
      id = R.id.ll_add_social;
      LinearLayout llAddSocial = ViewBindings.findChildViewById(rootView, id);
      if (llAddSocial == null) {
        break missingId;
      }

      id = R.id.rlwechatrview;
      RelativeLayout rlwechatrview = ViewBindings.findChildViewById(rootView, id);
      if (rlwechatrview == null) {
        break missingId;
      }

      id = R.id.rv_social;
      RecyclerView rvSocial = ViewBindings.findChildViewById(rootView, id);
      if (rvSocial == null) {
        break missingId;
      }

      id = R.id.stvhaswechat;
      SuperTextView stvhaswechat = ViewBindings.findChildViewById(rootView, id);
      if (stvhaswechat == null) {
        break missingId;
      }

      id = R.id.stvseewechat;
      SuperTextView stvseewechat = ViewBindings.findChildViewById(rootView, id);
      if (stvseewechat == null) {
        break missingId;
      }

      id = R.id.stvsetwechat;
      SuperTextView stvsetwechat = ViewBindings.findChildViewById(rootView, id);
      if (stvsetwechat == null) {
        break missingId;
      }

      id = R.id.tv_title_social;
      TextView tvTitleSocial = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSocial == null) {
        break missingId;
      }

      id = R.id.tveditbaseinfo;
      ShapeTextView tveditbaseinfo = ViewBindings.findChildViewById(rootView, id);
      if (tveditbaseinfo == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new IncludeUbaseInfoVLayoutBinding((LinearLayout) rootView, llAddSocial,
          rlwechatrview, rvSocial, stvhaswechat, stvseewechat, stvsetwechat, tvTitleSocial,
          tveditbaseinfo);
    }
    // Turns the numeric id into a package:id/name string, such as one ending in id/rv_social when
    // that view was absent, so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
