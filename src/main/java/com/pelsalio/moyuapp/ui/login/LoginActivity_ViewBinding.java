/*
 * Connects LoginActivity's @BindView fields to the views in its layout, and releases them again.
 * The one-argument constructor uses the activity's decor view as the root to search. Each field is
 * found by id and cast to its declared type, and unbind sets them all to null so the activity no
 * longer holds the view tree.
 */
package com.pelsalio.moyuapp.ui.login;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.view.KeyboardLayout;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; it becomes null after unbind.
   */
  private LoginActivity target;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing under source or the view has a different
    // type, so a layout that drops one of these ids fails at bind time rather than later.
    target.tv_getcode = Utils.findRequiredViewAsType(source, R.id.tv_getcode, "field 'tv_getcode'", TextView.class);
    target.edt_phone = Utils.findRequiredViewAsType(source, R.id.edt_phone, "field 'edt_phone'", EditText.class);
    target.tv_weixin = Utils.findRequiredViewAsType(source, R.id.tv_weixin, "field 'tv_weixin'", TextView.class);
    target.tv_qq = Utils.findRequiredViewAsType(source, R.id.tv_qq, "field 'tv_qq'", TextView.class);
    target.tv_xieyi = Utils.findRequiredViewAsType(source, R.id.tv_xieyi, "field 'tv_xieyi'", TextView.class);
    target.tv_yinsi = Utils.findRequiredViewAsType(source, R.id.tv_yinsi, "field 'tv_yinsi'", TextView.class);
    target.keyboard_layout = Utils.findRequiredViewAsType(source, R.id.keyboard_layout, "field 'keyboard_layout'", KeyboardLayout.class);
    target.cbCheck = Utils.findRequiredViewAsType(source, R.id.cb_check, "field 'cbCheck'", CheckBox.class);
    target.testAllLin = Utils.findRequiredViewAsType(source, R.id.testAllLin, "field 'testAllLin'", LinearLayout.class);
    target.testLin = Utils.findRequiredViewAsType(source, R.id.testLin, "field 'testLin'", LinearLayout.class);
    target.testCheck = Utils.findRequiredViewAsType(source, R.id.testCheck, "field 'testCheck'", CheckBox.class);
    target.releseLin = Utils.findRequiredViewAsType(source, R.id.releseLin, "field 'releseLin'", LinearLayout.class);
    target.releseCheck = Utils.findRequiredViewAsType(source, R.id.releseCheck, "field 'releseCheck'", CheckBox.class);
    target.apiStr = Utils.findRequiredViewAsType(source, R.id.apiStr, "field 'apiStr'", TextView.class);
    target.llNote = Utils.findRequiredViewAsType(source, R.id.ll_note, "field 'llNote'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // The target is cleared first, so a second unbind call throws instead of running the clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_getcode = null;
    target.edt_phone = null;
    target.tv_weixin = null;
    target.tv_qq = null;
    target.tv_xieyi = null;
    target.tv_yinsi = null;
    target.keyboard_layout = null;
    target.cbCheck = null;
    target.testAllLin = null;
    target.testLin = null;
    target.testCheck = null;
    target.releseLin = null;
    target.releseCheck = null;
    target.apiStr = null;
    target.llNote = null;
  }
}
