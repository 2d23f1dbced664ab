// Generated code from Butter Knife. Do not modify!
package com.pelsalio.moyuapp.ui.login;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.pelsalio.moyuapp.R;
import java.lang.IllegalStateException;
import java.lang.Override;

public class LoginOneKeyActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose six text fields are filled; null after unbind.
   */
  private LoginOneKeyActivity target;

  @UiThread
  public LoginOneKeyActivity_ViewBinding(LoginOneKeyActivity target) {
    // Searches from the window's decor view, so the ids can sit anywhere in the activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginOneKeyActivity_ViewBinding(LoginOneKeyActivity target, View source) {
    this.target = target;

    // Every lookup is required: a missing id or a view that is not a TextView throws, naming the
    // field.
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.tv_other_phone = Utils.findRequiredViewAsType(source, R.id.tv_other_phone, "field 'tv_other_phone'", TextView.class);
    target.tv_qq = Utils.findRequiredViewAsType(source, R.id.tv_qq, "field 'tv_qq'", TextView.class);
    target.tv_weixin = Utils.findRequiredViewAsType(source, R.id.tv_weixin, "field 'tv_weixin'", TextView.class);
    target.tv_xieyi = Utils.findRequiredViewAsType(source, R.id.tv_xieyi, "field 'tv_xieyi'", TextView.class);
    target.tv_yinsi = Utils.findRequiredViewAsType(source, R.id.tv_yinsi, "field 'tv_yinsi'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginOneKeyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so calling unbind again throws.
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.tv_phone = null;
    target.tv_other_phone = null;
    target.tv_qq = null;
    target.tv_weixin = null;
    target.tv_xieyi = null;
    target.tv_yinsi = null;
  }
}
