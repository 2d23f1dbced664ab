/*
 * Inflates or wraps the item_message_text layout, exposing its FrameLayout root, the same root
 * again as rltextrview, and two TextViews. Both inflate overloads end in bind. bind checks
 * tv_content and then tv_is_free_msg and constructs the binding only when both are found;
 * otherwise it throws a NullPointerException carrying the missing id's resource name.
 */
package com.pelsalio.moyuapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsalio.moyuapp.R;

public final class ItemMessageTextBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds the same FrameLayout object as rootView, so changes made through either field affect one
   * view.
   */
  @NonNull
  public final FrameLayout rltextrview;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvIsFreeMsg;

  private ItemMessageTextBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout rltextrview,
      @NonNull TextView tvContent, @NonNull TextView tvIsFreeMsg) {
    this.rootView = rootView;
    this.rltextrview = rltextrview;
    this.tvContent = tvContent;
    this.tvIsFreeMsg = tvIsFreeMsg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_message_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageTextBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      // rltextrview comes from casting the root rather than from a lookup, so it has no missing-id
      // check. A root that is not a FrameLayout throws ClassCastException here, before any child
      // is searched.
      FrameLayout rltextrview = (FrameLayout) rootView;

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_is_free_msg;
      TextView tvIsFreeMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvIsFreeMsg == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as rltextrview.
      return new ItemMessageTextBinding((FrameLayout) rootView, rltextrview, tvContent, tvIsFreeMsg
      );
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
