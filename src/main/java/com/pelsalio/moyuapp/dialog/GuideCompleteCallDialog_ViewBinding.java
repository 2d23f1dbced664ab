// Generated code from Butter Knife. Do not modify!
package com.pelsalio.moyuapp.dialog;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.pelsalio.moyuapp.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds GuideCompleteCallDialog's coupon note and call button to its fields and routes taps on the
 * call button and delete icon to its onClick.
 */
public class GuideCompleteCallDialog_ViewBinding implements Unbinder {
  private GuideCompleteCallDialog target;

  private View view7f0b0400;

  private View view7f0b03d2;

  @UiThread
  public GuideCompleteCallDialog_ViewBinding(GuideCompleteCallDialog target) {
    // With no root given, views are looked up under the dialog window's decor view, so the
    // dialog's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GuideCompleteCallDialog_ViewBinding(final GuideCompleteCallDialog target, View source) {
    this.target = target;

    View view;
    target.tvCouponNote = Utils.findRequiredViewAsType(source, R.id.tv_coupon_note, "field 'tvCouponNote'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_to_call, "field 'mTvToCall' and method 'onClick'");
    target.mTvToCall = Utils.castView(view, R.id.tv_to_call, "field 'mTvToCall'", TextView.class);
    view7f0b0400 = view;
    // Both listeners call the same onClick with the tapped view, so onClick has to tell tv_to_call
    // from iv_del by the view it receives; a click that follows another too closely is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_del, "method 'onClick'");
    // iv_del gets no field on the dialog; it is kept here only so unbind can remove its listener.
    view7f0b03d2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GuideCompleteCallDialog target = this.target;
    // A second unbind throws, since target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCouponNote = null;
    target.mTvToCall = null;

    view7f0b0400.setOnClickListener(null);
    view7f0b0400 = null;
    view7f0b03d2.setOnClickListener(null);
    view7f0b03d2 = null;
  }
}
