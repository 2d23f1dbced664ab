/*
 * Holds typed references to the views of R.layout.activity_common_web_view2, whose root is a
 * ConstraintLayout. inflate creates the tree without attaching it, adds it to the parent on
 * request, and hands it to bind. bind resolves the six required views by id in order and builds
 * the holder only when all of them are found. A missing view stops the lookup at that id and
 * raises NullPointerException with the id's resource name, so callers get either a complete holder
 * or an exception.
 */
package com.pelsalio.moyuapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsalio.moyuapp.R;

public final class ActivityCommonWebView2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout bar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ProgressBar progressBar1;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WebView wvWebView;

  private ActivityCommonWebView2Binding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout bar, @NonNull ImageView ivBack, @NonNull ImageView ivShare,
      @NonNull ProgressBar progressBar1, @NonNull TextView tvTitle, @NonNull WebView wvWebView) {
    this.rootView = rootView;
    this.bar = bar;
    this.ivBack = ivBack;
    this.ivShare = ivShare;
    this.progressBar1 = progressBar1;
    this.tvTitle = tvTitle;
    this.wvWebView = wvWebView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommonWebView2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommonWebView2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's own root, which bind must receive.
    // Attaching happens separately on the following lines.
    View root = inflater.inflate(R.layout.activity_common_web_view2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommonWebView2Binding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.bar;
      // findChildViewById searches the children of rootView and their descendants, but not
      // rootView itself. A view nested inside bar is therefore still found.
      RelativeLayout bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.progressBar1;
      ProgressBar progressBar1 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar1 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.wv_web_view;
      // This is the last lookup. Reaching the constructor means all six ids resolved; a null here
      // stops at wv_web_view.
      WebView wvWebView = ViewBindings.findChildViewById(rootView, id);
      if (wvWebView == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout; any other root type throws
      // ClassCastException here, after all ids were found.
      return new ActivityCommonWebView2Binding((ConstraintLayout) rootView, bar, ivBack, ivShare,
          progressBar1, tvTitle, wvWebView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the full resource name, for example
    // com.pelsalio.moyuapp:id/wv_web_view when the web view is the first one missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
