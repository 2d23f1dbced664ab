/*
 * Maps the vest_fragment_dynamic_parent layout onto final fields: two ImageViews, a
 * MagicIndicator, a TextView and a ViewPager. inflate creates the tree from the layout resource
 * and passes it to bind, which resolves each child by id in a fixed order. The binding is built
 * only when all five lookups succeed. Otherwise bind stops at the first miss and throws with that
 * view's resource name. getRoot returns the RelativeLayout at the top of the tree.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.pelsalio.moyuapp.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class VestFragmentDynamicParentBinding implements ViewBinding {
  /**
   * The top of the inflated tree. A caller sets it as the content view; the public fields point at
   * its descendants.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivNotify;

  @NonNull
  public final ImageView ivPublish;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final TextView tvNotifyNum;

  @NonNull
  public final ViewPager viewPager;

  private VestFragmentDynamicParentBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivNotify, @NonNull ImageView ivPublish,
      @NonNull MagicIndicator magicIndicator, @NonNull TextView tvNotifyNum,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.ivNotify = ivNotify;
    this.ivPublish = ivPublish;
    this.magicIndicator = magicIndicator;
    this.tvNotifyNum = tvNotifyNum;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VestFragmentDynamicParentBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent and no attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VestFragmentDynamicParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed on here. The inflater only uses parent for layout params, and
    // the addView below does any attaching, which fails with NullPointerException if the flag is
    // true but parent is null.
    View root = inflater.inflate(R.layout.vest_fragment_dynamic_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VestFragmentDynamicParentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_notify;
      // Each lookup writes its id first, so a break leaves id pointing at the view that was not
      // found.
      ImageView ivNotify = ViewBindings.findChildViewById(rootView, id);
      if (ivNotify == null) {
        break missingId;
      }

      id = R.id.iv_publish;
      ImageView ivPublish = ViewBindings.findChildViewById(rootView, id);
      if (ivPublish == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.tv_notify_num;
      TextView tvNotifyNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNotifyNum == null) {
        break missingId;
      }

      id = R.id.view_pager;
      // Last lookup. If only view_pager is missing, the four earlier lookups succeed and the break
      // below carries R.id.view_pager.
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Casting to RelativeLayout throws ClassCastException if the inflated root is of another
      // class, even when every child was found.
      return new VestFragmentDynamicParentBinding((RelativeLayout) rootView, ivNotify, ivPublish,
          magicIndicator, tvNotifyNum, viewPager);
    }
    // getResourceName turns the integer id into its resource name, so the message names the layout
    // entry rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
