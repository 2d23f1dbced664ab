/*
 * Inflates or wraps the message-list layout and resolves its eight child views by id into final
 * fields, giving back one object that holds the root ConstraintLayout and those children. Both
 * inflate overloads end in bind, so every lookup and every missing-view check happens in one
 * place. bind can also wrap a tree that was inflated elsewhere. Callers then reach the views
 * through getRoot and the public fields, which never change after the private constructor runs.
 */
package com.pelsalio.moyuapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.view.MatchingView;
import com.pelsalio.moyuapp.view.reward.RewardLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.to.aboomy.pager2banner.Banner;

/**
 * View binding for R.layout.fragment_msg_list.
 */
public final class FragmentMsgListBinding implements ViewBinding {
  /**
   * Held as a ConstraintLayout because bind casts the root view to that type; a root of any other
   * type fails that cast with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final RewardLayout layoutReward;

  @NonNull
  public final RelativeLayout llOpenNotify;

  @NonNull
  public final Banner msgBanner;

  @NonNull
  public final RelativeLayout msgMatchingRel;

  @NonNull
  public final MatchingView msgMatchingView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvMessage;

  private FragmentMsgListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView img,
      @NonNull RewardLayout layoutReward, @NonNull RelativeLayout llOpenNotify,
      @NonNull Banner msgBanner, @NonNull RelativeLayout msgMatchingRel,
      @NonNull MatchingView msgMatchingView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvMessage) {
    this.rootView = rootView;
    this.img = img;
    this.layoutReward = layoutReward;
    this.llOpenNotify = llOpenNotify;
    this.msgBanner = msgBanner;
    this.msgMatchingRel = msgMatchingRel;
    this.msgMatchingView = msgMatchingView;
    this.refreshLayout = refreshLayout;
    this.rvMessage = rvMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMsgListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMsgListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is asked for, so the call returns the
    // layout's own root and not the parent, while a non-null parent still supplies the
    // LayoutParams type for that root; the root is added by hand below.
    View root = inflater.inflate(R.layout.fragment_msg_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMsgListBinding bind(@NonNull View rootView) {
    // Always holds the id of the lookup in progress, so after a break it names the view that was
    // not found.
    int id;
    // Each null lookup breaks out of this labelled block; only when all eight succeed does the
    // return inside it run, so the throw after the block is reached solely on a missing view.
    missingId: {
      // Lookups run in this order, so if several views are absent only the first one here is
      // reported.
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.layout_reward;
      RewardLayout layoutReward = ViewBindings.findChildViewById(rootView, id);
      if (layoutReward == null) {
        break missingId;
      }

      id = R.id.ll_open_notify;
      RelativeLayout llOpenNotify = ViewBindings.findChildViewById(rootView, id);
      if (llOpenNotify == null) {
        break missingId;
      }

      id = R.id.msgBanner;
      Banner msgBanner = ViewBindings.findChildViewById(rootView, id);
      if (msgBanner == null) {
        break missingId;
      }

      id = R.id.msgMatchingRel;
      RelativeLayout msgMatchingRel = ViewBindings.findChildViewById(rootView, id);
      if (msgMatchingRel == null) {
        break missingId;
      }

      id = R.id.msgMatchingView;
      MatchingView msgMatchingView = ViewBindings.findChildViewById(rootView, id);
      if (msgMatchingView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_message;
      RecyclerView rvMessage = ViewBindings.findChildViewById(rootView, id);
      if (rvMessage == null) {
        break missingId;
      }

      return new FragmentMsgListBinding((ConstraintLayout) rootView, img, layoutReward,
          llOpenNotify, msgBanner, msgMatchingRel, msgMatchingView, refreshLayout, rvMessage);
    }
    // getResourceName gives text of the form package:id/entry, so a missing rv_message ends the
    // message with id/rv_message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
