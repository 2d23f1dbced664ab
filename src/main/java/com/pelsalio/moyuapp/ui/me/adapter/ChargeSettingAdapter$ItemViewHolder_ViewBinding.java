// Generated code from Butter Knife. Do not modify!
package com.pelsalio.moyuapp.ui.me.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.pelsalio.moyuapp.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Looks up the three views of a charge-setting row in its item view and releases them on unbind.
 */
public class ChargeSettingAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private ChargeSettingAdapter.ItemViewHolder target;

  /**
   * Each view is required: an id absent from the row, or a view of another class, makes
   * construction throw with the quoted field name in the message.
   */
  @UiThread
  public ChargeSettingAdapter$ItemViewHolder_ViewBinding(ChargeSettingAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    // Lookups are confined to source, so the same ids elsewhere on the screen do not interfere.
    target.iv_select = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'iv_select'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChargeSettingAdapter.ItemViewHolder target = this.target;
    // A null target marks a binder that was already unbound, and calling unbind again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_select = null;
    target.tv_title = null;
    target.tv_content = null;
  }
}
