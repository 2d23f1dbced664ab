// Generated code from Butter Knife. Do not modify!
package com.pelsalio.moyuapp.ui.home.adapter;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.pelsalio.moyuapp.R;
import java.lang.IllegalStateException;
import java.lang.Override;

public class WelfareHeadAdapter$HeartViewHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the binding is already undone.
   */
  private WelfareHeadAdapter.HeartViewHolder target;

  @UiThread
  public WelfareHeadAdapter$HeartViewHolder_ViewBinding(WelfareHeadAdapter.HeartViewHolder target,
      View source) {
    this.target = target;

    // Throws if iv_head is missing from source or is not an ImageView.
    target.mIvHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'mIvHead'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WelfareHeadAdapter.HeartViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field, so a second unbind throws at the check above.
    this.target = null;

    target.mIvHead = null;
  }
}
