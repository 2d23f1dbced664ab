/*
 * Holds typed references to the views of the msg_force_put_plugin layout, whose root is a
 * SlideLayout. Either inflate overload builds the layout and hands the root to bind. bind looks up
 * seven children by id, uses the root itself for the remaining field, and returns a binding whose
 * final fields are fixed from then on. If any required child is absent, bind throws a
 * NullPointerException naming that id rather than returning a partial binding.
 */
package com.pelsalio.moyuapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.bean.main.plugin.SlideLayout;

public final class MsgForcePutPluginBinding implements ViewBinding {
  @NonNull
  private final SlideLayout rootView;

  @NonNull
  public final ImageView hearIcon;

  @NonNull
  public final TextView hearNum;

  @NonNull
  public final RelativeLayout msgCardiacLayout;

  @NonNull
  public final ConstraintLayout msgClOne;

  @NonNull
  public final TextView msgContent;

  /**
   * Not filled by a child lookup: bind fills it with the root view itself, so this field and
   * getRoot refer to one view.
   */
  @NonNull
  public final SlideLayout msgLayout;

  @NonNull
  public final RoundedImageView msgUserImg;

  @NonNull
  public final TextView msgUserName;

  private MsgForcePutPluginBinding(@NonNull SlideLayout rootView, @NonNull ImageView hearIcon,
      @NonNull TextView hearNum, @NonNull RelativeLayout msgCardiacLayout,
      @NonNull ConstraintLayout msgClOne, @NonNull TextView msgContent,
      @NonNull SlideLayout msgLayout, @NonNull RoundedImageView msgUserImg,
      @NonNull TextView msgUserName) {
    this.rootView = rootView;
    this.hearIcon = hearIcon;
    this.hearNum = hearNum;
    this.msgCardiacLayout = msgCardiacLayout;
    this.msgClOne = msgClOne;
    this.msgContent = msgContent;
    this.msgLayout = msgLayout;
    this.msgUserImg = msgUserImg;
    this.msgUserName = msgUserName;
  }

  @Override
  @NonNull
  public SlideLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MsgForcePutPluginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root takes no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsgForcePutPluginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attaching even when attachToParent is true. A given parent only supplies
    // layout params here, and the explicit addView below does the attaching, so bind always
    // receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.msg_force_put_plugin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsgForcePutPluginBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one leaves the block and is reported.
    int id;
    missingId: {
      id = R.id.hearIcon;
      ImageView hearIcon = ViewBindings.findChildViewById(rootView, id);
      if (hearIcon == null) {
        break missingId;
      }

      id = R.id.hearNum;
      TextView hearNum = ViewBindings.findChildViewById(rootView, id);
      if (hearNum == null) {
        break missingId;
      }

      id = R.id.msgCardiacLayout;
      RelativeLayout msgCardiacLayout = ViewBindings.findChildViewById(rootView, id);
      if (msgCardiacLayout == null) {
        break missingId;
      }

      id = R.id.msgClOne;
      ConstraintLayout msgClOne = ViewBindings.findChildViewById(rootView, id);
      if (msgClOne == null) {
        break missingId;
      }

      id = R.id.msg_content;
      TextView msgContent = ViewBindings.findChildViewById(rootView, id);
      if (msgContent == null) {
        break missingId;
      }

      // The root itself serves as msgLayout. The cast throws ClassCastException if the view passed
      // to bind is not a SlideLayout, which can only surface once the five earlier lookups have
      // succeeded.
      SlideLayout msgLayout = (SlideLayout) rootView;

      id = R.id.msg_userImg;
      RoundedImageView msgUserImg = ViewBindings.findChildViewById(rootView, id);
      if (msgUserImg == null) {
        break missingId;
      }

      id = R.id.msg_userName;
      TextView msgUserName = ViewBindings.findChildViewById(rootView, id);
      if (msgUserName == null) {
        break missingId;
      }

      // Reached only when all seven lookups found a view, so every field of the new binding is
      // non-null.
      return new MsgForcePutPluginBinding((SlideLayout) rootView, hearIcon, hearNum,
          msgCardiacLayout, msgClOne, msgContent, msgLayout, msgUserImg, msgUserName);
    }
    // Reports the resource name, such as com.pelsalio.moyuapp:id/hearNum, rather than the bare integer
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
