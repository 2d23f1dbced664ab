/*
 * Gives typed access to the vest_fragment_home_item layout: an ImageView, a MaterialHeader, a
 * SmartRefreshLayout, a RecyclerView and a TextView under a RelativeLayout root. Inflation and
 * lookup are split. inflate creates the view tree, while bind takes any already inflated tree and
 * checks that each required id is present before building the binding. Lookups run in a fixed
 * order starting with iv_gift, and the first one that fails ends the search with an exception.
 */
package com.pelsalio.moyuapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsalio.moyuapp.R;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class VestFragmentHomeItemBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same view object that bind received, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final MaterialHeader materHeader;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvNull;

  /**
   * Private, with bind as its only caller, so a binding never holds a null child.
   */
  private VestFragmentHomeItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivGift,
      @NonNull MaterialHeader materHeader, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvList, @NonNull TextView tvNull) {
    this.rootView = rootView;
    this.ivGift = ivGift;
    this.materHeader = materHeader;
    this.refreshLayout = refreshLayout;
    this.rvList = rvList;
    this.tvNull = tvNull;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VestFragmentHomeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the root without parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VestFragmentHomeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false on this call. The view is added to parent only through addView below,
    // and that throws NullPointerException when attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.vest_fragment_home_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VestFragmentHomeItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_gift;
      // Runs first. If iv_gift is missing, none of the other four lookups run and the exception
      // names iv_gift.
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

      id = R.id.tv_null;
      // A TextView lookup on an id holding another view class throws ClassCastException here
      // instead of reaching the null check.
      TextView tvNull = ViewBindings.findChildViewById(rootView, id);
      if (tvNull == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new VestFragmentHomeItemBinding((RelativeLayout) rootView, ivGift, materHeader,
          refreshLayout, rvList, tvNull);
    }
    // id is the last value written before the break, so the message names the first view that bind
    // could not find under rootView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
