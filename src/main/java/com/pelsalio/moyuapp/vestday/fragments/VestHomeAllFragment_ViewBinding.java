/*
 * Binds a VestHomeAllFragment to the views of its inflated layout using ButterKnife. The
 * constructor looks up each view by id under the given root and casts it to the field's declared
 * type. It stores each view in the fragment and gives six of them a debouncing click listener that
 * forwards every tap to the fragment's single onClick method. Those six views are also kept here
 * so that unbind can later detach their listeners. The constructor runs once the layout exists,
 * and unbind may succeed only once after it, clearing the fragment's view fields and releasing the
 * listeners.
 */
package com.pelsalio.moyuapp.vestday.fragments;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;
import com.gongwen.marqueen.MarqueeView;
import com.google.android.material.appbar.AppBarLayout;
import com.hjq.shape.layout.ShapeRelativeLayout;
import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.view.DragConstraintLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class VestHomeAllFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. Unbind sets it to null, and that null is how a second unbind call is
   * detected.
   */
  private VestHomeAllFragment target;

  /**
   * The clickable views are kept only so unbind can remove the listeners set in the constructor.
   * The other bound views need no such reference.
   */
  private View sortView;

  private View searchView;

  private View classifyView;

  private View mtNoteView;

  private View firstTopUpView;

  private View firstTopUpDeleteView;

  /**
   * Every lookup is required. If an id is missing under source, or a view is not of the class the
   * field expects, ButterKnife throws, and the quoted description names the field in that error.
   * Fields assigned before such a failure stay set on the fragment.
   */
  @UiThread
  public VestHomeAllFragment_ViewBinding(final VestHomeAllFragment target, View source) {
    this.target = target;

    // Reused for each clickable view. Each one is looked up once, cast for the fragment field,
    // remembered in its own field and then given a listener.
    View view;
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    target.mMagicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'mMagicIndicator'", MagicIndicator.class);
    view = Utils.findRequiredView(source, R.id.iv_sort, "field 'mIvSort' and method 'onClick'");
    target.mIvSort = Utils.castView(view, R.id.iv_sort, "field 'mIvSort'", SuperTextView.class);
    sortView = view;
    // All six listeners call the same onClick, so the tapped view passed as v is the only thing
    // that tells the six sources apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_search, "field 'mIvSearch' and method 'onClick'");
    target.mIvSearch = Utils.castView(view, R.id.iv_search, "field 'mIvSearch'", ImageView.class);
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_classify, "field 'ivClassify' and method 'onClick'");
    target.ivClassify = Utils.castView(view, R.id.iv_classify, "field 'ivClassify'", ImageView.class);
    classifyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // This and the other views without a listener use findRequiredViewAsType, which looks up and
    // casts in one step because no separate view reference has to be kept.
    target.rvTopList = Utils.findRequiredViewAsType(source, R.id.rv_top_list, "field 'rvTopList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.cl_mt_note, "field 'clMtNote' and method 'onClick'");
    target.clMtNote = Utils.castView(view, R.id.cl_mt_note, "field 'clMtNote'", ConstraintLayout.class);
    mtNoteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ivMtHead = Utils.findRequiredViewAsType(source, R.id.iv_mt_head, "field 'ivMtHead'", ImageView.class);
    target.tvMtNickName = Utils.findRequiredViewAsType(source, R.id.tv_mt_nick_name, "field 'tvMtNickName'", TextView.class);
    target.tvMtTotal = Utils.findRequiredViewAsType(source, R.id.tv_mt_total, "field 'tvMtTotal'", TextView.class);
    target.homeAppBar = Utils.findRequiredViewAsType(source, R.id.homeAppBar, "field 'homeAppBar'", AppBarLayout.class);
    target.layoutView = Utils.findRequiredViewAsType(source, R.id.layoutView, "field 'layoutView'", Toolbar.class);
    target.flHomeLayout = Utils.findRequiredViewAsType(source, R.id.flHomeLayout, "field 'flHomeLayout'", FrameLayout.class);
    target.tvModelView = Utils.findRequiredViewAsType(source, R.id.tvModelView, "field 'tvModelView'", MarqueeView.class);
    target.tvListRel = Utils.findRequiredViewAsType(source, R.id.tvListRel, "field 'tvListRel'", ShapeRelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tvFirstTopUp, "field 'tvFirstTopUp' and method 'onClick'");
    target.tvFirstTopUp = Utils.castView(view, R.id.tvFirstTopUp, "field 'tvFirstTopUp'", DragConstraintLayout.class);
    firstTopUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvFirstTopUpDelete, "field 'tvFirstTopUpDelete' and method 'onClick'");
    target.tvFirstTopUpDelete = Utils.castView(view, R.id.tvFirstTopUpDelete, "field 'tvFirstTopUpDelete'", ImageView.class);
    firstTopUpDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.homeTopBg = Utils.findRequiredViewAsType(source, R.id.homeTopBg, "field 'homeTopBg'", ImageView.class);
  }

  /**
   * CallSuper means any subclass overriding unbind must still call this version.
   */
  @Override
  @CallSuper
  public void unbind() {
    VestHomeAllFragment target = this.target;
    // A second call to unbind reaches this check, because the first call left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are reset, so the binding stops referring to the fragment from
    // this point on.
    this.target = null;

    // Nulling each view field means the fragment no longer holds references into the old view
    // hierarchy after unbind.
    target.mViewPager = null;
    target.mMagicIndicator = null;
    target.mIvSort = null;
    target.mIvSearch = null;
    target.ivClassify = null;
    target.rvTopList = null;
    target.clMtNote = null;
    target.ivMtHead = null;
    target.tvMtNickName = null;
    target.tvMtTotal = null;
    target.homeAppBar = null;
    target.layoutView = null;
    target.flHomeLayout = null;
    target.tvModelView = null;
    target.tvListRel = null;
    target.tvFirstTopUp = null;
    target.tvFirstTopUpDelete = null;
    target.homeTopBg = null;

    // Removing each listener drops the anonymous listener that captured target. Then the stored
    // view reference is released as well.
    sortView.setOnClickListener(null);
    sortView = null;
    searchView.setOnClickListener(null);
    searchView = null;
    classifyView.setOnClickListener(null);
    classifyView = null;
    mtNoteView.setOnClickListener(null);
    mtNoteView = null;
    firstTopUpView.setOnClickListener(null);
    firstTopUpView = null;
    firstTopUpDeleteView.setOnClickListener(null);
    firstTopUpDeleteView = null;
  }
}
