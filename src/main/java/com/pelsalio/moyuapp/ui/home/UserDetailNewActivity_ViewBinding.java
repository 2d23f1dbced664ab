/*
 * Binds UserDetailNewActivity's view fields to views looked up by id under one root view, and
 * sends clicks from a set of those views to the activity's single onClick method. The constructor
 * does all the work in one pass: each id is looked up through butterknife's Utils and the view is
 * stored in the matching activity field. Views that take clicks are also kept in private fields
 * here and get a DebouncingOnClickListener. unbind undoes both steps, nulling the activity's
 * fields and detaching each stored listener, and it may run only once per binding. The ids must
 * already exist under the root when the constructor runs, and the activity must not read the bound
 * fields after unbind.
 */
package com.pelsalio.moyuapp.ui.home;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;
import com.gavin.view.flexible.FlexibleLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.view.LineWaveVoiceView;
import com.to.aboomy.pager2banner.Banner;

/**
 * Implements butterknife's Unbinder so the owner can release the bindings later. The target field
 * doubles as the state flag: non-null means bound, null means already unbound.
 */
public class UserDetailNewActivity_ViewBinding implements Unbinder {
  /**
   * Set once in the constructor and cleared by unbind; holding it here is what lets unbind reach
   * the activity's fields.
   */
  private UserDetailNewActivity target;

  /**
   * Each view with a click listener is also kept in a field like this one, 25 in all, named after
   * its id rather than after the activity field. unbind needs these to detach the listeners, and
   * four of them (back, more, phone, fldsahn) have no activity field at all.
   */
  private View viewTvGiftMore;

  private View viewLlAddTags;

  private View viewStvseewechat;

  private View viewStvsetwechat;

  private View viewTvAttention;

  private View viewStvcity;

  private View viewTvGift;

  private View viewTvSign;

  private View viewTvMomentMore;

  private View viewFlEdit;

  private View viewLlMl;

  private View viewLlHq;

  private View viewFlVideo;

  private View viewLlAddDt;

  private View viewLlVoice;

  private View viewLlvoiceme;

  private View viewTveditbaseinfo;

  private View viewLlAddSocial;

  private View viewLlAddLoveTags;

  private View viewUserDetailIdLin;

  private View viewFlMsg;

  private View viewIvBack;

  private View viewIvMore;

  private View viewTvPhone;

  private View viewFldsahn;

