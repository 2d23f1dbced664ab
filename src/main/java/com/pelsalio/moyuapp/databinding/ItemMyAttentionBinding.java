/*
 * Binds the item_my_attention layout, whose root is a RelativeLayout, to typed fields for a head
 * image and three text views. Callers inflate it or pass an existing root to bind. bind resolves
 * each ID in turn and throws a NullPointerException naming the first one not found, so a returned
 * binding has every field non-null.
 */
package com.pelsalio.moyuapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.pelsalio.moyuapp.R;

public final class ItemMyAttentionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView civHead;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOnline;

  @NonNull
  public final TextView tvSex;

  private ItemMyAttentionBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView civHead, @NonNull TextView tvName, @NonNull TextView tvOnline,
      @NonNull TextView tvSex) {
    this.rootView = rootView;
    this.civHead = civHead;
    this.tvName = tvName;
    this.tvOnline = tvOnline;
    this.tvSex = tvSex;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyAttentionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyAttentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the item root is returned; with attachToParent true the root
    // is added afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_my_attention, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyAttentionBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order civ_head, tv_name, tv_online, tv_sex; if both tv_online and tv_sex
    // were absent, the message would name tv_online only.
    missingId: {
      id = R.id.civ_head;
      RoundedImageView civHead = ViewBindings.findChildViewById(rootView, id);
      if (civHead == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_online;
      TextView tvOnline = ViewBindings.findChildViewById(rootView, id);
      if (tvOnline == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      TextView tvSex = ViewBindings.findChildViewById(rootView, id);
      if (tvSex == null) {
        break missingId;
      }

      // The root is cast without a check; a root that is not a RelativeLayout throws
      // ClassCastException.
      return new ItemMyAttentionBinding((RelativeLayout) rootView, civHead, tvName, tvOnline,
          tvSex);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
