// Generated code from Butter Knife. Do not modify!
package com.pelsalio.moyuapp.ui.login;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.pelsalio.moyuapp.R;
import java.lang.IllegalStateException;
import java.lang.Override;

public class LoginInputCodeActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose three fields are filled; unbind sets this to null to mark the bindings as
   * cleared.
   */
  private LoginInputCodeActivity target;

  @UiThread
  public LoginInputCodeActivity_ViewBinding(LoginInputCodeActivity target) {
    // Uses the window's decor view as the root for the id lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginInputCodeActivity_ViewBinding(LoginInputCodeActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view has another type.
    target.edt_input_num = Utils.findRequiredViewAsType(source, R.id.edt_input_num, "field 'edt_input_num'", EditText.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginInputCodeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a second unbind throws at the check above.
    this.target = null;

    target.edt_input_num = null;
    target.tv_phone = null;
    target.tv_time = null;
  }
}
