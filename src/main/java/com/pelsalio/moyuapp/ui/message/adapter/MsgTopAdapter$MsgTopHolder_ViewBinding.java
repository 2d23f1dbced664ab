// Generated code from Butter Knife. Do not modify!
package com.pelsalio.moyuapp.ui.message.adapter;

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
 * Fills a MsgTopHolder's two view fields from its row view and clears them in unbind; target stays
 * null once unbound.
 */
public class MsgTopAdapter$MsgTopHolder_ViewBinding implements Unbinder {
  private MsgTopAdapter.MsgTopHolder target;

  @UiThread
  public MsgTopAdapter$MsgTopHolder_ViewBinding(MsgTopAdapter.MsgTopHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has a
    // different class; the quoted field name appears in that error.
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", CirImageView.class);
    target.tvRedCount = Utils.findRequiredViewAsType(source, R.id.tv_red_count, "field 'tvRedCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MsgTopAdapter.MsgTopHolder target = this.target;
    // A second unbind fails at once instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHead = null;
    target.tvRedCount = null;
  }
}
