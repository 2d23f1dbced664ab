/*
 * Connects the eight view fields of InvitationAdapter.InvitationViewHolder to views looked up by
 * id in the row layout, and unbind releases them again. ButterKnife.bind in the holder's
 * constructor locates this class from the holder's class name.
 */
package com.pelsalio.moyuapp.ui.me.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hjq.shape.view.ShapeTextView;
import com.hjq.shape.view.ShapeView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.pelsalio.moyuapp.R;

public class InvitationAdapter$InvitationViewHolder_ViewBinding implements Unbinder {
  private InvitationAdapter.InvitationViewHolder target;

  @UiThread
  public InvitationAdapter$InvitationViewHolder_ViewBinding(
      InvitationAdapter.InvitationViewHolder target, View source) {
    this.target = target;

    // Each lookup throws, quoting the field description, when the id is absent or the view has
    // another type. The row layout therefore has to contain all eight ids with matching view
    // classes.
    target.invitaionItemHead = Utils.findRequiredViewAsType(source, R.id.invitaionItemHead, "field 'invitaionItemHead'", RoundedImageView.class);
    target.invitaionItemOnLine = Utils.findRequiredViewAsType(source, R.id.invitaionItemOnLine, "field 'invitaionItemOnLine'", ShapeView.class);
    target.invitaionItemName = Utils.findRequiredViewAsType(source, R.id.invitaionItemName, "field 'invitaionItemName'", TextView.class);
    target.invitaionItemRegisterTime = Utils.findRequiredViewAsType(source, R.id.invitaionItemRegisterTime, "field 'invitaionItemRegisterTime'", TextView.class);
    target.invitaionItemAuthentication = Utils.findRequiredViewAsType(source, R.id.invitaionItemAuthentication, "field 'invitaionItemAuthentication'", ImageView.class);
    target.invitaionItemFreeze = Utils.findRequiredViewAsType(source, R.id.invitaionItemFreeze, "field 'invitaionItemFreeze'", ImageView.class);
    target.invitaionItemRemove = Utils.findRequiredViewAsType(source, R.id.invitaionItemRemove, "field 'invitaionItemRemove'", ShapeTextView.class);
    target.incomeDetailItemId = Utils.findRequiredViewAsType(source, R.id.incomeDetailItemId, "field 'incomeDetailItemId'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InvitationAdapter.InvitationViewHolder target = this.target;
    // A second unbind call throws, because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field lets the row's views be released even while the holder object is still
    // referenced.
    target.invitaionItemHead = null;
    target.invitaionItemOnLine = null;
    target.invitaionItemName = null;
    target.invitaionItemRegisterTime = null;
    target.invitaionItemAuthentication = null;
    target.invitaionItemFreeze = null;
    target.invitaionItemRemove = null;
    target.incomeDetailItemId = null;
  }
}
