/*
 * Holds the five TextViews of the user_more_dialog layout under a LinearLayout root. Callers
 * inflate through either overload, which adds the root to a parent only on request and then calls
 * bind. bind looks the five ids up in a fixed order. It returns a binding with every field set, or
 * throws a NullPointerException naming the first id it could not find.
 */
package com.pelsalio.moyuapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsalio.moyuapp.R;

public final class UserMoreDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBlack;

  @NonNull
  public final TextView tvCancal;

  @NonNull
  public final TextView tvReport;

  @NonNull
  public final TextView tvfjin;

  @NonNull
  public final TextView tvtsu;

  private UserMoreDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView tvBlack,
      @NonNull TextView tvCancal, @NonNull TextView tvReport, @NonNull TextView tvfjin,
      @NonNull TextView tvtsu) {
    this.rootView = rootView;
    this.tvBlack = tvBlack;
    this.tvCancal = tvCancal;
    this.tvReport = tvReport;
    this.tvfjin = tvfjin;
    this.tvtsu = tvtsu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserMoreDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserMoreDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root, whether or not a parent
    // is given.
    View root = inflater.inflate(R.layout.user_more_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserMoreDialogBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one leaves the block and is reported.
    int id;
    missingId: {
      // Lookups run tv_black, tv_cancal, tv_report, tvfjin, tvtsu in that order. If the dialog
      // lacks both tv_report and tvtsu, the message names tv_report only.
      id = R.id.tv_black;
      TextView tvBlack = ViewBindings.findChildViewById(rootView, id);
      if (tvBlack == null) {
        break missingId;
      }

      id = R.id.tv_cancal;
      TextView tvCancal = ViewBindings.findChildViewById(rootView, id);
      if (tvCancal == null) {
        break missingId;
      }

      id = R.id.tv_report;
      TextView tvReport = ViewBindings.findChildViewById(rootView, id);
      if (tvReport == null) {
        break missingId;
      }

      id = R.id.tvfjin;
      TextView tvfjin = ViewBindings.findChildViewById(rootView, id);
      if (tvfjin == null) {
        break missingId;
      }

      id = R.id.tvtsu;
      TextView tvtsu = ViewBindings.findChildViewById(rootView, id);
      if (tvtsu == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all five children exist.
      return new UserMoreDialogBinding((LinearLayout) rootView, tvBlack, tvCancal, tvReport, tvfjin,
          tvtsu);
    }
    // getResourceName itself throws Resources.NotFoundException if the id has no resource name,
    // which replaces the message built on the next line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
