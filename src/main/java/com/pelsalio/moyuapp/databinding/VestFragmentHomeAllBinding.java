/*
 * Holds typed references to the twenty views of the vest_fragment_home_all layout, whose root is a
 * ConstraintLayout. An inflate overload inflates that layout and passes the root to bind. bind
 * searches the tree for each id in turn and either returns a binding with all twenty fields set,
 * or throws naming the first id it could not find. The fields are public and final, while the root
 * stays private behind getRoot. Several fields use library or project view classes, so callers get
 * those classes' APIs directly.
 */
package com.pelsalio.moyuapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.coorchice.library.SuperTextView;
import com.gongwen.marqueen.MarqueeView;
import com.google.android.material.appbar.AppBarLayout;
import com.hjq.shape.layout.ShapeRelativeLayout;
import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.view.CirImageView;
import com.pelsalio.moyuapp.view.DragConstraintLayout;
import com.to.aboomy.pager2banner.Banner;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class VestFragmentHomeAllBinding implements ViewBinding {
  /**
   * Declared as ConstraintLayout to match the cast in bind. clMtNote and clTop share this class
   * but are separate children found by their own ids.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ConstraintLayout clMtNote;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final FrameLayout flHomeLayout;

  @NonNull
  public final AppBarLayout homeAppBar;

  @NonNull
  public final ImageView homeTopBg;

  @NonNull
  public final ImageView ivClassify;

  @NonNull
  public final CirImageView ivMtHead;

  @NonNull
  public final ImageView ivSearch;

  /**
   * Typed as SuperTextView, not ImageView, since the layout entry for iv_sort is cast to that
   * class by findChildViewById.
   */
  @NonNull
  public final SuperTextView ivSort;

  /**
   * A Toolbar from appcompat, kept under the name layoutView as the layout's id gives it.
   */
  @NonNull
  public final Toolbar layoutView;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final RecyclerView rvTopList;

  /**
   * A DragConstraintLayout, a project view class, though the name starts with tv.
   */
  @NonNull
  public final DragConstraintLayout tvFirstTopUp;

  @NonNull
  public final ImageView tvFirstTopUpDelete;

  /**
   * A ShapeRelativeLayout from a library; callers get its API here, not that of a TextView.
   */
  @NonNull
  public final ShapeRelativeLayout tvListRel;

  /**
   * A MarqueeView from a library, bound under the tvModelView id.
   */
  @NonNull
  public final MarqueeView tvModelView;

  @NonNull
  public final TextView tvMtNickName;

  @NonNull
  public final TextView tvMtTotal;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Arguments are positional and must follow the order of the new call in bind. Several share a
   * type, such as clMtNote and clTop, tvMtNickName and tvMtTotal, and the many ImageViews.
   * Swapping two of those would still compile but would bind the wrong views.
   */
  private VestFragmentHomeAllBinding(@NonNull ConstraintLayout rootView, @NonNull Banner banner,
      @NonNull ConstraintLayout clMtNote, @NonNull ConstraintLayout clTop,
      @NonNull FrameLayout flHomeLayout, @NonNull AppBarLayout homeAppBar,
      @NonNull ImageView homeTopBg, @NonNull ImageView ivClassify, @NonNull CirImageView ivMtHead,
      @NonNull ImageView ivSearch, @NonNull SuperTextView ivSort, @NonNull Toolbar layoutView,
      @NonNull MagicIndicator magicIndicator, @NonNull RecyclerView rvTopList,
      @NonNull DragConstraintLayout tvFirstTopUp, @NonNull ImageView tvFirstTopUpDelete,
      @NonNull ShapeRelativeLayout tvListRel, @NonNull MarqueeView tvModelView,
      @NonNull TextView tvMtNickName, @NonNull TextView tvMtTotal, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.banner = banner;
    this.clMtNote = clMtNote;
    this.clTop = clTop;
    this.flHomeLayout = flHomeLayout;
    this.homeAppBar = homeAppBar;
    this.homeTopBg = homeTopBg;
    this.ivClassify = ivClassify;
    this.ivMtHead = ivMtHead;
    this.ivSearch = ivSearch;
    this.ivSort = ivSort;
    this.layoutView = layoutView;
    this.magicIndicator = magicIndicator;
    this.rvTopList = rvTopList;
    this.tvFirstTopUp = tvFirstTopUp;
    this.tvFirstTopUpDelete = tvFirstTopUpDelete;
    this.tvListRel = tvListRel;
    this.tvModelView = tvModelView;
    this.tvMtNickName = tvMtNickName;
    this.tvMtTotal = tvMtTotal;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VestFragmentHomeAllBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container; callers that need
    // them use the three-argument overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VestFragmentHomeAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. Attaching is done on the next lines, and it
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.vest_fragment_home_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VestFragmentHomeAllBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The lookups run one after another. As soon as one returns null, control jumps past the
    // return, and no later lookup is tried.
    missingId: {
      id = R.id.banner;
      // findChildViewById searches every level below rootView, so views nested in the app bar or
      // other containers are found as well as direct children.
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.cl_mt_note;
      ConstraintLayout clMtNote = ViewBindings.findChildViewById(rootView, id);
      if (clMtNote == null) {
        break missingId;
      }

      id = R.id.cl_top;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.flHomeLayout;
      FrameLayout flHomeLayout = ViewBindings.findChildViewById(rootView, id);
      if (flHomeLayout == null) {
        break missingId;
      }

      id = R.id.homeAppBar;
      AppBarLayout homeAppBar = ViewBindings.findChildViewById(rootView, id);
      if (homeAppBar == null) {
        break missingId;
      }

      id = R.id.homeTopBg;
      ImageView homeTopBg = ViewBindings.findChildViewById(rootView, id);
      if (homeTopBg == null) {
        break missingId;
      }

      id = R.id.iv_classify;
      ImageView ivClassify = ViewBindings.findChildViewById(rootView, id);
      if (ivClassify == null) {
        break missingId;
      }

      id = R.id.iv_mt_head;
      // The generic return type of findChildViewById is inferred from this variable. If the view
      // with this id is of another class, the assignment throws ClassCastException rather than
      // returning null.
      CirImageView ivMtHead = ViewBindings.findChildViewById(rootView, id);
      if (ivMtHead == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.iv_sort;
      SuperTextView ivSort = ViewBindings.findChildViewById(rootView, id);
      if (ivSort == null) {
        break missingId;
      }

      id = R.id.layoutView;
      Toolbar layoutView = ViewBindings.findChildViewById(rootView, id);
      if (layoutView == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.rv_top_list;
      RecyclerView rvTopList = ViewBindings.findChildViewById(rootView, id);
      if (rvTopList == null) {
        break missingId;
      }

      id = R.id.tvFirstTopUp;
      DragConstraintLayout tvFirstTopUp = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstTopUp == null) {
        break missingId;
      }

      id = R.id.tvFirstTopUpDelete;
      ImageView tvFirstTopUpDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstTopUpDelete == null) {
        break missingId;
      }

      id = R.id.tvListRel;
      ShapeRelativeLayout tvListRel = ViewBindings.findChildViewById(rootView, id);
      if (tvListRel == null) {
        break missingId;
      }

      id = R.id.tvModelView;
      MarqueeView tvModelView = ViewBindings.findChildViewById(rootView, id);
      if (tvModelView == null) {
        break missingId;
      }

      id = R.id.tv_mt_nick_name;
      TextView tvMtNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvMtNickName == null) {
        break missingId;
      }

      id = R.id.tv_mt_total;
      TextView tvMtTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvMtTotal == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all twenty lookups were non-null. The root cast then requires a
      // ConstraintLayout at the top of the layout.
      return new VestFragmentHomeAllBinding((ConstraintLayout) rootView, banner, clMtNote, clTop,
          flHomeLayout, homeAppBar, homeTopBg, ivClassify, ivMtHead, ivSearch, ivSort, layoutView,
          magicIndicator, rvTopList, tvFirstTopUp, tvFirstTopUpDelete, tvListRel, tvModelView,
          tvMtNickName, tvMtTotal, viewPager);
    }
    // Only the first absent view is reported. For example, if banner is found but cl_mt_note and
    // cl_top are both missing, id is cl_mt_note and the message names only that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
