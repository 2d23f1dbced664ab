/*
 * Binds the dialog_auchor_invite layout: a ConstraintLayout root holding a CheckBox, a nested
 * ConstraintLayout, four ImageViews and eight TextViews. Control always passes through bind. The
 * no-parent inflate delegates to the three-argument inflate, which inflates, optionally attaches,
 * and then calls bind. bind resolves all fourteen children in field order and builds the binding
 * only when none is missing. Callers then read and change the views through the public final
 * fields. The class itself sets no text, listeners or state on any of them.
 */
package com.pelsalio.moyuapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsalio.moyuapp.R;

public final class DialogAuchorInviteBinding implements ViewBinding {
  /**
   * Same object bind received, cast to ConstraintLayout; returned unchanged by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbNote;

  /**
   * A separate ConstraintLayout found by id under the root; it shares the root's type but is never
   * the same reference as rootView, because the lookup searches below the root.
   */
  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final ImageView ivOneBg;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final ImageView ivTwoBg;

  @NonNull
  public final TextView tvInvitateDetail;

  @NonNull
  public final TextView tvOneContent;

  @NonNull
  public final TextView tvOnePer;

  @NonNull
  public final TextView tvOneTitle;

  @NonNull
  public final TextView tvToInvite;

  @NonNull
  public final TextView tvTwoContent;

  @NonNull
  public final TextView tvTwoPer;

  @NonNull
  public final TextView tvTwoTitle;

  /**
   * Takes the root plus fourteen children in the order bind resolves them; private, so no binding
   * can be built with a null view.
   */
  private DialogAuchorInviteBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox cbNote,
      @NonNull ConstraintLayout clMain, @NonNull ImageView ivDel, @NonNull ImageView ivOneBg,
      @NonNull ImageView ivTop, @NonNull ImageView ivTwoBg, @NonNull TextView tvInvitateDetail,
      @NonNull TextView tvOneContent, @NonNull TextView tvOnePer, @NonNull TextView tvOneTitle,
      @NonNull TextView tvToInvite, @NonNull TextView tvTwoContent, @NonNull TextView tvTwoPer,
      @NonNull TextView tvTwoTitle) {
    this.rootView = rootView;
    this.cbNote = cbNote;
    this.clMain = clMain;
    this.ivDel = ivDel;
    this.ivOneBg = ivOneBg;
    this.ivTop = ivTop;
    this.ivTwoBg = ivTwoBg;
    this.tvInvitateDetail = tvInvitateDetail;
    this.tvOneContent = tvOneContent;
    this.tvOnePer = tvOnePer;
    this.tvOneTitle = tvOneTitle;
    this.tvToInvite = tvToInvite;
    this.tvTwoContent = tvTwoContent;
    this.tvTwoPer = tvTwoPer;
    this.tvTwoTitle = tvTwoTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAuchorInviteBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root stays detached and gets no layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAuchorInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here keeps the inflater from attaching, so the returned View is the layout's own root
    // and not the parent. That root is what bind needs to cast.
    View root = inflater.inflate(R.layout.dialog_auchor_invite, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAuchorInviteBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    // Reaching the end of this block means every lookup succeeded; any break skips the constructor
    // entirely, so no partly filled binding is ever returned.
    missingId: {
      // Lookups run in the same order as the fields, cb_note first and tv_two_title last.
      id = R.id.cb_note;
      CheckBox cbNote = ViewBindings.findChildViewById(rootView, id);
      if (cbNote == null) {
        break missingId;
      }

      id = R.id.cl_main;
      ConstraintLayout clMain = ViewBindings.findChildViewById(rootView, id);
      if (clMain == null) {
        break missingId;
      }

      id = R.id.iv_del;
      ImageView ivDel = ViewBindings.findChildViewById(rootView, id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.iv_one_bg;
      ImageView ivOneBg = ViewBindings.findChildViewById(rootView, id);
      if (ivOneBg == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.iv_two_bg;
      ImageView ivTwoBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTwoBg == null) {
        break missingId;
      }

      id = R.id.tv_invitate_detail;
      TextView tvInvitateDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvInvitateDetail == null) {
        break missingId;
      }

      id = R.id.tv_one_content;
      TextView tvOneContent = ViewBindings.findChildViewById(rootView, id);
      if (tvOneContent == null) {
        break missingId;
      }

      id = R.id.tv_one_per;
      TextView tvOnePer = ViewBindings.findChildViewById(rootView, id);
      if (tvOnePer == null) {
        break missingId;
      }

      id = R.id.tv_one_title;
      TextView tvOneTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOneTitle == null) {
        break missingId;
      }

      id = R.id.tv_to_invite;
      TextView tvToInvite = ViewBindings.findChildViewById(rootView, id);
      if (tvToInvite == null) {
        break missingId;
      }

      id = R.id.tv_two_content;
      TextView tvTwoContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTwoContent == null) {
        break missingId;
      }

      id = R.id.tv_two_per;
      TextView tvTwoPer = ViewBindings.findChildViewById(rootView, id);
      if (tvTwoPer == null) {
        break missingId;
      }

      id = R.id.tv_two_title;
      TextView tvTwoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTwoTitle == null) {
        break missingId;
      }

      // Casting the root only after the fourteen lookups means a root of the wrong type is
      // reported only when every child is present.
      return new DialogAuchorInviteBinding((ConstraintLayout) rootView, cbNote, clMain, ivDel,
          ivOneBg, ivTop, ivTwoBg, tvInvitateDetail, tvOneContent, tvOnePer, tvOneTitle, tvToInvite,
          tvTwoContent, tvTwoPer, tvTwoTitle);
    }
    // The name comes from the id that failed. If only tv_to_invite is absent, the message ends in
    // "com.pelsalio.moyuapp:id/tv_to_invite". Because lookups stop at the first gap, further missing
    // ids show up only one per run as each is restored.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
