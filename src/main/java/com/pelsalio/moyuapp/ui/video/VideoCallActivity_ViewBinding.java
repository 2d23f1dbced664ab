/*
 * Binds VideoCallActivity's view fields to views in a layout, routes taps on twelve of those views
 * to the activity's single onClick(View), and undoes all of it in unbind. The two-argument
 * constructor looks up each id under the source view and casts it to the field's type. For each
 * clickable view it also keeps a private reference, so unbind can detach that view's listener
 * later. unbind nulls the activity's fields first and the listeners second. It may run only once
 * per binder, because the activity reference doubles as the "still bound" flag.
 */
package com.pelsalio.moyuapp.ui.video;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hjq.shape.view.ShapeTextView;
import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.view.AutoPollRecyclerView;
import com.pelsalio.moyuapp.view.CirImageView;
import com.pelsalio.moyuapp.view.DragView.BaseDragView;
import com.pelsalio.moyuapp.view.SmallGSYVideoPlayer;
import com.opensource.svgaplayer.SVGAImageView;

/**
 * Holds the bound activity plus one reference per clickable view; the activity's own fields are
 * set and cleared directly on the target rather than stored here.
 */
public class VideoCallActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind reads it to reject a second call, so it must
   * not be cleared anywhere else.
   */
  private VideoCallActivity activity;

  /**
   * Kept only so unbind can remove the click listener; the activity's mIvHead points at the same
   * view but is nulled separately. The other View fields below follow the same rule for their own
   * ids.
   */
  private View headClickView;

  private View cancelView;

  private View acceptView;

  private View callingStopView;

  private View smallView;

  private View changeView;

  private View soundView;

  private View faceView;

  private View giftView;

  private View heartValueView;

  private View faceSwitchView;

  /**
   * The view with id tv_to_pay has no matching activity field, so this is the only handle the
   * binder keeps on it.
   */
  private View toPayView;

  /**
   * Uses the window's decor view as the search root, so any id in the activity's window can be
   * found. Call it only after the content view is set, or the required lookups below fail.
   */
  @UiThread
  public VideoCallActivity_ViewBinding(VideoCallActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoCallActivity_ViewBinding(final VideoCallActivity target, View source) {
    // Stored before any lookup, so the binder already holds the target even while the rest of the
    // binding is still running.
    this.activity = target;

    // findRequiredViewAsType throws IllegalStateException when the id is missing or the view has
    // the wrong class, and the message includes the quoted field description. For example, a
    // layout without iv_cover stops construction here with an error mentioning 'mIvCover'.
    target.mIvCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'mIvCover'", ImageView.class);
    target.smallPlayer = Utils.findRequiredViewAsType(source, R.id.sp_video, "field 'smallPlayer'", SmallGSYVideoPlayer.class);
    target.mRvTopNote = Utils.findRequiredViewAsType(source, R.id.rv_top_note, "field 'mRvTopNote'", AutoPollRecyclerView.class);
    // Scratch variable reused by every clickable binding: look up once, cast into the field,
    // remember for unbind, then attach the listener.
    View view;
    // The description names both the field and the method, so a missing iv_head is reported as
    // needed by both bindings.
    view = Utils.findRequiredView(source, R.id.iv_head, "field 'mIvHead' and method 'onClick'");
    // castView checks the type of the view already found instead of searching the tree a second
    // time.
    target.mIvHead = Utils.castView(view, R.id.iv_head, "field 'mIvHead'", CirImageView.class);
    headClickView = view;
    // Every listener below forwards to the same target.onClick. The activity must tell the views
    // apart from the View argument alone, since nothing else is passed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // target is the final constructor parameter captured by the anonymous class, so the
        // listener keeps a reference to the activity until unbind removes it.
        target.onClick(p0);
      }
    });
    target.mIvUserHead = Utils.findRequiredViewAsType(source, R.id.iv_user_head, "field 'mIvUserHead'", CirImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'mTvAge'", TextView.class);
    target.mTvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'mTvCity'", TextView.class);
    // Bound as a plain View with no cast, so any widget type under line_city is accepted.
    target.lineCity = Utils.findRequiredView(source, R.id.line_city, "field 'lineCity'");
    target.mTvLevel = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'mTvLevel'", TextView.class);
    target.mTvInvitateText = Utils.findRequiredViewAsType(source, R.id.tv_invitate_text, "field 'mTvInvitateText'", TextView.class);
    target.mTvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'mTvHint'", TextView.class);
    target.mTvCostNote = Utils.findRequiredViewAsType(source, R.id.tv_cost_note, "field 'mTvCostNote'", TextView.class);
    // Same lookup, cast, remember, listen sequence as iv_head; cancelView keeps the view for
    // unbind.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'mTvCancel' and method 'onClick'");
    target.mTvCancel = Utils.castView(view, R.id.tv_cancel, "field 'mTvCancel'", TextView.class);
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Accept button: its listener also goes through onClick, so accept and cancel share one
    // dispatch method.
    view = Utils.findRequiredView(source, R.id.tv_accept, "field 'mTvAccept' and method 'onClick'");
    target.mTvAccept = Utils.castView(view, R.id.tv_accept, "field 'mTvAccept'", TextView.class);
    acceptView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mLlBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'mLlBottom'", LinearLayout.class);
    target.mLayoutNotConnect = Utils.findRequiredViewAsType(source, R.id.layout_not_connect, "field 'mLayoutNotConnect'", ConstraintLayout.class);
    // iv_calling_stop is bound into both the activity field and callingStopView so its listener
    // can be cleared later.
    view = Utils.findRequiredView(source, R.id.iv_calling_stop, "field 'mIvCallingStop' and method 'onClick'");
    target.mIvCallingStop = Utils.castView(view, R.id.iv_calling_stop, "field 'mIvCallingStop'", ImageView.class);
    callingStopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mTvCallingCost = Utils.findRequiredViewAsType(source, R.id.tv_calling_cost, "field 'mTvCallingCost'", TextView.class);
    // iv_small and iv_change below use the same four-step pattern; each gets its own debounced
    // listener object.
    view = Utils.findRequiredView(source, R.id.iv_small, "field 'mIvSmall' and method 'onClick'");
    target.mIvSmall = Utils.castView(view, R.id.iv_small, "field 'mIvSmall'", ImageView.class);
    smallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_change, "field 'mIvChange' and method 'onClick'");
    target.mIvChange = Utils.castView(view, R.id.iv_change, "field 'mIvChange'", ImageView.class);
    changeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The id iv_sound feeds the field mIvSpeaker, so error messages for this lookup name
    // mIvSpeaker, not the id.
    view = Utils.findRequiredView(source, R.id.iv_sound, "field 'mIvSpeaker' and method 'onClick'");
    target.mIvSpeaker = Utils.castView(view, R.id.iv_sound, "field 'mIvSpeaker'", ImageView.class);
    soundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // iv_face and iv_gift are both clickable and stored for unbind in faceView and giftView.
    view = Utils.findRequiredView(source, R.id.iv_face, "field 'mIvFace' and method 'onClick'");
    target.mIvFace = Utils.castView(view, R.id.iv_face, "field 'mIvFace'", ImageView.class);
    faceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_gift, "field 'mIvGift' and method 'onClick'");
    target.mIvGift = Utils.castView(view, R.id.iv_gift, "field 'mIvGift'", ImageView.class);
    giftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The id tv_heart_value is bound to the field mTvIntimite; the names differ, and the error
    // text uses the field name.
    view = Utils.findRequiredView(source, R.id.tv_heart_value, "field 'mTvIntimite' and method 'onClick'");
    target.mTvIntimite = Utils.castView(view, R.id.tv_heart_value, "field 'mTvIntimite'", TextView.class);
    heartValueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The small container is typed as BaseDragView, so the layout must hold that class or a
    // subclass at layout_small, or the cast check throws.
    target.smallContainer = Utils.findRequiredViewAsType(source, R.id.layout_small, "field 'smallContainer'", BaseDragView.class);
    target.bigContainer = Utils.findRequiredViewAsType(source, R.id.fl_big, "field 'bigContainer'", FrameLayout.class);
    target.mLayoutConnecting = Utils.findRequiredViewAsType(source, R.id.layout_connecting, "field 'mLayoutConnecting'", ConstraintLayout.class);
    // layout_svga must be an SVGAImageView; a plain ImageView at this id would fail the type
    // check.
    target.mSVGAImageView = Utils.findRequiredViewAsType(source, R.id.layout_svga, "field 'mSVGAImageView'", SVGAImageView.class);
    target.llToPay = Utils.findRequiredViewAsType(source, R.id.ll_to_pay, "field 'llToPay'", LinearLayout.class);
    // The id cl_content is stored as clFlyAnim; the three views that follow it are looked up from
    // the same source root, not inside this container.
    target.clFlyAnim = Utils.findRequiredViewAsType(source, R.id.cl_content, "field 'clFlyAnim'", ConstraintLayout.class);
    target.ivFlyGift = Utils.findRequiredViewAsType(source, R.id.iv_fly_gift, "field 'ivFlyGift'", CirImageView.class);
    target.tvFlyGiftName = Utils.findRequiredViewAsType(source, R.id.tv_fly_gift_name, "field 'tvFlyGiftName'", TextView.class);
    target.tvFlyName = Utils.findRequiredViewAsType(source, R.id.tv_fly_name, "field 'tvFlyName'", TextView.class);
    target.ivNomalGift = Utils.findRequiredViewAsType(source, R.id.iv_normal_gift, "field 'ivNomalGift'", ImageView.class);
    target.ivCallBg = Utils.findRequiredViewAsType(source, R.id.ivCallBg, "field 'ivCallBg'", ImageView.class);
    // faceSwitch uses the same id string as its field name; it is the last clickable view that
    // also fills an activity field.
    view = Utils.findRequiredView(source, R.id.faceSwitch, "field 'faceSwitch' and method 'onClick'");
    target.faceSwitch = Utils.castView(view, R.id.faceSwitch, "field 'faceSwitch'", ImageView.class);
    faceSwitchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The remaining three lookups have no listeners, so nothing for them is stored in the binder.
    target.noFaceHang = Utils.findRequiredViewAsType(source, R.id.noFaceHang, "field 'noFaceHang'", TextView.class);
    target.videoCallFreeView = Utils.findRequiredViewAsType(source, R.id.videoCallFreeView, "field 'videoCallFreeView'", ShapeTextView.class);
    target.videoAcceptCon = Utils.findRequiredViewAsType(source, R.id.videoAcceptCon, "field 'videoAcceptCon'", ConstraintLayout.class);
    // Only the method is bound here: the click goes to onClick, but no activity field is written
    // for tv_to_pay.
    view = Utils.findRequiredView(source, R.id.tv_to_pay, "method 'onClick'");
    toPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Subclasses overriding unbind must call super (CallSuper), or the fields and listeners below
   * stay in place.
   */
  @Override
  @CallSuper
  public void unbind() {
    VideoCallActivity target = this.activity;
    if (target == null) {
      // For example, calling unbind twice throws on the second call, because the first call set
      // activity to null.
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before the field resets, so the binder counts as unbound from this point on.
    this.activity = null;

    // Nulling each field drops the activity's references to the views, so code that runs after
    // unbind must null-check them.
    target.mIvCover = null;
    target.smallPlayer = null;
    target.mRvTopNote = null;
    target.mIvHead = null;
    target.mIvUserHead = null;
    target.mTvName = null;
    target.mTvAge = null;
    target.mTvCity = null;
    target.lineCity = null;
    target.mTvLevel = null;
    target.mTvInvitateText = null;
    target.mTvHint = null;
    target.mTvCostNote = null;
    target.mTvCancel = null;
    target.mTvAccept = null;
    target.mLlBottom = null;
    target.mLayoutNotConnect = null;
    target.mIvCallingStop = null;
    target.mTvTime = null;
    target.mTvCallingCost = null;
    target.mIvSmall = null;
    target.mIvChange = null;
    target.mIvSpeaker = null;
    target.mIvFace = null;
    target.mIvGift = null;
    target.mTvIntimite = null;
    target.smallContainer = null;
    target.bigContainer = null;
    target.mLayoutConnecting = null;
    target.mSVGAImageView = null;
    target.llToPay = null;
    target.clFlyAnim = null;
    target.ivFlyGift = null;
    target.tvFlyGiftName = null;
    target.tvFlyName = null;
    target.ivNomalGift = null;
    target.ivCallBg = null;
    target.faceSwitch = null;
    target.noFaceHang = null;
    target.videoCallFreeView = null;
    target.videoAcceptCon = null;

    // Listeners are removed before the references are dropped, so taps after unbind no longer
    // reach target.onClick. The twelve views cleared here match the twelve that got listeners in
    // the constructor.
    headClickView.setOnClickListener(null);
    headClickView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
    acceptView.setOnClickListener(null);
    acceptView = null;
    callingStopView.setOnClickListener(null);
    callingStopView = null;
    smallView.setOnClickListener(null);
    smallView = null;
    changeView.setOnClickListener(null);
    changeView = null;
    soundView.setOnClickListener(null);
    soundView = null;
    faceView.setOnClickListener(null);
    faceView = null;
    giftView.setOnClickListener(null);
    giftView = null;
    heartValueView.setOnClickListener(null);
    heartValueView = null;
    faceSwitchView.setOnClickListener(null);
    faceSwitchView = null;
    // toPayView is cleared like the others even though the activity had no field for it.
    toPayView.setOnClickListener(null);
    toPayView = null;
  }
}
