// Generated code from Butter Knife. Do not modify!
package com.pelsalio.moyuapp.ui.message.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.pelsalio.moyuapp.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Connects the ten view fields of an OfficialViewHolder to the views of its row and releases them
 * in unbind. The constructor runs on the UI thread, and unbind works only once.
 */
public class OfficialPushAdapter$OfficialViewHolder_ViewBinding implements Unbinder {
  private OfficialPushAdapter.OfficialViewHolder target;

  @UiThread
  public OfficialPushAdapter$OfficialViewHolder_ViewBinding(
      OfficialPushAdapter.OfficialViewHolder target, View source) {
    this.target = target;

    target.iv_image = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'iv_image'", ImageView.class);
    // v_line is fetched as a plain View with no class check; every other lookup also checks the
    // view's class and throws on a mismatch or a missing id.
    target.v_line = Utils.findRequiredView(source, R.id.v_line, "field 'v_line'");
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.tv_look = Utils.findRequiredViewAsType(source, R.id.tv_look, "field 'tv_look'", TextView.class);
    // The agree, refuse and status views are required too, so a row layout without any of these
    // ids fails when the holder is bound, not when the view is first used.
    target.llWechatLook = Utils.findRequiredViewAsType(source, R.id.ll_wechat_look, "field 'llWechatLook'", LinearLayout.class);
    target.tvWechatLookRefuse = Utils.findRequiredViewAsType(source, R.id.tv_wechat_look_refuse, "field 'tvWechatLookRefuse'", TextView.class);
    target.tvWechatLookAgree = Utils.findRequiredViewAsType(source, R.id.tv_wechat_look_agree, "field 'tvWechatLookAgree'", TextView.class);
    // Field and id names differ here: tvWechatLookStatus is bound to R.id.tv_wechat_status.
    target.tvWechatLookStatus = Utils.findRequiredViewAsType(source, R.id.tv_wechat_status, "field 'tvWechatLookStatus'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is copied to a local and the field cleared before the views are nulled, so a repeated
    // call throws instead of acting on a holder already released.
    OfficialPushAdapter.OfficialViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_image = null;
    target.v_line = null;
    target.tv_time = null;
    target.tv_title = null;
    target.tv_content = null;
    target.tv_look = null;
    target.llWechatLook = null;
    target.tvWechatLookRefuse = null;
    target.tvWechatLookAgree = null;
    target.tvWechatLookStatus = null;
  }
}
