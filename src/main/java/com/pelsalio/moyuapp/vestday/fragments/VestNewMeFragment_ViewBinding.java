/*
 * Binds the views of VestNewMeFragment's layout into the fragment's fields and sends clicks on
 * eighteen of those views to the fragment's single onClick method, using ButterKnife's runtime
 * helpers. The constructor does every lookup and listener attachment in one pass, so it can run
 * only after the fragment's layout has been inflated. unbind reverses that work: it nulls the
 * seventeen view fields on the fragment and detaches every listener. It must be called exactly
 * once per binding, because a second call throws.
 */
package com.pelsalio.moyuapp.vestday.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.view.CirImageView;
import com.to.aboomy.pager2banner.Banner;

public class VestNewMeFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses a null here to detect a repeated call.
   */
  private VestNewMeFragment fragment;

  /**
   * Only views that receive a click listener are kept in these private fields, so unbind can
   * detach their listeners later. Views that are only assigned to fragment fields, such as
   * mTvName, have no entry here because nothing is attached to them.
   */
  private View ivHeadView;

  private View inviteView;

  private View paySettingView;

  private View recommendedScoreView;

  private View womanGuideBigGiftView;

  private View editView;

  private View goPayView;

  private View friendView;

  private View giftView;

  private View settingView;

  private View helpView;

  private View qsnView;

  private View faceSettingView;

  private View accountView;

  private View authCenterView;

  private View attentionView;

  private View fansView;

  private View visitorView;

  @UiThread
  public VestNewMeFragment_ViewBinding(VestNewMeFragment fragment, View source) {
    this.fragment = fragment;
    // Scratch slot reused for every view that is both a field and a click target.
    View view;
    fragment.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
    // Required view field 'mIvHead' from method 'onClick'
    view = Utils.findRequiredView(source, R.id.iv_head, "field 'mIvHead' and method 'onClick'");
    // The view is looked up once and then cast, because the same instance both fills the field and
    // gets the listener below.
    fragment.mIvHead = Utils.castView(view, R.id.iv_head, "field 'mIvHead'", CirImageView.class);
    ivHeadView = view;
    // ButterKnife's DebouncingOnClickListener drops a click that arrives while an earlier click is
    // still being debounced. The anonymous listener captures the constructor parameter fragment,
    // not the field, so the view keeps a reference to the fragment until unbind clears the
    // listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onClick(p0);
      }
    });
    // Required view field 'tv_inivite' from method 'onClick'
    view = Utils.findRequiredView(source, R.id.tv_inivite, "field 'tv_inivite' and method 'onClick'");
    fragment.tv_inivite = Utils.castView(view, R.id.tv_inivite, "field 'tv_inivite'", ShapeConstraintLayout.class);
    inviteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onClick(p0);
      }
    });
    // Display-only views with no listener, cast directly to the field type.
    fragment.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    fragment.ivreal = Utils.findRequiredViewAsType(source, R.id.ivreal, "field 'ivreal'", ImageView.class);
    fragment.mTvId = Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'mTvId'", TextView.class);
    fragment.mineCopyIdLin = Utils.findRequiredViewAsType(source, R.id.mineCopyIdLin, "field 'mineCopyIdLin'", ShapeLinearLayout.class);
    fragment.mTvAttentionNum = Utils.findRequiredViewAsType(source, R.id.tv_attention_num, "field 'mTvAttentionNum'", TextView.class);
    fragment.mTvFansNum = Utils.findRequiredViewAsType(source, R.id.tv_fans_num, "field 'mTvFansNum'", TextView.class);
    fragment.mTvVisitorNum = Utils.findRequiredViewAsType(source, R.id.tv_visitor_num, "field 'mTvVisitorNum'", TextView.class);
    fragment.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    fragment.rvFunction = Utils.findRequiredViewAsType(source, R.id.rv_bottom, "field 'rvFunction'", RecyclerView.class);
    fragment.mRvWomanGuide = Utils.findRequiredViewAsType(source, R.id.rv_woman_guide, "field 'mRvWomanGuide'", RecyclerView.class);
    // The field mRlWomanTop is filled from R.id.ll_woman_guide as a LinearLayout, so the layout
    // element with that id must be a LinearLayout.
    fragment.mRlWomanTop = Utils.findRequiredViewAsType(source, R.id.ll_woman_guide, "field 'mRlWomanTop'", LinearLayout.class);
    // Required view field 'llpaysetting' from method 'onClick'
    view = Utils.findRequiredView(source, R.id.llpaysetting, "field 'llpaysetting' and method 'onClick'");
    fragment.llpaysetting = Utils.castView(view, R.id.llpaysetting, "field 'llpaysetting'", LinearLayout.class);
    paySettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onClick(p0);
      }
    });
    fragment.mineMontyNum = Utils.findRequiredViewAsType(source, R.id.mineMontyNum, "field 'mineMontyNum'", TextView.class);
    // Required view field 'llRecommendedScore' from method 'onClick'
    view = Utils.findRequiredView(source, R.id.llRecommendedScore, "field 'llRecommendedScore' and method 'onClick'");
    fragment.llRecommendedScore = Utils.castView(view, R.id.llRecommendedScore, "field 'llRecommendedScore'", LinearLayout.class);
    recommendedScoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onClick(p0);
      }
    });
    // A click-only binding with no fragment field: this private reference is the only handle on
    // the view, kept so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.ll_woman_guide_big_gift, "method 'onClick'");
    womanGuideBigGiftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_edit, "method 'onClick'");
    editView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.stvgopay, "method 'onClick'");
    goPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_gfriend, "method 'onClick'");
    friendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fuli, "method 'onClick'");
    giftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_setting, "method 'onClick'");
    settingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_help, "method 'onClick'");
    helpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvqsn, "method 'onClick'");
    qsnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llfacesetting, "method 'onClick'");
    faceSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_account, "method 'onClick'");
    accountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llauthcenter, "method 'onClick'");
    authCenterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_attention, "method 'onClick'");
    attentionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fans, "method 'onClick'");
    fansView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_visitor, "method 'onClick'");
    visitorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The fragment is copied to a local first so the field can be nulled before the cleanup
    // begins.
    VestNewMeFragment target = fragment;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    fragment = null;

    // Once these fields are null, the fragment instance no longer holds views from the discarded
    // layout.
    target.mBanner = null;
    target.mIvHead = null;
    target.tv_inivite = null;
    target.mTvName = null;
    target.ivreal = null;
    target.mTvId = null;
    target.mineCopyIdLin = null;
    target.mTvAttentionNum = null;
    target.mTvFansNum = null;
    target.mTvVisitorNum = null;
    target.tvSex = null;
    target.rvFunction = null;
    target.mRvWomanGuide = null;
    target.mRlWomanTop = null;
    target.llpaysetting = null;
    target.mineMontyNum = null;
    target.llRecommendedScore = null;

    // Listeners are removed so the views stop referencing the fragment through the captured
    // closures. No null checks are needed, because the constructor throws before finishing if any
    // required view is missing, so every field here is set.
    ivHeadView.setOnClickListener(null);
    ivHeadView = null;
    inviteView.setOnClickListener(null);
    inviteView = null;
    paySettingView.setOnClickListener(null);
    paySettingView = null;
    recommendedScoreView.setOnClickListener(null);
    recommendedScoreView = null;
    womanGuideBigGiftView.setOnClickListener(null);
    womanGuideBigGiftView = null;
    editView.setOnClickListener(null);
    editView = null;
    goPayView.setOnClickListener(null);
    goPayView = null;
    friendView.setOnClickListener(null);
    friendView = null;
    giftView.setOnClickListener(null);
    giftView = null;
    settingView.setOnClickListener(null);
    settingView = null;
    helpView.setOnClickListener(null);
    helpView = null;
    qsnView.setOnClickListener(null);
    qsnView = null;
    faceSettingView.setOnClickListener(null);
    faceSettingView = null;
    accountView.setOnClickListener(null);
    accountView = null;
    authCenterView.setOnClickListener(null);
    authCenterView = null;
    attentionView.setOnClickListener(null);
    attentionView = null;
    fansView.setOnClickListener(null);
    fansView = null;
    visitorView.setOnClickListener(null);
    visitorView = null;
  }
}
