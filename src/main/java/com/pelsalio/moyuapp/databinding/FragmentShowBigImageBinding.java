/*
 * Wraps the fragment_show_big_image layout: a root ConstraintLayout with an ImageView, a
 * MaterialHeader, a SmartRefreshLayout, a RecyclerView and a TextView found by id. Inflating
 * always runs through bind, which checks the five views in order and either builds the binding or
 * throws a NullPointerException that names the first missing id.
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
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * View binding for R.layout.fragment_show_big_image.
 */
public final class FragmentShowBigImageBinding implements ViewBinding {
  /**
   * The root handed out by getRoot; bind casts the passed view to ConstraintLayout, so only such a
   * root can be bound.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final MaterialHeader materHeader;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvEmpty;

  /**
   * Private: bind creates instances only after each of the five views has been found.
   */
  private FragmentShowBigImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivGift, @NonNull MaterialHeader materHeader,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvList,
      @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.ivGift = ivGift;
    this.materHeader = materHeader;
    this.refreshLayout = refreshLayout;
    this.rvList = rvList;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShowBigImageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no container layout params and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShowBigImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the layout's own root is returned; if attachToParent is set, the root
    // is added to parent by hand before binding.
    View root = inflater.inflate(R.layout.fragment_show_big_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShowBigImageBinding bind(@NonNull View rootView) {
    // Keeps the id of the lookup in progress, so that after a break it points at the missing view.
    int id;
    // Any null lookup jumps past the return to the throw; all five must be present for a binding
    // to be built.
    missingId: {
      id = R.id.iv_gift;
      ImageView ivGift = ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.mater_header;
      MaterialHeader materHeader = ViewBindings.findChildViewById(rootView, id);
      if (materHeader == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      // The constructor runs only on this path, with every view non-null.
      return new FragmentShowBigImageBinding((ConstraintLayout) rootView, ivGift, materHeader,
          refreshLayout, rvList, tvEmpty);
    }
    // Converts the numeric id into a resource name such as package:id/tv_empty for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
