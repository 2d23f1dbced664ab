// Generated code from Butter Knife. Do not modify!
package com.pelsalio.moyuapp.ui.redPack.adapter;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.view.CirImageView;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Wires one red-pack row's four views into its holder's fields; unbind clears them again.
 */
public class RedPackNewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RedPackNewAdapter.ViewHolder target;

  @UiThread
  public RedPackNewAdapter$ViewHolder_ViewBinding(RedPackNewAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws if the row layout lacks the id or the view has another type; the quoted field name
    // goes into that message.
    target.mIvImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'mIvImg'", CirImageView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
    target.mTvRewardNote = Utils.findRequiredViewAsType(source, R.id.tv_reward_note, "field 'mTvRewardNote'", TextView.class);
    target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mTvStatus'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RedPackNewAdapter.ViewHolder target = this.target;
    // Because target is nulled on the first unbind, a second call fails loudly instead of passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the row's views.
    target.mIvImg = null;
    target.mTvContent = null;
    target.mTvRewardNote = null;
    target.mTvStatus = null;
  }
}
