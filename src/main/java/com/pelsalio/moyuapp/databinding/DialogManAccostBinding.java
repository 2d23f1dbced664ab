/*
 * Connects the dialog_man_accost layout to ten typed child views: a checkbox, a list, images,
 * containers and several text views. inflate builds the tree and passes it to bind, the only route
 * into the private constructor. bind looks up the ten ids in a fixed order and stops at the first
 * one it cannot find. That id's resource name goes into a NullPointerException, so a binding never
 * exists with a null field. getRoot hands back the LinearLayout at the top of the tree.
 */
package com.pelsalio.moyuapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsalio.moyuapp.R;

public final class DialogManAccostBinding implements ViewBinding {
  /**
   * bind casts the supplied root to LinearLayout, so a layout whose top element is another type
   * fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final LinearLayout dayDialogNoShowLin;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final LinearLayout llText;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvAccost;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvReplace;

  @NonNull
  public final TextView tvText;

  private DialogManAccostBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkbox,
      @NonNull LinearLayout dayDialogNoShowLin, @NonNull ImageView ivDel,
      @NonNull ImageView ivTitle, @NonNull LinearLayout llText, @NonNull RecyclerView rvList,
      @NonNull TextView tvAccost, @NonNull TextView tvNote, @NonNull TextView tvReplace,
      @NonNull TextView tvText) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.dayDialogNoShowLin = dayDialogNoShowLin;
    this.ivDel = ivDel;
    this.ivTitle = ivTitle;
    this.llText = llText;
    this.rvList = rvList;
    this.tvAccost = tvAccost;
    this.tvNote = tvNote;
    this.tvReplace = tvReplace;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogManAccostBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root's layout_* attributes are ignored, and the returned tree is
    // not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogManAccostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets attachToRoot false so that the return value is the layout root. The
    // parent is used only for LayoutParams, and attaching is done below. attachToParent true
    // therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_man_accost, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogManAccostBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each search, so a break leaves it naming the missing view. The search
    // order is checkbox, dayDialogNoShowLin, iv_del, iv_title, ll_text, rv_list, tv_accost,
    // tv_note, tv_replace, tv_text.
    missingId: {
      id = R.id.checkbox;
      // findChildViewById looks only at views below rootView, so a root carrying one of these ids
      // would not satisfy the search.
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.dayDialogNoShowLin;
      LinearLayout dayDialogNoShowLin = ViewBindings.findChildViewById(rootView, id);
      if (dayDialogNoShowLin == null) {
        break missingId;
      }

      id = R.id.iv_del;
      ImageView ivDel = ViewBindings.findChildViewById(rootView, id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.iv_title;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.ll_text;
      LinearLayout llText = ViewBindings.findChildViewById(rootView, id);
      if (llText == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_accost;
      TextView tvAccost = ViewBindings.findChildViewById(rootView, id);
      if (tvAccost == null) {
        break missingId;
      }

      id = R.id.tv_note;
      TextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tv_replace;
      TextView tvReplace = ViewBindings.findChildViewById(rootView, id);
      if (tvReplace == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      return new DialogManAccostBinding((LinearLayout) rootView, checkbox, dayDialogNoShowLin,
          ivDel, ivTitle, llText, rvList, tvAccost, tvNote, tvReplace, tvText);
    }
    // Example: if both iv_del and tv_note are missing, iv_del is checked first and breaks out.
    // Only "...:id/iv_del" is reported, and tv_note is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
