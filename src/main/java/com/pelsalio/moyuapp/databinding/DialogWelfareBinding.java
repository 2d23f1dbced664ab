/*
 * Maps the dialog_welfare resource to typed references: a plain ConstraintLayout top view and
 * eight children found by ID, one BannerLayout, two FrameLayouts, two ImageViews and three
 * TextViews. Layout IDs use underscores while fields use camelCase, so R.id.fl_call_video is
 * stored in flCallVideo and R.id.tv_note in tvNote. Both inflate overloads end in bind, which
 * resolves the children in a fixed order and returns a binding only when all eight are present.
 * Otherwise it throws NullPointerException naming the first absent ID.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsalio.moyuapp.R;
import com.my.banner.BannerLayout;

/**
 * Every field is final and set once by the private constructor, which only bind calls, so the
 * binding never switches to other views.
 */
public final class DialogWelfareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The lookup result is stored as a BannerLayout, so the view with this ID must be that class or
   * a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final BannerLayout banner;

  @NonNull
  public final FrameLayout flCallVideo;

  @NonNull
  public final FrameLayout flCallVoice;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivRule;

  @NonNull
  public final TextView tvCallVideo;

  @NonNull
  public final TextView tvCallVoice;

  @NonNull
  public final TextView tvNote;

  private DialogWelfareBinding(@NonNull ConstraintLayout rootView, @NonNull BannerLayout banner,
      @NonNull FrameLayout flCallVideo, @NonNull FrameLayout flCallVoice,
      @NonNull ImageView ivClose, @NonNull ImageView ivRule, @NonNull TextView tvCallVideo,
      @NonNull TextView tvCallVoice, @NonNull TextView tvNote) {
    this.rootView = rootView;
    this.banner = banner;
    this.flCallVideo = flCallVideo;
    this.flCallVoice = flCallVoice;
    this.ivClose = ivClose;
    this.ivRule = ivRule;
    this.tvCallVideo = tvCallVideo;
    this.tvCallVoice = tvCallVoice;
    this.tvNote = tvNote;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWelfareBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root is returned detached and its layout_ attributes
    // are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWelfareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own top view, which bind casts,
    // rather than parent. If attachToParent is true, parent must be non-null because addView is
    // called on it.
    View root = inflater.inflate(R.layout.dialog_welfare, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWelfareBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    // Lookups run in field order, banner first and tv_note last; if several views are absent, only
    // the earliest one in this order is reported.
    missingId: {
      id = R.id.banner;
      BannerLayout banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.fl_call_video;
      FrameLayout flCallVideo = ViewBindings.findChildViewById(rootView, id);
      if (flCallVideo == null) {
        break missingId;
      }

      id = R.id.fl_call_voice;
      FrameLayout flCallVoice = ViewBindings.findChildViewById(rootView, id);
      if (flCallVoice == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_rule;
      ImageView ivRule = ViewBindings.findChildViewById(rootView, id);
      if (ivRule == null) {
        break missingId;
      }

      id = R.id.tv_call_video;
      TextView tvCallVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvCallVideo == null) {
        break missingId;
      }

      id = R.id.tv_call_voice;
      TextView tvCallVoice = ViewBindings.findChildViewById(rootView, id);
      if (tvCallVoice == null) {
        break missingId;
      }

      id = R.id.tv_note;
      TextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, which includes its subclasses; any other root type
      // makes this cast throw ClassCastException.
      return new DialogWelfareBinding((ConstraintLayout) rootView, banner, flCallVideo,
          flCallVoice, ivClose, ivRule, tvCallVideo, tvCallVoice, tvNote);
    }
    // Example: with banner present but fl_call_video absent, the second lookup breaks out, id
    // equals R.id.fl_call_video, and the message ends in a name of the form
    // package:id/fl_call_video.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
