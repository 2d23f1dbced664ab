/*
 * Binds the dialog_call layout, whose root is the app's RoundRelativeLayout, to one FrameLayout,
 * one ImageView, one LinearLayout and four TextViews. inflate produces the root view and may
 * attach it to a parent. bind then looks up the seven children by id and passes them to the
 * private constructor. Each view reference is fixed once the binding exists.
 */
package com.pelsalio.moyuapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.view.RoundRelativeLayout;

public final class DialogCallBinding implements ViewBinding {
  /**
   * Typed as RoundRelativeLayout so getRoot can return that type without a cast at the call site.
   */
  @NonNull
  private final RoundRelativeLayout rootView;

  @NonNull
  public final FrameLayout flCall;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llMoney;

  @NonNull
  public final TextView tvCall;

  @NonNull
  public final TextView tvJinbi;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVideo;

  /**
   * Private; the only caller is bind, after all seven lookups have returned non-null views.
   */
  private DialogCallBinding(@NonNull RoundRelativeLayout rootView, @NonNull FrameLayout flCall,
      @NonNull ImageView ivClose, @NonNull LinearLayout llMoney, @NonNull TextView tvCall,
      @NonNull TextView tvJinbi, @NonNull TextView tvTitle, @NonNull TextView tvVideo) {
    this.rootView = rootView;
    this.flCall = flCall;
    this.ivClose = ivClose;
    this.llMoney = llMoney;
    this.tvCall = tvCall;
    this.tvJinbi = tvJinbi;
    this.tvTitle = tvTitle;
    this.tvVideo = tvVideo;
  }

  @Override
  @NonNull
  public RoundRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCallBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout params are not generated and nothing is attached;
    // bind still runs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is never delegated to the inflater; the root is returned as-is and is added below
    // only on request.
    View root = inflater.inflate(R.layout.dialog_call, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws
      // NullPointerException. If bind later fails, the view stays attached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCallBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    // id is reassigned before each lookup so the error path can name whichever child was not
    // found.
    missingId: {
      id = R.id.fl_call;
      FrameLayout flCall = ViewBindings.findChildViewById(rootView, id);
      if (flCall == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_money;
      LinearLayout llMoney = ViewBindings.findChildViewById(rootView, id);
      if (llMoney == null) {
        break missingId;
      }

      id = R.id.tv_call;
      TextView tvCall = ViewBindings.findChildViewById(rootView, id);
      if (tvCall == null) {
        break missingId;
      }

      id = R.id.tv_jinbi;
      TextView tvJinbi = ViewBindings.findChildViewById(rootView, id);
      if (tvJinbi == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_video;
      TextView tvVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvVideo == null) {
        break missingId;
      }

      // A root that is not a RoundRelativeLayout throws ClassCastException here, after every child
      // lookup has passed.
      return new DialogCallBinding((RoundRelativeLayout) rootView, flCall, ivClose, llMoney, tvCall,
          tvJinbi, tvTitle, tvVideo);
    }
    // A missing ll_money, for example, yields "Missing required view with ID:
    // com.pelsalio.moyuapp:id/ll_money". Only the first missing view in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
