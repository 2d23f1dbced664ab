/*
 * Connects InvitationCodeDialog's three view fields to ids found under the dialog window. Clicks
 * on the delete icon and confirm button are routed to the dialog's onClick. The two clickable
 * views are kept so that unbind can detach their listeners and drop every reference.
 */
package com.pelsalio.moyuapp.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelsalio.moyuapp.R;

public class InvitationCodeDialog_ViewBinding implements Unbinder {
  private InvitationCodeDialog target;

  private View delView;
  private View sureView;

  @UiThread
  public InvitationCodeDialog_ViewBinding(InvitationCodeDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InvitationCodeDialog_ViewBinding(final InvitationCodeDialog target, View source) {
    this.target = target;
    View view;
    // findRequiredView throws if the id is missing; castView then checks the type, and the
    // description string names the field in that error.
    view = Utils.findRequiredView(source, R.id.iv_del, "field 'mIvDel' and method 'onClick'");
    target.mIvDel = Utils.castView(view, R.id.iv_del, "field 'mIvDel'", ImageView.class);
    delView = view;
    // The debouncing listener drops taps that arrive in quick succession. It passes the clicked
    // view on so onClick can branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });

    // The edit box only needs a reference, so no listener is attached.
    target.mEdCode = Utils.findRequiredViewAsType(source, R.id.ed_code, "field 'mEdCode'", EditText.class);

    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'mTvSure' and method 'onClick'");
    target.mTvSure = Utils.castView(view, R.id.tv_sure, "field 'mTvSure'", TextView.class);
    sureView = view;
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
    InvitationCodeDialog target = this.target;
    // A second unbind call throws here, because target was cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvDel = null;
    target.mEdCode = null;
    target.mTvSure = null;

    // Listeners are removed before the stored views are dropped, so neither button keeps a
    // callback into the dialog.
    delView.setOnClickListener(null);
    delView = null;
    sureView.setOnClickListener(null);
    sureView = null;
  }
}
