/*
 * Fills NotificationActivity's three ImageView fields from the views with the matching ids. The
 * one-argument constructor searches the window's decor view. unbind clears the fields and can run
 * only once.
 */
package com.pelsalio.moyuapp.ui.me.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelsalio.moyuapp.R;

public class NotificationActivity_ViewBinding implements Unbinder {
  private NotificationActivity target;

  @UiThread
  public NotificationActivity_ViewBinding(NotificationActivity target) {
    // Uses the whole window's decor view as the root in which the views are looked up.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NotificationActivity_ViewBinding(NotificationActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the view is missing or of another type, naming the quoted
    // field in its message.
    target.voiceSwitch = Utils.findRequiredViewAsType(source, R.id.voiceSwitch, "field 'voiceSwitch'", ImageView.class);
    target.vibrationSwitch = Utils.findRequiredViewAsType(source, R.id.vibrationSwitch, "field 'vibrationSwitch'", ImageView.class);
    target.backSetting = Utils.findRequiredViewAsType(source, R.id.backSetting, "field 'backSetting'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NotificationActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.voiceSwitch = null;
    target.vibrationSwitch = null;
    target.backSetting = null;
  }
}
