/*
 * Wraps the fragment_msg_new layout: its root ConstraintLayout plus five children, namely an
 * image, a RelativeLayout, a MagicIndicator, a ShapeLinearLayout and a ViewPager, which bind
 * resolves by id. The inflate methods build the view tree and hand it to bind, which either
 * returns a filled binding or throws, naming the first id it could not find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.pelsalio.moyuapp.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * View binding for R.layout.fragment_msg_new.
 */
public final class FragmentMsgNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivMsgMore;

  @NonNull
  public final RelativeLayout lin;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ShapeLinearLayout msgOneClickChatLin;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Reached only from bind, after all five lookups have succeeded, so none of these fields is ever
   * null.
   */
  private FragmentMsgNewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivMsgMore,
      @NonNull RelativeLayout lin, @NonNull MagicIndicator magicIndicator,
      @NonNull ShapeLinearLayout msgOneClickChatLin, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.ivMsgMore = ivMsgMore;
    this.lin = lin;
    this.magicIndicator = magicIndicator;
    this.msgOneClickChatLin = msgOneClickChatLin;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMsgNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMsgNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here so the returned view is the layout root itself; attaching,
    // when requested, is done by addView below, and the root is then bound either way.
    View root = inflater.inflate(R.layout.fragment_msg_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMsgNewBinding bind(@NonNull View rootView) {
    // Tracks the id currently being looked up, so the error after the block can name the one that
    // was missing.
    int id;
    // A null result at any step breaks out here and skips the return, falling through to the
    // throw.
    missingId: {
      id = R.id.iv_msg_more;
      ImageView ivMsgMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMsgMore == null) {
        break missingId;
      }

      id = R.id.lin;
      RelativeLayout lin = ViewBindings.findChildViewById(rootView, id);
      if (lin == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.msgOneClickChatLin;
      ShapeLinearLayout msgOneClickChatLin = ViewBindings.findChildViewById(rootView, id);
      if (msgOneClickChatLin == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast needs the passed view to be a ConstraintLayout, as the fragment_msg_new root is.
      return new FragmentMsgNewBinding((ConstraintLayout) rootView, ivMsgMore, lin, magicIndicator,
          msgOneClickChatLin, viewPager);
    }
    // Resolves the failed numeric id to its resource name for a readable error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
