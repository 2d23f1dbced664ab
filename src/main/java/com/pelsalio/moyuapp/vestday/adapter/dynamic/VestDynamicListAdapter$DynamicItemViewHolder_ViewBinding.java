/*
 * Copies each of the item layout's child views into the matching field of a DynamicItemViewHolder
 * and clears them again on request. The constructor runs once per holder, called by
 * ButterKnife.bind in the holder's constructor. It finds 26 views by id inside the inflated row,
 * checks each one's type and assigns it to the holder field of the same role. unbind reverses this
 * by setting the holder reference and every bound field to null, and works at most once per
 * binding.
 */
package com.pelsalio.moyuapp.vestday.adapter.dynamic;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ctetin.expandabletextviewlibrary.ExpandableTextView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.view.LineWaveVoiceView;
import com.pelsalio.moyuapp.view.RoundTextView;
import com.pelsalio.moyuapp.view.SmallGSYVideoPlayer;

public class VestDynamicListAdapter$DynamicItemViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled; set to null by unbind, which is also how a second unbind is
   * detected.
   */
  private VestDynamicListAdapter.DynamicItemViewHolder target;

  /**
   * Each findRequiredViewAsType call searches source for the id and casts the result to the given
   * class; ButterKnife's Utils throws IllegalStateException when a view is missing or has another
   * type, and the quoted field name is used in that message, so a layout without one of these ids
   * fails when the holder is created.
   */
  @UiThread
  public VestDynamicListAdapter$DynamicItemViewHolder_ViewBinding(
      VestDynamicListAdapter.DynamicItemViewHolder target, View source) {
    this.target = target;

    target.tv_attention = Utils.findRequiredViewAsType(source, R.id.tv_attention, "field 'tv_attention'", RoundTextView.class);
    target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", RoundedImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_sex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tv_sex'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_label = Utils.findRequiredViewAsType(source, R.id.tv_label, "field 'tv_label'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", ExpandableTextView.class);
    target.llvoicerview = Utils.findRequiredViewAsType(source, R.id.llvoicerview, "field 'llvoicerview'", LinearLayout.class);
    target.lvv = Utils.findRequiredViewAsType(source, R.id.lvv, "field 'lvv'", LineWaveVoiceView.class);
    target.tv_voice_time = Utils.findRequiredViewAsType(source, R.id.tv_voice_time, "field 'tv_voice_time'", TextView.class);
    target.iv_one = Utils.findRequiredViewAsType(source, R.id.iv_one, "field 'iv_one'", ImageView.class);
    target.iv_two = Utils.findRequiredViewAsType(source, R.id.iv_two, "field 'iv_two'", ImageView.class);
    target.iv_three = Utils.findRequiredViewAsType(source, R.id.iv_three, "field 'iv_three'", ImageView.class);
    target.iv_four = Utils.findRequiredViewAsType(source, R.id.iv_four, "field 'iv_four'", ImageView.class);
    target.iv_five = Utils.findRequiredViewAsType(source, R.id.iv_five, "field 'iv_five'", ImageView.class);
    target.iv_six = Utils.findRequiredViewAsType(source, R.id.iv_six, "field 'iv_six'", ImageView.class);
    target.tv_zan = Utils.findRequiredViewAsType(source, R.id.tv_zan, "field 'tv_zan'", TextView.class);
    target.tv_pinglun = Utils.findRequiredViewAsType(source, R.id.tv_pinglun, "field 'tv_pinglun'", TextView.class);
    target.tv_comment_one = Utils.findRequiredViewAsType(source, R.id.tv_comment_one, "field 'tv_comment_one'", TextView.class);
    target.tv_comment_two = Utils.findRequiredViewAsType(source, R.id.tv_comment_two, "field 'tv_comment_two'", TextView.class);
    target.tv_comment_more = Utils.findRequiredViewAsType(source, R.id.tv_comment_more, "field 'tv_comment_more'", TextView.class);
    target.ivLiao = Utils.findRequiredViewAsType(source, R.id.iv_liao, "field 'ivLiao'", ImageView.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
    target.mVideoPlayer = Utils.findRequiredViewAsType(source, R.id.player, "field 'mVideoPlayer'", SmallGSYVideoPlayer.class);
    target.dynamicMoreEvent = Utils.findRequiredViewAsType(source, R.id.dynamicMoreEvent, "field 'dynamicMoreEvent'", ImageView.class);
    target.dynamicPlay = Utils.findRequiredViewAsType(source, R.id.dynamicPlay, "field 'dynamicPlay'", ImageView.class);
  }

  /**
   * Must run on a binding that has not been unbound yet; a second call finds target null and
   * throws instead of silently doing nothing.
   */
  @Override
  @CallSuper
  public void unbind() {
    VestDynamicListAdapter.DynamicItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so even if the holder outlives this binding, the
    // binding no longer points at it.
    this.target = null;

    // Nulling each field drops the holder's references to the row's views; any later bind on that
    // holder would then hit null fields.
    target.tv_attention = null;
    target.iv_head = null;
    target.tv_name = null;
    target.tv_sex = null;
    target.tv_time = null;
    target.tv_label = null;
    target.tv_content = null;
    target.llvoicerview = null;
    target.lvv = null;
    target.tv_voice_time = null;
    target.iv_one = null;
    target.iv_two = null;
    target.iv_three = null;
    target.iv_four = null;
    target.iv_five = null;
    target.iv_six = null;
    target.tv_zan = null;
    target.tv_pinglun = null;
    target.tv_comment_one = null;
    target.tv_comment_two = null;
    target.tv_comment_more = null;
    target.ivLiao = null;
    target.tv_status = null;
    target.mVideoPlayer = null;
    target.dynamicMoreEvent = null;
    target.dynamicPlay = null;
  }
}
