/*
 * Finds the voice call screen's views in the given root and stores them in the activity's fields,
 * then gives every id in CLICKABLE a debounced listener that hands the tapped view to the
 * activity's onClick. The activity may read those fields only after the constructor has run.
 * unbind undoes both steps, and it may run only once.
 */
package com.pelsalio.moyuapp.ui.voice;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelsalio.moyuapp.R;

/**
 * Binds the voice call screen's views and routes its buttons to SoundCallActivity.onClick.
 */
public class SoundCallActivity_ViewBinding implements Unbinder {
  /**
   * The constructor binds this list and unbind releases it, so an id added here is both wired and
   * cleared. Some ids, such as tv_accept and ll_to_pay, are also bound as fields.
   */
  private static final int[] CLICKABLE = {R.id.iv_small, R.id.tv_accept, R.id.iv_calling_stop, R.id.iv_mute,
      R.id.iv_sound, R.id.iv_gift, R.id.ll_to_pay};

  private SoundCallActivity target;

  /**
   * The root is kept so that unbind can find the clickable views again by id.
   */
  private final View source;

  @UiThread
  public SoundCallActivity_ViewBinding(final SoundCallActivity target, View source) {
    this.target = target;
    this.source = source;
    // If an id is missing from the layout or the view has another type, this throws; the quoted
    // text names the field in that error.
    target.mIvCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'mIvCover'", ImageView.class);
    target.mIvHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'mIvHead'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvState = Utils.findRequiredViewAsType(source, R.id.tv_invitate_text, "field 'mTvState'", TextView.class);
    target.mTvAccept = Utils.findRequiredViewAsType(source, R.id.tv_accept, "field 'mTvAccept'", TextView.class);
    target.mLayoutConnecting = Utils.findRequiredViewAsType(source, R.id.layout_connecting, "field 'mLayoutConnecting'", LinearLayout.class);
    target.mTvMute = Utils.findRequiredViewAsType(source, R.id.iv_mute, "field 'mTvMute'", TextView.class);
    target.mIvSpeaker = Utils.findRequiredViewAsType(source, R.id.iv_sound, "field 'mIvSpeaker'", ImageView.class);
    target.llToPay = Utils.findRequiredViewAsType(source, R.id.ll_to_pay, "field 'llToPay'", LinearLayout.class);
    for (int id : CLICKABLE) {
      // ButterKnife's debouncing listener drops further clicks until the main thread re-enables
      // it, so a double tap reaches onClick once.
      Utils.findRequiredView(source, id, "method 'onClick'").setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onClick(clicked);
        }
      });
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    // The field is nulled before anything else, so a second unbind throws instead of clearing
    // twice.
    SoundCallActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.mIvCover = null;
    target.mIvHead = null;
    target.mTvName = null;
    target.mTvState = null;
    target.mTvAccept = null;
    target.mLayoutConnecting = null;
    target.mTvMute = null;
    target.mIvSpeaker = null;
    target.llToPay = null;
    // Each view is looked up again from the kept root rather than held in a field.
    for (int id : CLICKABLE) source.findViewById(id).setOnClickListener(null);
  }
}
