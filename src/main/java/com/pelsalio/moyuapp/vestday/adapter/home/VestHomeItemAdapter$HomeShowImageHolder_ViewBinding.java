// Generated code from Butter Knife. Do not modify!
package com.pelsalio.moyuapp.vestday.adapter.home;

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

public class VestHomeItemAdapter$HomeShowImageHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose view fields were filled. Set to null by unbind, which makes a second unbind
   * throw.
   */
  private VestHomeItemAdapter.HomeShowImageHolder target;

  @UiThread
  public VestHomeItemAdapter$HomeShowImageHolder_ViewBinding(
      VestHomeItemAdapter.HomeShowImageHolder target, View source) {
    this.target = target;

    // Each required lookup throws if the layout lacks the id or the view has another type, and the
    // quoted field name appears in the message, so a layout mismatch fails when the holder is
    // bound rather than later as a null field.
    target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tvDistance'", TextView.class);
    target.tvTags = Utils.findRequiredViewAsType(source, R.id.tv_tags, "field 'tvTags'", TextView.class);
    target.ivHigh = Utils.findRequiredViewAsType(source, R.id.iv_high, "field 'ivHigh'", ImageView.class);
    target.ivChat = Utils.findRequiredViewAsType(source, R.id.iv_chat, "field 'ivChat'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read and cleared before the fields are touched, so unbind works once and any
    // second call throws.
    VestHomeItemAdapter.HomeShowImageHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the views of the old layout.
    target.iv_head = null;
    target.tvName = null;
    target.tvDistance = null;
    target.tvTags = null;
    target.ivHigh = null;
    target.ivChat = null;
  }
}
