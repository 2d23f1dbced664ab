// Generated code from Butter Knife. Do not modify!
package com.pelsalio.moyuapp.ui.me.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.pelsalio.moyuapp.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Fills the WithdrawActivity's view fields when constructed and empties them again in unbind; one
 * binder serves one target and can be unbound only once.
 */
public class WithdrawActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind, where it becomes null, and that null is what marks the bindings as
   * cleared.
   */
  private WithdrawActivity target;

  @UiThread
  public WithdrawActivity_ViewBinding(WithdrawActivity target) {
    // The window's decor view is the search root, so the activity's content view must already be
    // set, or the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup here is required. If an id is missing from the layout, or its view has another
   * class, construction stops with an exception that names the field from the quoted description.
   */
  @UiThread
  public WithdrawActivity_ViewBinding(WithdrawActivity target, View source) {
    this.target = target;

    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv_mingxi = Utils.findRequiredViewAsType(source, R.id.tv_mingxi, "field 'tv_mingxi'", TextView.class);
    target.tvXieyi = Utils.findRequiredViewAsType(source, R.id.tv_xieyi, "field 'tvXieyi'", TextView.class);
    target.tv_all_jinbi = Utils.findRequiredViewAsType(source, R.id.tv_all_jinbi, "field 'tv_all_jinbi'", TextView.class);
    target.tv_zhanghao = Utils.findRequiredViewAsType(source, R.id.tv_zhanghao, "field 'tv_zhanghao'", TextView.class);
    // The field name does not follow the id here: tvTitle is the view with id tv_zhifubao_title,
    // so a rename on either side must keep this pairing.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_zhifubao_title, "field 'tvTitle'", TextView.class);
    target.tv_tixian_jinbi = Utils.findRequiredViewAsType(source, R.id.tv_tixian_jinbi, "field 'tv_tixian_jinbi'", TextView.class);
    target.ivType = Utils.findRequiredViewAsType(source, R.id.iv_type, "field 'ivType'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.edt_tixian = Utils.findRequiredViewAsType(source, R.id.edt_tixian, "field 'edt_tixian'", EditText.class);
    target.tv_sub = Utils.findRequiredViewAsType(source, R.id.tv_sub, "field 'tv_sub'", TextView.class);
    target.iv_next = Utils.findRequiredViewAsType(source, R.id.iv_next, "field 'iv_next'", ImageView.class);
    target.tv_all = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'tv_all'", TextView.class);
    target.tv_hint_4 = Utils.findRequiredViewAsType(source, R.id.tv_hint_4, "field 'tv_hint_4'", TextView.class);
    target.tv_hint_5 = Utils.findRequiredViewAsType(source, R.id.tv_hint_5, "field 'tv_hint_5'", TextView.class);
    target.tvCostNote = Utils.findRequiredViewAsType(source, R.id.tv_cost_note, "field 'tvCostNote'", TextView.class);
    // The view with this id must be a CheckBox or a subclass of it, otherwise the type check
    // throws.
    target.cbCheck = Utils.findRequiredViewAsType(source, R.id.cb_check, "field 'cbCheck'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WithdrawActivity target = this.target;
    // A second unbind is an error rather than a no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared first, so the binder stops holding the activity and any later call
    // trips the check above.
    this.target = null;

    // Nulling every field lets the views go with the layout; activity code that reads these fields
    // after unbind gets null.
    target.iv_back = null;
    target.tv_mingxi = null;
    target.tvXieyi = null;
    target.tv_all_jinbi = null;
    target.tv_zhanghao = null;
    target.tvTitle = null;
    target.tv_tixian_jinbi = null;
    target.ivType = null;
    target.tv_name = null;
    target.edt_tixian = null;
    target.tv_sub = null;
    target.iv_next = null;
    target.tv_all = null;
    target.tv_hint_4 = null;
    target.tv_hint_5 = null;
    target.tvCostNote = null;
    target.cbCheck = null;
  }
}
