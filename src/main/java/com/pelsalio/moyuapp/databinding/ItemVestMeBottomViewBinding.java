/*
 * Gives typed access to the item_vest_me_bottom_view layout, whose LinearLayout root contains an
 * icon and a text view. inflate builds the view and hands its root to bind. bind finds the two
 * children by id and reuses the root itself as llMain. A missing child ends in a
 * NullPointerException naming the first absent id, so every constructed binding has all fields
 * set.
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

import com.pelsalio.moyuapp.R;

public final class ItemVestMeBottomViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final TextView tvText;

  private ItemVestMeBottomViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
      @NonNull LinearLayout llMain, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.icon = icon;
    this.llMain = llMain;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVestMeBottomViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVestMeBottomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added to parent only when asked; attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_vest_me_bottom_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVestMeBottomViewBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // llMain is the root itself, so it needs no id lookup and cannot be missing. llMain and
      // rootView end up as the same LinearLayout, and a non-LinearLayout root throws
      // ClassCastException here.
      LinearLayout llMain = (LinearLayout) rootView;

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // Reached only after both icon and tv_text were found.
      return new ItemVestMeBottomViewBinding((LinearLayout) rootView, icon, llMain, tvText);
    }
    // id still holds whichever lookup failed, either R.id.icon or R.id.tv_text, so the message
    // names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
