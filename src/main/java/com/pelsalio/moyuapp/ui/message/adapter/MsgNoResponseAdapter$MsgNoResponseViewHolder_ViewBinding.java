/*
 * Fills the seven view fields of a no-response message row holder from its inflated row view, and
 * clears them again on unbind. The constructor must run before the holder reads any field. unbind
 * may run only once, because it drops its reference to the holder and a second call finds nothing
 * there.
 */
package com.pelsalio.moyuapp.ui.message.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.pelsalio.moyuapp.R;

public class MsgNoResponseAdapter$MsgNoResponseViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled. It becomes null once unbind has run, which is how a repeated
   * unbind is detected.
   */
  private MsgNoResponseAdapter.MsgNoResponseViewHolder target;

  @UiThread
  public MsgNoResponseAdapter$MsgNoResponseViewHolder_ViewBinding(
      MsgNoResponseAdapter.MsgNoResponseViewHolder target, View source) {
    this.target = target;

    // Each lookup goes through ButterKnife's Utils and fails at once if the id is missing from the
    // view tree or the view is not of the stated class; the quoted field name goes into the
    // message.
    target.msgItemNoResponseHead = Utils.findRequiredViewAsType(source, R.id.msgItemNoResponseHead, "field 'msgItemNoResponseHead'", RoundedImageView.class);
    target.msgItemNoResponseDelete = Utils.findRequiredViewAsType(source, R.id.msgItemNoResponseDelete, "field 'msgItemNoResponseDelete'", ImageView.class);
    target.msgItemNoResponseName = Utils.findRequiredViewAsType(source, R.id.msgItemNoResponseName, "field 'msgItemNoResponseName'", TextView.class);
    target.msgItemNoResponseContent = Utils.findRequiredViewAsType(source, R.id.msgItemNoResponseContent, "field 'msgItemNoResponseContent'", TextView.class);
    target.msgItemNoResponseHeart = Utils.findRequiredViewAsType(source, R.id.msgItemNoResponseHeart, "field 'msgItemNoResponseHeart'", ImageView.class);
    target.msgItemNoResponseHeartNum = Utils.findRequiredViewAsType(source, R.id.msgItemNoResponseHeartNum, "field 'msgItemNoResponseHeartNum'", TextView.class);
    target.msgItemNoResponseGoReply = Utils.findRequiredViewAsType(source, R.id.msgItemNoResponseGoReply, "field 'msgItemNoResponseGoReply'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MsgNoResponseAdapter.MsgNoResponseViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields are nulled, so a repeated call stops at the check
    // above instead of touching the holder again.
    this.target = null;

    target.msgItemNoResponseHead = null;
    target.msgItemNoResponseDelete = null;
    target.msgItemNoResponseName = null;
    target.msgItemNoResponseContent = null;
    target.msgItemNoResponseHeart = null;
    target.msgItemNoResponseHeartNum = null;
    target.msgItemNoResponseGoReply = null;
  }
}
