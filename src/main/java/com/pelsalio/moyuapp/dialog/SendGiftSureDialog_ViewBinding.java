/*
 * Connects SendGiftSureDialog's annotated fields and click handler to real views. The constructor
 * looks up each required view by id, stores it in the dialog's package-visible field, and wires
 * the close, cancel and confirm views to the dialog's onClick through debouncing listeners. The
 * one-argument form searches the dialog window's decor view. A missing view, or one of the wrong
 * type, makes the lookup throw. unbind undoes all of this.
 */
package com.pelsalio.moyuapp.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelsalio.moyuapp.R;

public class SendGiftSureDialog_ViewBinding implements Unbinder {
  private SendGiftSureDialog target;

  /**
   * The three clickable views are kept here so that unbind can detach their listeners.
   */
  private View viewIvDel;

  private View viewTvCancel;

  private View viewTvSure;

  @UiThread
  public SendGiftSureDialog_ViewBinding(SendGiftSureDialog target) {
    // The dialog's content must already be set, because the views are looked up under the window's
    // decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SendGiftSureDialog_ViewBinding(final SendGiftSureDialog target, View source) {
    this.target = target;

    View view;
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.ivGift = Utils.findRequiredViewAsType(source, R.id.iv_gift, "field 'ivGift'", ImageView.class);
    target.tvCoin = Utils.findRequiredViewAsType(source, R.id.tv_coin, "field 'tvCoin'", TextView.class);
    target.tvGiftName = Utils.findRequiredViewAsType(source, R.id.tv_gift_name, "field 'tvGiftName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_del, "method 'onClick'");
    viewIvDel = view;
    // DebouncingOnClickListener collapses rapid repeat taps, so a double tap on a button does not
    // call onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onClick'");
    viewTvCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sure, "method 'onClick'");
    viewTvSure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SendGiftSureDialog target = this.target;
    // Calling unbind a second time throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;
    target.ivGift = null;
    target.tvCoin = null;
    target.tvGiftName = null;

    // Removing the listeners stops the views from keeping a reference to the dialog.
    viewIvDel.setOnClickListener(null);
    viewIvDel = null;
    viewTvCancel.setOnClickListener(null);
    viewTvCancel = null;
    viewTvSure.setOnClickListener(null);
    viewTvSure = null;
  }
}
