/*
 * Binds the activity_say_hello_setting layout, a LinearLayout root with fifteen required child
 * views, to typed fields. The inflate methods build the view tree and pass its root to bind; bind
 * looks up each child by id in declaration order and either builds the binding or throws, naming
 * the first id it could not find. Four RelativeLayout rows, four SuperTextView labels and four
 * ImageView children are each exposed as separate fields, and getRoot returns the root for the
 * caller to display.
 */
package com.pelsalio.moyuapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.pelsalio.moyuapp.R;

/**
 * One instance wraps one inflated tree; inflating again gives a new binding with its own views.
 */
public final class ActivitySayHelloSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rrlPic;

  @NonNull
  public final RelativeLayout rrlText;

  @NonNull
  public final RelativeLayout rrlVideo;

  @NonNull
  public final RelativeLayout rrlVoice;

  @NonNull
  public final SuperTextView stvHelloPicture;

  @NonNull
  public final SuperTextView stvHelloText;

  @NonNull
  public final SuperTextView stvHelloVideo;

  @NonNull
  public final SuperTextView stvHelloVoice;

  /**
   * Typed as ImageView despite its tv prefix, so the view with id tv_pivt must be an ImageView or
   * subclass; the same holds for tvTextt, tvVideot and tvVoicet.
   */
  @NonNull
  public final ImageView tvPivt;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final ImageView tvTextt;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView tvVideot;

  @NonNull
  public final ImageView tvVoicet;

  /**
   * Private, with arguments in the same order as the lookups in bind, which is the only caller.
   */
  private ActivitySayHelloSettingBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBack, @NonNull RelativeLayout rrlPic, @NonNull RelativeLayout rrlText,
      @NonNull RelativeLayout rrlVideo, @NonNull RelativeLayout rrlVoice,
      @NonNull SuperTextView stvHelloPicture, @NonNull SuperTextView stvHelloText,
      @NonNull SuperTextView stvHelloVideo, @NonNull SuperTextView stvHelloVoice,
      @NonNull ImageView tvPivt, @NonNull TextView tvSubTitle, @NonNull ImageView tvTextt,
      @NonNull TextView tvTitle, @NonNull ImageView tvVideot, @NonNull ImageView tvVoicet) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.rrlPic = rrlPic;
    this.rrlText = rrlText;
    this.rrlVideo = rrlVideo;
    this.rrlVoice = rrlVoice;
    this.stvHelloPicture = stvHelloPicture;
    this.stvHelloText = stvHelloText;
    this.stvHelloVideo = stvHelloVideo;
    this.stvHelloVoice = stvHelloVoice;
    this.tvPivt = tvPivt;
    this.tvSubTitle = tvSubTitle;
    this.tvTextt = tvTextt;
    this.tvTitle = tvTitle;
    this.tvVideot = tvVideot;
    this.tvVoicet = tvVoicet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySayHelloSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySayHelloSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the root; attachToParent instead triggers the explicit addView,
    // which throws a NullPointerException when parent is null.
    View root = inflater.inflate(R.layout.activity_say_hello_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySayHelloSettingBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which goes into the error message.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // Each rrl_ row is required; removing one from the layout makes every bind call throw
      // instead of leaving that field null.
      id = R.id.rrl_pic;
      RelativeLayout rrlPic = ViewBindings.findChildViewById(rootView, id);
      if (rrlPic == null) {
        break missingId;
      }

      id = R.id.rrl_text;
      RelativeLayout rrlText = ViewBindings.findChildViewById(rootView, id);
      if (rrlText == null) {
        break missingId;
      }

      id = R.id.rrl_video;
      RelativeLayout rrlVideo = ViewBindings.findChildViewById(rootView, id);
      if (rrlVideo == null) {
        break missingId;
      }

      id = R.id.rrl_voice;
      RelativeLayout rrlVoice = ViewBindings.findChildViewById(rootView, id);
      if (rrlVoice == null) {
        break missingId;
      }

      // These four are SuperTextView library widgets, and the typed lookup fails with a
      // ClassCastException if the layout uses a plain TextView for any of them.
      id = R.id.stv_hello_picture;
      SuperTextView stvHelloPicture = ViewBindings.findChildViewById(rootView, id);
      if (stvHelloPicture == null) {
        break missingId;
      }

      id = R.id.stv_hello_text;
      SuperTextView stvHelloText = ViewBindings.findChildViewById(rootView, id);
      if (stvHelloText == null) {
        break missingId;
      }

      id = R.id.stv_hello_video;
      SuperTextView stvHelloVideo = ViewBindings.findChildViewById(rootView, id);
      if (stvHelloVideo == null) {
        break missingId;
      }

      id = R.id.stv_hello_voice;
      SuperTextView stvHelloVoice = ViewBindings.findChildViewById(rootView, id);
      if (stvHelloVoice == null) {
        break missingId;
      }

      // Ids tv_pivt, tv_textt, tv_videot and tv_voicet are looked up as ImageView, so the layout
      // types and these declarations must agree.
      id = R.id.tv_pivt;
      ImageView tvPivt = ViewBindings.findChildViewById(rootView, id);
      if (tvPivt == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_textt;
      ImageView tvTextt = ViewBindings.findChildViewById(rootView, id);
      if (tvTextt == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_videot;
      ImageView tvVideot = ViewBindings.findChildViewById(rootView, id);
      if (tvVideot == null) {
        break missingId;
      }

      id = R.id.tv_voicet;
      ImageView tvVoicet = ViewBindings.findChildViewById(rootView, id);
      if (tvVoicet == null) {
        break missingId;
      }

      // All fifteen lookups have succeeded by this point; the root is cast to LinearLayout, which
      // throws ClassCastException for any other root type.
      return new ActivitySayHelloSettingBinding((LinearLayout) rootView, ivBack, rrlPic, rrlText,
          rrlVideo, rrlVoice, stvHelloPicture, stvHelloText, stvHelloVideo, stvHelloVoice, tvPivt,
          tvSubTitle, tvTextt, tvTitle, tvVideot, tvVoicet);
    }
    // Reached only through a break, when id holds the first absent view's id; for example, if
    // iv_back through rrl_video are found but rrl_voice is not, the message names rrl_voice.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
