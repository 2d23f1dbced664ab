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
 * Binds the dialog's text view and wires both click targets to its onClick. It keeps the clicked
 * views so unbind can detach their listeners.
 */
public class AuchorInviteCallDialog_ViewBinding implements Unbinder {
  private AuchorInviteCallDialog target;

  /**
   * Held only so unbind can clear this view's listener.
   */
  private View view7f0b03d2;

  private View view7f0b03de;

  @UiThread
  public AuchorInviteCallDialog_ViewBinding(AuchorInviteCallDialog target) {
    // Without an explicit root, views are looked up in the dialog window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AuchorInviteCallDialog_ViewBinding(final AuchorInviteCallDialog target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent from the layout or the view is not a TextView.
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_del, "method 'onClick'");
    view7f0b03d2 = view;
    // DebouncingOnClickListener drops rapid repeat clicks before forwarding to target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sure, "method 'onClick'");
    view7f0b03de = view;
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
    AuchorInviteCallDialog target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;

    // Removing the listeners releases the anonymous classes that reference the dialog.
    view7f0b03d2.setOnClickListener(null);
    view7f0b03d2 = null;
    view7f0b03de.setOnClickListener(null);
    view7f0b03de = null;
  }
}
