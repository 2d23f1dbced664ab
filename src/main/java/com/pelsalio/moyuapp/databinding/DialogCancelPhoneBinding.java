/*
 * Binds the dialog_cancel_phone layout: a RoundLinearLayout root with one ImageView and two
 * TextViews. Either inflate overload produces the root and then calls bind. bind finds the three
 * children by id and builds the binding only when all of them exist, throwing otherwise.
 */
package com.pelsalio.moyuapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.view.RoundLinearLayout;

public final class DialogCancelPhoneBinding implements ViewBinding {
  /**
   * The root cast to RoundLinearLayout; getRoot returns it with that narrower type.
   */
  @NonNull
  private final RoundLinearLayout rootView;

  @NonNull
  public final ImageView ivclosepop;

  @NonNull
  public final TextView tvLoginOff;

  @NonNull
  public final TextView tvLoginOffLatter;

  /**
   * Private, so the three view references can only come from the lookups in bind.
   */
  private DialogCancelPhoneBinding(@NonNull RoundLinearLayout rootView,
      @NonNull ImageView ivclosepop, @NonNull TextView tvLoginOff,
      @NonNull TextView tvLoginOffLatter) {
    this.rootView = rootView;
    this.ivclosepop = ivclosepop;
    this.tvLoginOff = tvLoginOff;
    this.tvLoginOffLatter = tvLoginOffLatter;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCancelPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the layout is inflated detached and without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCancelPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attachment happens below only when asked, and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_cancel_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCancelPhoneBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    // Checks run in field order, ivclosepop, then tvLoginOff, then tvLoginOffLatter; the first
    // null ends the search.
    missingId: {
      id = R.id.ivclosepop;
      ImageView ivclosepop = ViewBindings.findChildViewById(rootView, id);
      if (ivclosepop == null) {
        break missingId;
      }

      id = R.id.tvLoginOff;
      TextView tvLoginOff = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginOff == null) {
        break missingId;
      }

      id = R.id.tvLoginOffLatter;
      TextView tvLoginOffLatter = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginOffLatter == null) {
        break missingId;
      }

      // The root is cast only after all three children are found, so a wrong root type surfaces as
      // ClassCastException here.
      return new DialogCancelPhoneBinding((RoundLinearLayout) rootView, ivclosepop, tvLoginOff,
          tvLoginOffLatter);
    }
    // Ids here keep their camelCase names, so a missing one reads like
    // "com.pelsalio.moyuapp:id/tvLoginOff".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
