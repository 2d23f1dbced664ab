/*
 * Connects VestDynamicFragment's view fields to views found by id in the inflated layout. Taps on
 * iv_notify are routed to the fragment's onClick through a debouncing listener. unbind reverses
 * this, clearing every bound field and the click listener, and may be called only once.
 */
package com.pelsalio.moyuapp.vestday.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelsalio.moyuapp.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class VestDynamicFragment_ViewBinding implements Unbinder {
  private VestDynamicFragment target;

  /**
   * Kept so unbind can remove the click listener after the fragment's field is cleared.
   */
  private View notifyView;

  @UiThread
  public VestDynamicFragment_ViewBinding(final VestDynamicFragment fragment, View source) {
    this.target = fragment;

    View view;
    // findRequiredView throws if the id is absent; the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.iv_notify, "field 'iv_notify' and method 'onClick'");
    fragment.iv_notify = Utils.castView(view, R.id.iv_notify, "field 'iv_notify'", ImageView.class);
    notifyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onClick(p0);
      }
    });
    fragment.iv_publish = Utils.findRequiredViewAsType(source, R.id.iv_publish, "field 'iv_publish'", ImageView.class);
    fragment.magic_indicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magic_indicator'", MagicIndicator.class);
    fragment.view_pager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'view_pager'", ViewPager.class);
    fragment.tvNotifyNum = Utils.findRequiredViewAsType(source, R.id.tv_notify_num, "field 'tvNotifyNum'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    VestDynamicFragment target = this.target;
    // A second unbind fails here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_notify = null;
    target.iv_publish = null;
    target.magic_indicator = null;
    target.view_pager = null;
    target.tvNotifyNum = null;

    notifyView.setOnClickListener(null);
    notifyView = null;
  }
}
