/*
 * Binds FllowHeartCallActivity's views in ButterKnife style. The constructor looks up each view by
 * id, stores it in the activity's fields, and sends clicks on tv_cancel and iv_to_small to the
 * activity's onClick. unbind then clears those fields and listeners, and may run only once per
 * binding.
 */
package com.pelsalio.moyuapp.ui.fllowCall;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.view.CirImageView;
import com.pelsalio.moyuapp.view.ExtendWaveView;

public class FllowHeartCallActivity_ViewBinding implements Unbinder {
  private FllowHeartCallActivity target;

  private View viewTvCancel;

  private View viewIvToSmall;

  @UiThread
  public FllowHeartCallActivity_ViewBinding(FllowHeartCallActivity target) {
    // The decor view serves as the root for all id lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FllowHeartCallActivity_ViewBinding(final FllowHeartCallActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a wrong view type fails here, with the quoted field name in the error
    // message.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mIvHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'mIvHead'", CirImageView.class);
    target.mTvNote = Utils.findRequiredViewAsType(source, R.id.tv_note, "field 'mTvNote'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'mTvCancel' and method 'onClick'");
    target.mTvCancel = Utils.castView(view, R.id.tv_cancel, "field 'mTvCancel'", TextView.class);
    // The view is kept so unbind can remove its listener later.
    viewTvCancel = view;
    // Debounced listeners ignore rapid repeat clicks, so one tap triggers onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.wave_view = Utils.findRequiredViewAsType(source, R.id.wave_view, "field 'wave_view'", ExtendWaveView.class);
    // iv_to_small has no field in the activity, only the click route.
    view = Utils.findRequiredView(source, R.id.iv_to_small, "method 'onClick'");
    viewIvToSmall = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FllowHeartCallActivity target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mIvHead = null;
    target.mTvNote = null;
    target.mTvCancel = null;
    target.wave_view = null;

    // Clearing the listeners stops the views from holding on to the activity after unbind.
    viewTvCancel.setOnClickListener(null);
    viewTvCancel = null;
    viewIvToSmall.setOnClickListener(null);
    viewIvToSmall = null;
  }
}
