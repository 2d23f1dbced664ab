/*
 * Declares the views of a chat title bar layout: four ImageViews, a heart LinearLayout, two
 * TextViews and the RelativeLayout that is the layout's root. All eight are required at
 * construction and fixed afterwards.
 */
package com.pelsalio.moyuapp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Data-binding base for include_chat_title_layout. The view fields are filled by the generated Impl subclass from its
 * bindings array.
 */
public abstract class IncludeChatTitleLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivToHead;

  @NonNull
  public final ImageView ivYourHead;

  @NonNull
  public final LinearLayout llHeart;

  /**
   * Unlike the other fields, this is the root view of the layout, not a child found by id.
   */
  @NonNull
  public final RelativeLayout rlTitleBar;

  @NonNull
  public final TextView tvHeartValue;

  @NonNull
  public final TextView tvMsgCount;

  protected IncludeChatTitleLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBack, ImageView ivMore, ImageView ivToHead, ImageView ivYourHead, LinearLayout llHeart, RelativeLayout rlTitleBar, TextView tvHeartValue, TextView tvMsgCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivMore = ivMore;
    this.ivToHead = ivToHead;
    this.ivYourHead = ivYourHead;
    this.llHeart = llHeart;
    this.rlTitleBar = rlTitleBar;
    this.tvHeartValue = tvHeartValue;
    this.tvMsgCount = tvMsgCount;
  }
}
