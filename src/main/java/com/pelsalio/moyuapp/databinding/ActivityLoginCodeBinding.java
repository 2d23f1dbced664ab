/*
 * Gives typed access to the six required child views of the activity_login_code layout, under a
 * ConstraintLayout root. The inflate overloads build the tree and defer to bind. bind resolves the
 * children in order and builds the binding only when all are present; otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.pelsalio.moyuapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsalio.moyuapp.R;

public final class ActivityLoginCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText edtInputNum;

  @NonNull
  public final LinearLayout llcode;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private and called only from bind once every view has been found, so no field is ever null.
   */
  private ActivityLoginCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText edtInputNum, @NonNull LinearLayout llcode, @NonNull TextView tvHint,
      @NonNull TextView tvPhone, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.edtInputNum = edtInputNum;
    this.llcode = llcode;
    this.tvHint = tvHint;
    this.tvPhone = tvPhone;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and then adding the root by hand keeps the returned View the layout's own
    // root. A parent, when given, still supplies layout params, but attachToParent true with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_login_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginCodeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any break below leaves id set to the failed lookup's id and skips the return. The lookups
    // run in field order, so if both tv_phone and tv_time are absent, only tv_phone is named in
    // the exception.
    missingId: {
      id = R.id.edt_input_num;
      EditText edtInputNum = ViewBindings.findChildViewById(rootView, id);
      if (edtInputNum == null) {
        break missingId;
      }

      id = R.id.llcode;
      LinearLayout llcode = ViewBindings.findChildViewById(rootView, id);
      if (llcode == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if rootView did not come from a layout whose root is
      // a ConstraintLayout.
      return new ActivityLoginCodeBinding((ConstraintLayout) rootView, edtInputNum, llcode, tvHint,
          tvPhone, tvTime, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
