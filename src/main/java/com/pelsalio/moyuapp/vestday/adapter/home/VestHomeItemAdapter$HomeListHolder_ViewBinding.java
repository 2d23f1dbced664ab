/*
 * Binds and releases the views of a HomeListHolder, the list-style row of the home adapter.
 * ButterKnife.bind on the holder finds this class by the holder's binary class name plus
 * "_ViewBinding" and runs its constructor. The constructor looks up each view by id in the row,
 * checks its type and assigns it to the matching holder field. unbind clears the same thirteen
 * fields and then the target, so it can run only once; a second call throws.
 */
package com.pelsalio.moyuapp.vestday.adapter.home;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hjq.shape.view.ShapeView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.pelsalio.moyuapp.R;

public class VestHomeItemAdapter$HomeListHolder_ViewBinding implements Unbinder {
  /**
   * Holds the holder until unbind; null marks the binding as already released.
   */
  private VestHomeItemAdapter.HomeListHolder target;

  /**
   * Each lookup throws an exception naming the field if the id is missing from the layout or the
   * view has another type, so the layout and the holder's fields must stay in step.
   */
  @UiThread
  public VestHomeItemAdapter$HomeListHolder_ViewBinding(VestHomeItemAdapter.HomeListHolder target,
      View source) {
    this.target = target;

    target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", RoundedImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTags = Utils.findRequiredViewAsType(source, R.id.tv_tags, "field 'tvTags'", TextView.class);
    target.tvChatAccost = Utils.findRequiredViewAsType(source, R.id.tv_chat_accost, "field 'tvChatAccost'", ImageView.class);
    target.tvChatMsg = Utils.findRequiredViewAsType(source, R.id.tv_chat_msg, "field 'tvChatMsg'", ImageView.class);
    target.llChat = Utils.findRequiredViewAsType(source, R.id.ll_chat, "field 'llChat'", FrameLayout.class);
    target.llLoveTags = Utils.findRequiredViewAsType(source, R.id.ll_love_tags, "field 'llLoveTags'", LinearLayout.class);
    target.rvLoveTag = Utils.findRequiredViewAsType(source, R.id.rv_love_tags, "field 'rvLoveTag'", RecyclerView.class);
    target.tvSign = Utils.findRequiredViewAsType(source, R.id.tv_sign, "field 'tvSign'", TextView.class);
    target.ivRealName = Utils.findRequiredViewAsType(source, R.id.iv_real_name, "field 'ivRealName'", ImageView.class);
    target.ivAutonym = Utils.findRequiredViewAsType(source, R.id.ivAutonym, "field 'ivAutonym'", ImageView.class);
    target.rvPhoto = Utils.findRequiredViewAsType(source, R.id.rv_photos, "field 'rvPhoto'", RecyclerView.class);
    target.itemOnLine = Utils.findRequiredViewAsType(source, R.id.itemOnLine, "field 'itemOnLine'", ShapeView.class);
  }

  /**
   * Subclasses overriding unbind must call this version, or the holder's fields stay set.
   */
  @Override
  @CallSuper
  public void unbind() {
    VestHomeItemAdapter.HomeListHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a repeated unbind hits the check above instead
    // of running again.
    this.target = null;

    target.iv_head = null;
    target.tvName = null;
    target.tvTags = null;
    target.tvChatAccost = null;
    target.tvChatMsg = null;
    target.llChat = null;
    target.llLoveTags = null;
    target.rvLoveTag = null;
    target.tvSign = null;
    target.ivRealName = null;
    target.ivAutonym = null;
    target.rvPhoto = null;
    target.itemOnLine = null;
  }
}
