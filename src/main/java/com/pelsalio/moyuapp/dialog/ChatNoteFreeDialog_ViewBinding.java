/*
 * Binds ChatNoteFreeDialog's three TextView fields and routes taps on the pay and get-coin views
 * to its onClick, then clears all of that in unbind. mTvNote is only a field; the two buttons are
 * both fields and click targets, so each is found once and then cast. The one-argument constructor
 * searches the dialog window's decor view.
 */
package com.pelsalio.moyuapp.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelsalio.moyuapp.R;

public class ChatNoteFreeDialog_ViewBinding implements Unbinder {
  private ChatNoteFreeDialog target;

  private View viewTvToPay;

  private View viewTvGetCoin;

  @UiThread
  public ChatNoteFreeDialog_ViewBinding(ChatNoteFreeDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChatNoteFreeDialog_ViewBinding(final ChatNoteFreeDialog target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException if tv_note is missing or is not a TextView.
    target.mTvNote = Utils.findRequiredViewAsType(source, R.id.tv_note, "field 'mTvNote'", TextView.class);
    // The description names both the field and the method, so a missing view reports both uses.
    view = Utils.findRequiredView(source, R.id.tv_to_pay, "field 'mTvToPay' and method 'onClick'");
    target.mTvToPay = Utils.castView(view, R.id.tv_to_pay, "field 'mTvToPay'", TextView.class);
    viewTvToPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_get_coin, "field 'mTvGetCoin' and method 'onClick'");
    target.mTvGetCoin = Utils.castView(view, R.id.tv_get_coin, "field 'mTvGetCoin'", TextView.class);
    viewTvGetCoin = view;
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
    ChatNoteFreeDialog target = this.target;
    // Reading target into a local lets its fields be cleared after the member is nulled; a second
    // call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvNote = null;
    target.mTvToPay = null;
    target.mTvGetCoin = null;

    // Listeners are removed so the views no longer hold the anonymous classes that capture the
    // dialog.
    viewTvToPay.setOnClickListener(null);
    viewTvToPay = null;
    viewTvGetCoin.setOnClickListener(null);
    viewTvGetCoin = null;
  }
}