  /**
   * Searches the whole window by using its decor view as the root. The layout must already be in
   * place, otherwise the first required lookup throws.
   */
  @UiThread
  public UserDetailNewActivity_ViewBinding(UserDetailNewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Accepts any root view that holds all the listed ids. Every lookup is required, so a single
   * missing id or wrong view type aborts the constructor with an IllegalStateException whose
   * message quotes the description string.
   */
  @UiThread
  public UserDetailNewActivity_ViewBinding(final UserDetailNewActivity target, View source) {
    this.target = target;

    // Reused for each clickable view. The view is found once as a plain View, then cast for the
    // field, so the field, the stored reference and the listener all share one instance.
    View view;
    // findRequiredViewAsType combines lookup and cast; the quoted text only feeds the error
    // message, for example "field 'mFlexibleLayout'" if R.id.flexblelayout is absent.
    target.mFlexibleLayout = Utils.findRequiredViewAsType(source, R.id.flexblelayout, "field 'mFlexibleLayout'", FlexibleLayout.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'mScrollView'", NestedScrollView.class);
    target.clBottom = Utils.findRequiredViewAsType(source, R.id.cl_bottom, "field 'clBottom'", LinearLayout.class);
    target.rvGift = Utils.findRequiredViewAsType(source, R.id.rv_gift, "field 'rvGift'", RecyclerView.class);
    // The description names both the field and the method, so a missing tv_gift_more reports that
    // both bindings failed.
    view = Utils.findRequiredView(source, R.id.tv_gift_more, "field 'tvGiftMore' and method 'onClick'");
    target.tvGiftMore = Utils.castView(view, R.id.tv_gift_more, "field 'tvGiftMore'", TextView.class);
    viewTvGiftMore = view;
    // butterknife's debouncing listener drops a click that arrives before the previous one has
    // been handled, so a fast double tap reaches onClick once. Its gate is shared by all such
    // listeners, so a tap on another bound view in that brief window is dropped as well.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Every clickable view in this class ends up in this same method, so the activity must
        // branch on clickedView's id. A new clickable id needs a case there, or taps on it do
        // nothing.
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_add_tags, "field 'llAddTags' and method 'onClick'");
    target.llAddTags = Utils.castView(view, R.id.ll_add_tags, "field 'llAddTags'", LinearLayout.class);
    viewLlAddTags = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // The see and set controls are both clickable. The neighbouring stvhaswechat at 132 is only
    // bound as a field, and taps on it are not routed.
    view = Utils.findRequiredView(source, R.id.stvseewechat, "field 'stvseewechat' and method 'onClick'");
    target.stvseewechat = Utils.castView(view, R.id.stvseewechat, "field 'stvseewechat'", SuperTextView.class);
    viewStvseewechat = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.stvsetwechat, "field 'stvsetwechat' and method 'onClick'");
    target.stvsetwechat = Utils.castView(view, R.id.stvsetwechat, "field 'stvsetwechat'", SuperTextView.class);
    viewStvsetwechat = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.stvhaswechat = Utils.findRequiredViewAsType(source, R.id.stvhaswechat, "field 'stvhaswechat'", SuperTextView.class);
    target.stvtrueidcard = Utils.findRequiredViewAsType(source, R.id.stvtrueidcard, "field 'stvtrueidcard'", ImageView.class);
    target.tvTitleTags = Utils.findRequiredViewAsType(source, R.id.tv_title_tags, "field 'tvTitleTags'", TextView.class);
    target.rvTags = Utils.findRequiredViewAsType(source, R.id.rv_tags, "field 'rvTags'", RecyclerView.class);
    target.stvcoloralitrue = Utils.findRequiredViewAsType(source, R.id.stvcoloralitrue, "field 'stvcoloralitrue'", SuperTextView.class);
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
    target.mTvUsername = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'mTvUsername'", TextView.class);
    // Field and id names differ here: the activity field is mTvAttention, while the stored
    // reference viewTvAttention follows the id tv_attention.
    view = Utils.findRequiredView(source, R.id.tv_attention, "field 'mTvAttention' and method 'onClick'");
    target.mTvAttention = Utils.castView(view, R.id.tv_attention, "field 'mTvAttention'", SuperTextView.class);
    viewTvAttention = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.stvonline = Utils.findRequiredViewAsType(source, R.id.stvonline, "field 'stvonline'", SuperTextView.class);
    // The city view is both displayed and clickable. Its SuperTextView type is checked at cast
    // time, so changing it in the layout to a plain TextView would throw here.
    view = Utils.findRequiredView(source, R.id.stvcity, "field 'stvcity' and method 'onClick'");
    target.stvcity = Utils.castView(view, R.id.stvcity, "field 'stvcity'", SuperTextView.class);
    viewStvcity = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.stvtli = Utils.findRequiredViewAsType(source, R.id.stvtli, "field 'stvtli'", SuperTextView.class);
    target.tvID = Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'tvID'", TextView.class);
    target.mTvMeiliLevel = Utils.findRequiredViewAsType(source, R.id.tv_meili_level, "field 'mTvMeiliLevel'", TextView.class);
    target.tvHqLevel = Utils.findRequiredViewAsType(source, R.id.tv_hq_level, "field 'tvHqLevel'", TextView.class);
    target.mRvMoment = Utils.findRequiredViewAsType(source, R.id.rv_moment, "field 'mRvMoment'", RecyclerView.class);
    target.mTvIsReal = Utils.findRequiredViewAsType(source, R.id.tv_is_real, "field 'mTvIsReal'", TextView.class);
    target.mTvIsHead = Utils.findRequiredViewAsType(source, R.id.tv_is_head, "field 'mTvIsHead'", TextView.class);
    target.mTvIsPhone = Utils.findRequiredViewAsType(source, R.id.tv_is_phone, "field 'mTvIsPhone'", TextView.class);
    target.mTvIsWx = Utils.findRequiredViewAsType(source, R.id.tv_is_wx, "field 'mTvIsWx'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_gift, "field 'mTvGift' and method 'onClick'");
    target.mTvGift = Utils.castView(view, R.id.tv_gift, "field 'mTvGift'", TextView.class);
    viewTvGift = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // The activity field really is spelled tv_sign. Renaming it in the activity means changing
    // this line and its null-out in unbind.
    view = Utils.findRequiredView(source, R.id.tv_sign, "field 'tv_sign' and method 'onClick'");
    target.tv_sign = Utils.castView(view, R.id.tv_sign, "field 'tv_sign'", SuperTextView.class);
    viewTvSign = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.ivYinHao = Utils.findRequiredViewAsType(source, R.id.ivYinHao, "field 'ivYinHao'", ImageView.class);
    target.rlwechatrview = Utils.findRequiredViewAsType(source, R.id.rlwechatrview, "field 'rlwechatrview'", RelativeLayout.class);
    target.tvTitleGift = Utils.findRequiredViewAsType(source, R.id.tv_title_gift, "field 'tvTitleGift'", TextView.class);
    target.tvTitleMoment = Utils.findRequiredViewAsType(source, R.id.tv_title_moment, "field 'tvTitleMoment'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_moment_more, "field 'tvMomentMore' and method 'onClick'");
    target.tvMomentMore = Utils.castView(view, R.id.tv_moment_more, "field 'tvMomentMore'", TextView.class);
    viewTvMomentMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.userEnterImg = Utils.findRequiredViewAsType(source, R.id.userEnterImg, "field 'userEnterImg'", ImageView.class);
    target.llMoment = Utils.findRequiredViewAsType(source, R.id.ll_moment, "field 'llMoment'", LinearLayout.class);
    target.tvTitleVerfy = Utils.findRequiredViewAsType(source, R.id.tv_title_verfy, "field 'tvTitleVerfy'", TextView.class);
    // Bound as a FrameLayout. The cast checks the runtime class, so any FrameLayout subclass in
    // the layout also passes.
    view = Utils.findRequiredView(source, R.id.fl_edit, "field 'flEdit' and method 'onClick'");
    target.flEdit = Utils.castView(view, R.id.fl_edit, "field 'flEdit'", FrameLayout.class);
    viewFlEdit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_ml, "field 'llMl' and method 'onClick'");
    target.llMl = Utils.castView(view, R.id.ll_ml, "field 'llMl'", LinearLayout.class);
    viewLlMl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.tvLevelTitle = Utils.findRequiredViewAsType(source, R.id.tv_level_title, "field 'tvLevelTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_hq, "field 'llHq' and method 'onClick'");
    target.llHq = Utils.castView(view, R.id.ll_hq, "field 'llHq'", LinearLayout.class);
    viewLlHq = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // Despite the fl_ prefix, this id must resolve to a TextView or subclass. A FrameLayout here
    // makes castView throw, and the same holds for fl_msg at 321.
    view = Utils.findRequiredView(source, R.id.fl_video, "field 'flVideo' and method 'onClick'");
    target.flVideo = Utils.castView(view, R.id.fl_video, "field 'flVideo'", TextView.class);
    viewFlVideo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // The id ll_add_dt feeds the field llAddMoment, while the stored reference keeps the id's
    // name, viewLlAddDt. Search by both names when renaming.
    view = Utils.findRequiredView(source, R.id.ll_add_dt, "field 'llAddMoment' and method 'onClick'");
    target.llAddMoment = Utils.castView(view, R.id.ll_add_dt, "field 'llAddMoment'", LinearLayout.class);
    viewLlAddDt = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_voice, "field 'llVoice' and method 'onClick'");
    target.llVoice = Utils.castView(view, R.id.ll_voice, "field 'llVoice'", LinearLayout.class);
    viewLlVoice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // llvoiceme and ll_voice at 247 are separate ids with separate listeners, though both land in
    // the same onClick.
    view = Utils.findRequiredView(source, R.id.llvoiceme, "field 'llvoiceme' and method 'onClick'");
    target.llvoiceme = Utils.castView(view, R.id.llvoiceme, "field 'llvoiceme'", LinearLayout.class);
    viewLlvoiceme = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // Only the voice views are bound here; any waveform drawing or timing is left to the activity.
    target.lvv = Utils.findRequiredViewAsType(source, R.id.lvv, "field 'lvv'", LineWaveVoiceView.class);
    target.tvVoiceTime = Utils.findRequiredViewAsType(source, R.id.tv_voice_time, "field 'tvVoiceTime'", TextView.class);
    target.ivNoteEdit = Utils.findRequiredViewAsType(source, R.id.iv_note_edit, "field 'ivNoteEdit'", ImageView.class);
    target.ivGIft = Utils.findRequiredViewAsType(source, R.id.iv_gift, "field 'ivGIft'", ImageView.class);
    target.tvCouponNote = Utils.findRequiredViewAsType(source, R.id.tv_coupon_note, "field 'tvCouponNote'", TextView.class);
    target.tvTitleSocial = Utils.findRequiredViewAsType(source, R.id.tv_title_social, "field 'tvTitleSocial'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tveditbaseinfo, "field 'tveditbaseinfo' and method 'onClick'");
    target.tveditbaseinfo = Utils.castView(view, R.id.tveditbaseinfo, "field 'tveditbaseinfo'", TextView.class);
    viewTveditbaseinfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.rvSocial = Utils.findRequiredViewAsType(source, R.id.rv_social, "field 'rvSocial'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_add_social, "field 'llAddSocial' and method 'onClick'");
    target.llAddSocial = Utils.castView(view, R.id.ll_add_social, "field 'llAddSocial'", LinearLayout.class);
    viewLlAddSocial = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.tvTitleLove = Utils.findRequiredViewAsType(source, R.id.tv_title_love, "field 'tvTitleLove'", TextView.class);
    target.rvLoveTags = Utils.findRequiredViewAsType(source, R.id.rv_love_tags, "field 'rvLoveTags'", RecyclerView.class);
    // Another name split: id ll_add_love_tags, activity field llLoveTags, stored reference
    // viewLlAddLoveTags.
    view = Utils.findRequiredView(source, R.id.ll_add_love_tags, "field 'llLoveTags' and method 'onClick'");
    target.llLoveTags = Utils.castView(view, R.id.ll_add_love_tags, "field 'llLoveTags'", LinearLayout.class);
    viewLlAddLoveTags = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.rlplaypricerview = Utils.findRequiredViewAsType(source, R.id.rlplaypricerview, "field 'rlplaypricerview'", RelativeLayout.class);
    target.tvplprice = Utils.findRequiredViewAsType(source, R.id.tvplprice, "field 'tvplprice'", TextView.class);
    target.userDetailHead = Utils.findRequiredViewAsType(source, R.id.userDetailHead, "field 'userDetailHead'", RoundedImageView.class);
    target.userDetailSexImg = Utils.findRequiredViewAsType(source, R.id.userDetailSexImg, "field 'userDetailSexImg'", ImageView.class);
    target.userDetailSexTv = Utils.findRequiredViewAsType(source, R.id.userDetailSexTv, "field 'userDetailSexTv'", TextView.class);
    target.userDetailSexSll = Utils.findRequiredViewAsType(source, R.id.userDetailSexSll, "field 'userDetailSexSll'", ShapeLinearLayout.class);
    target.userDetailPlay = Utils.findRequiredViewAsType(source, R.id.userDetailPlay, "field 'userDetailPlay'", ImageView.class);
    // The ID row is a LinearLayout that takes clicks as a whole, so taps anywhere on the row reach
    // onClick with this row as clickedView.
    view = Utils.findRequiredView(source, R.id.userDetailIdLin, "field 'userDetailIdLin' and method 'onClick'");
    target.userDetailIdLin = Utils.castView(view, R.id.userDetailIdLin, "field 'userDetailIdLin'", LinearLayout.class);
    viewUserDetailIdLin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // Plain layout containers are bound so the activity can show or hide whole groups; none of
    // them take clicks here.
    target.tiliCon = Utils.findRequiredViewAsType(source, R.id.tiliCon, "field 'tiliCon'", ConstraintLayout.class);
    target.userDetailChartOrAcc = Utils.findRequiredViewAsType(source, R.id.userDetailChartOrAcc, "field 'userDetailChartOrAcc'", SuperTextView.class);
    target.stvdashan = Utils.findRequiredViewAsType(source, R.id.stvdashan, "field 'stvdashan'", TextView.class);
    target.stvdashanImg = Utils.findRequiredViewAsType(source, R.id.stvdashanImg, "field 'stvdashanImg'", ImageView.class);
    // Bound as a TextView even though the id is prefixed fl_, so its type is checked by the same
    // rule as fl_video.
    view = Utils.findRequiredView(source, R.id.fl_msg, "field 'flMsg' and method 'onClick'");
    target.flMsg = Utils.castView(view, R.id.fl_msg, "field 'flMsg'", TextView.class);
    viewFlMsg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.clUserInfo = Utils.findRequiredViewAsType(source, R.id.cl_user_info, "field 'clUserInfo'", ConstraintLayout.class);
    // The description names only the method, so no activity field receives this view. viewIvBack
    // is its only reference and exists solely so unbind can remove the listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // Same pattern as the back view: click routing only, with no field on the activity.
    view = Utils.findRequiredView(source, R.id.iv_more, "method 'onClick'");
    viewIvMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_phone, "method 'onClick'");
    viewTvPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // The last click-only view. After this line the constructor returns with every field assigned
    // and 25 listeners attached; a throw earlier leaves the activity's fields partly filled.
    view = Utils.findRequiredView(source, R.id.fldsahn, "method 'onClick'");
    viewFldsahn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy keeps the activity reachable for the clearing below even after this.target is
    // nulled.
    UserDetailNewActivity target = this.target;
    // A second call finds target null and throws, so owners must guard against releasing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field work, so the binding counts as released from here on.
    this.target = null;

    // Drops the activity's references to the views so the activity no longer holds the view tree.
    // Fields here should mirror the assignments in the constructor, and a newly bound field needs
    // a matching line.
    target.mFlexibleLayout = null;
    target.mScrollView = null;
    target.clBottom = null;
    target.rvGift = null;
    target.tvGiftMore = null;
    target.llAddTags = null;
    target.stvseewechat = null;
    target.stvsetwechat = null;
    target.stvhaswechat = null;
    target.stvtrueidcard = null;
    target.tvTitleTags = null;
    target.rvTags = null;
    target.stvcoloralitrue = null;
    target.mBanner = null;
    target.mTvUsername = null;
    target.mTvAttention = null;
    target.stvonline = null;
    target.stvcity = null;
    target.stvtli = null;
    target.tvID = null;
    target.mTvMeiliLevel = null;
    target.tvHqLevel = null;
    target.mRvMoment = null;
    target.mTvIsReal = null;
    target.mTvIsHead = null;
    target.mTvIsPhone = null;
    target.mTvIsWx = null;
    target.mTvGift = null;
    target.tv_sign = null;
    target.ivYinHao = null;
    target.rlwechatrview = null;
    target.tvTitleGift = null;
    target.tvTitleMoment = null;
    target.tvMomentMore = null;
    target.userEnterImg = null;
    target.llMoment = null;
    target.tvTitleVerfy = null;
    target.flEdit = null;
    target.llMl = null;
    target.tvLevelTitle = null;
    target.llHq = null;
    target.flVideo = null;
    target.llAddMoment = null;
    target.llVoice = null;
    target.llvoiceme = null;
    target.lvv = null;
    target.tvVoiceTime = null;
    target.ivNoteEdit = null;
    target.ivGIft = null;
    target.tvCouponNote = null;
    target.tvTitleSocial = null;
    target.tveditbaseinfo = null;
    target.rvSocial = null;
    target.llAddSocial = null;
    target.tvTitleLove = null;
    target.rvLoveTags = null;
    target.llLoveTags = null;
    target.rlplaypricerview = null;
    target.tvplprice = null;
    target.userDetailHead = null;
    target.userDetailSexImg = null;
    target.userDetailSexTv = null;
    target.userDetailSexSll = null;
    target.userDetailPlay = null;
    target.userDetailIdLin = null;
    target.tiliCon = null;
    target.userDetailChartOrAcc = null;
    target.stvdashan = null;
    target.stvdashanImg = null;
    target.flMsg = null;
    target.clUserInfo = null;

    // Each anonymous listener captures the final target parameter, so an attached listener keeps
    // the activity reachable through its view. Removing it breaks that link, and nulling the
    // stored reference releases the view from this object.
    viewTvGiftMore.setOnClickListener(null);
    viewTvGiftMore = null;
    viewLlAddTags.setOnClickListener(null);
    viewLlAddTags = null;
    viewStvseewechat.setOnClickListener(null);
    viewStvseewechat = null;
    viewStvsetwechat.setOnClickListener(null);
    viewStvsetwechat = null;
    viewTvAttention.setOnClickListener(null);
    viewTvAttention = null;
    viewStvcity.setOnClickListener(null);
    viewStvcity = null;
    viewTvGift.setOnClickListener(null);
    viewTvGift = null;
    viewTvSign.setOnClickListener(null);
    viewTvSign = null;
    viewTvMomentMore.setOnClickListener(null);
    viewTvMomentMore = null;
    viewFlEdit.setOnClickListener(null);
    viewFlEdit = null;
    viewLlMl.setOnClickListener(null);
    viewLlMl = null;
    viewLlHq.setOnClickListener(null);
    viewLlHq = null;
    viewFlVideo.setOnClickListener(null);
    viewFlVideo = null;
    // Stored under the id's name ll_add_dt, not the activity field name llAddMoment.
    viewLlAddDt.setOnClickListener(null);
    viewLlAddDt = null;
    viewLlVoice.setOnClickListener(null);
    viewLlVoice = null;
    viewLlvoiceme.setOnClickListener(null);
    viewLlvoiceme = null;
    viewTveditbaseinfo.setOnClickListener(null);
    viewTveditbaseinfo = null;
    viewLlAddSocial.setOnClickListener(null);
    viewLlAddSocial = null;
    viewLlAddLoveTags.setOnClickListener(null);
    viewLlAddLoveTags = null;
    viewUserDetailIdLin.setOnClickListener(null);
    viewUserDetailIdLin = null;
    viewFlMsg.setOnClickListener(null);
    viewFlMsg = null;
    // The four click-only views from the end of the constructor are released here and nowhere
    // else, since the activity holds no field for them.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewIvMore.setOnClickListener(null);
    viewIvMore = null;
    viewTvPhone.setOnClickListener(null);
    viewTvPhone = null;
    // This is the last listener. Each stored reference must be non-null here, which holds only if
    // the constructor finished; otherwise this step throws a NullPointerException.
    viewFldsahn.setOnClickListener(null);
    viewFldsahn = null;
  }
}
