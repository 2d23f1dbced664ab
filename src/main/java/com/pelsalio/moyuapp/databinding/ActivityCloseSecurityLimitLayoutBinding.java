/*
 * Holds typed references to the views of R.layout.activity_close_security_limit_layout, whose root
 * is a LinearLayout. inflate builds the tree and passes it to bind. bind looks up each required
 * view by id and only then calls the private constructor, and getRoot returns the root that bind
 * was given. bind never returns a partial object: the first missing id ends the lookup with a
 * NullPointerException naming that id.
 */
package com.pelsalio.moyuapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.view.VerCodeInputView;

public final class ActivityCloseSecurityLimitLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final SuperTextView stvstartlimit;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvtitle;

  @NonNull
  public final VerCodeInputView vivCode;

  private ActivityCloseSecurityLimitLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBack, @NonNull SuperTextView stvstartlimit, @NonNull TextView tvTitle,
      @NonNull TextView tvtitle, @NonNull VerCodeInputView vivCode) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.stvstartlimit = stvstartlimit;
    this.tvTitle = tvTitle;
    this.tvtitle = tvtitle;
    this.vivCode = vivCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCloseSecurityLimitLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCloseSecurityLimitLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is called with false so that it returns the layout's own root, which bind
    // needs. With true, LayoutInflater returns the parent instead, so any attaching is done by
    // hand afterwards.
    View root = inflater.inflate(R.layout.activity_close_security_limit_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCloseSecurityLimitLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.iv_back;
      // Lookups run in constructor order. Once one fails, later views are not searched, so the
      // error names only the first missing view even if several are absent.
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.stvstartlimit;
      SuperTextView stvstartlimit = ViewBindings.findChildViewById(rootView, id);
      if (stvstartlimit == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // tvtitle is a separate view from tvTitle, with id R.id.tvtitle rather than R.id.tv_title,
      // and both must be present.
      id = R.id.tvtitle;
      TextView tvtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvtitle == null) {
        break missingId;
      }

      id = R.id.viv_code;
      VerCodeInputView vivCode = ViewBindings.findChildViewById(rootView, id);
      if (vivCode == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; any other root type throws ClassCastException
      // here, after all ids were found.
      return new ActivityCloseSecurityLimitLayoutBinding((LinearLayout) rootView, ivBack,
          stvstartlimit, tvTitle, tvtitle, vivCode);
    }
    // getResourceName gives the full resource name, such as com.pelsalio.moyuapp:id/viv_code when
    // that view is the first one missing, rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
