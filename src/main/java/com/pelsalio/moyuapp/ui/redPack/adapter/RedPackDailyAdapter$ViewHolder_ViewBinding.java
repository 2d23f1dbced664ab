/*
 * Wires the six view fields of RedPackDailyAdapter.ViewHolder to views found by id inside one item
 * view, and clears them on unbind. Each lookup is required and typed, so a layout that is missing
 * an id, or has a view of another type, fails when the holder is created. unbind throws if target
 * is already null, otherwise nulls target and every field, so it works once per binding.
 */
package com.pelsalio.moyuapp.ui.redPack.adapter;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hjq.shape.view.ShapeTextView;
import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.view.CirImageView;

public class RedPackDailyAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RedPackDailyAdapter.ViewHolder target;

  @UiThread
  public RedPackDailyAdapter$ViewHolder_ViewBinding(RedPackDailyAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mIvImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'mIvImg'", CirImageView.class);
    target.mTvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'mTvText'", TextView.class);
    target.mTvReward = Utils.findRequiredViewAsType(source, R.id.tv_reward, "field 'mTvReward'", TextView.class);
    target.mProgress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'mProgress'", ProgressBar.class);
    target.mTvProgressNote = Utils.findRequiredViewAsType(source, R.id.tv_progress_note, "field 'mTvProgressNote'", TextView.class);
    target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mTvStatus'", ShapeTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RedPackDailyAdapter.ViewHolder target = this.target;
    // A repeat call ends here, because the first unbind cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvImg = null;
    target.mTvText = null;
    target.mTvReward = null;
    target.mProgress = null;
    target.mTvProgressNote = null;
    target.mTvStatus = null;
  }
}
