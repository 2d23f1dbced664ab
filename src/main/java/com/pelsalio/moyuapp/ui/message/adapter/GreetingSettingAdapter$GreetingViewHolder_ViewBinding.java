/*
 * Copies nine views from an inflated greeting row into the matching fields of a
 * GreetingViewHolder, and later sets those fields back to null. The constructor looks up each view
 * by id in the source view and casts it to the field's type. unbind reverses this once and refuses
 * a second call.
 */
package com.pelsalio.moyuapp.ui.message.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hjq.shape.view.ShapeTextView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.view.LineWaveVoiceView;

public class GreetingSettingAdapter$GreetingViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder that receives the views. unbind sets this to null, which is how a second unbind
   * call is detected.
   */
  private GreetingSettingAdapter.GreetingViewHolder target;

  @UiThread
  public GreetingSettingAdapter$GreetingViewHolder_ViewBinding(
      GreetingSettingAdapter.GreetingViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing from source or the view is not of the
    // given class. A layout that lacks any of these nine ids therefore fails here, at bind time,
    // rather than at first use. The quoted string names the field in that error.
    target.greetingItemTxt = Utils.findRequiredViewAsType(source, R.id.greetingItemTxt, "field 'greetingItemTxt'", TextView.class);
    target.greetingItemSelect = Utils.findRequiredViewAsType(source, R.id.greetingItemSelect, "field 'greetingItemSelect'", ShapeTextView.class);
    target.greetingItemSelectIng = Utils.findRequiredViewAsType(source, R.id.greetingItemSelectIng, "field 'greetingItemSelectIng'", ShapeTextView.class);
    target.greetingItemDelete = Utils.findRequiredViewAsType(source, R.id.greetingItemDelete, "field 'greetingItemDelete'", ImageView.class);
    target.greetingItemImg = Utils.findRequiredViewAsType(source, R.id.greetingItemImg, "field 'greetingItemImg'", RoundedImageView.class);
    target.greetingItemVoice = Utils.findRequiredViewAsType(source, R.id.greetingItemVoice, "field 'greetingItemVoice'", ConstraintLayout.class);
    target.greetingItemVoicelvv = Utils.findRequiredViewAsType(source, R.id.greetingItemVoicelvv, "field 'greetingItemVoicelvv'", LineWaveVoiceView.class);
    target.greetingItemVoiceTime = Utils.findRequiredViewAsType(source, R.id.greetingItemVoiceTime, "field 'greetingItemVoiceTime'", TextView.class);
    target.greetingItemAudit = Utils.findRequiredViewAsType(source, R.id.greetingItemAudit, "field 'greetingItemAudit'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GreetingSettingAdapter.GreetingViewHolder target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding holds no reference to the holder once unbind
    // returns.
    this.target = null;

    target.greetingItemTxt = null;
    target.greetingItemSelect = null;
    target.greetingItemSelectIng = null;
    target.greetingItemDelete = null;
    target.greetingItemImg = null;
    target.greetingItemVoice = null;
    target.greetingItemVoicelvv = null;
    target.greetingItemVoiceTime = null;
    target.greetingItemAudit = null;
  }
}
