/*
 * Binds the item_custom_no_money_view layout: inflate builds the tree, and bind collects its five
 * required children into final fields held alongside the FrameLayout root. Lookups run in a fixed
 * order and stop at the first absent child, which is reported by resource name in a
 * NullPointerException.
 */
package com.pelsalio.moyuapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.pelsalio.moyuapp.R;

public final class ItemCustomNoMoneyViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final LinearLayout llbrview;

  @NonNull
  public final SuperTextView stvleft;

  @NonNull
  public final SuperTextView stvright;

  @NonNull
  public final TextView tvTip;

  /**
   * Only bind calls this, after every lookup has found its view, so no field is null.
   */
  private ItemCustomNoMoneyViewBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout llMain,
      @NonNull LinearLayout llbrview, @NonNull SuperTextView stvleft,
      @NonNull SuperTextView stvright, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.llMain = llMain;
    this.llbrview = llbrview;
    this.stvleft = stvleft;
    this.stvright = stvright;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomNoMoneyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomNoMoneyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with the parent used only for layout params; adding the root by hand
    // afterwards keeps bind working on the layout root. A true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_custom_no_money_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomNoMoneyViewBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id set, for the error below.
    int id;
    missingId: {
      id = R.id.ll_main;
      LinearLayout llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.llbrview;
      LinearLayout llbrview = ViewBindings.findChildViewById(rootView, id);
      if (llbrview == null) {
        break missingId;
      }

      id = R.id.stvleft;
      SuperTextView stvleft = ViewBindings.findChildViewById(rootView, id);
      if (stvleft == null) {
        break missingId;
      }

      id = R.id.stvright;
      SuperTextView stvright = ViewBindings.findChildViewById(rootView, id);
      if (stvright == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // The root cast happens only here, after all five children were found, so a root that is not
      // a FrameLayout surfaces as ClassCastException only when the layout is otherwise complete.
      return new ItemCustomNoMoneyViewBinding((FrameLayout) rootView, llMain, llbrview, stvleft,
          stvright, tvTip);
    }
    // id still holds the lookup that failed, and it is turned into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
