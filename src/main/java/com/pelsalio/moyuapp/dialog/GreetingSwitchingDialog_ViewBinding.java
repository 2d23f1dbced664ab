/*
 * Assigns GreetingSwitchingDialog's close icon, message text and two ShapeTextView buttons by id
 * from the given view tree. The lookup throws if any view is missing or has the wrong type. No
 * click listeners are set here, because the dialog attaches its own in initViews, so unbind() only
 * nulls the four fields and refuses a second call.
 */
package com.pelsalio.moyuapp.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hjq.shape.view.ShapeTextView;
import com.pelsalio.moyuapp.R;

public class GreetingSwitchingDialog_ViewBinding implements Unbinder {
  private GreetingSwitchingDialog target;

  @UiThread
  public GreetingSwitchingDialog_ViewBinding(GreetingSwitchingDialog target) {
    // The whole dialog window is searched, starting from its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GreetingSwitchingDialog_ViewBinding(GreetingSwitchingDialog target, View source) {
    this.target = target;

    target.greetingSwitchDelete = Utils.findRequiredViewAsType(source, R.id.greetingSwitchDelete, "field 'greetingSwitchDelete'", ImageView.class);
    target.greetingSwitchContent = Utils.findRequiredViewAsType(source, R.id.greetingSwitchContent, "field 'greetingSwitchContent'", TextView.class);
    // The type check is strict: a plain TextView at this id would fail the cast and throw.
    target.greetingSwitchToSetting = Utils.findRequiredViewAsType(source, R.id.greetingSwitchToSetting, "field 'greetingSwitchToSetting'", ShapeTextView.class);
    target.greetingSwitchCancel = Utils.findRequiredViewAsType(source, R.id.greetingSwitchCancel, "field 'greetingSwitchCancel'", ShapeTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GreetingSwitchingDialog target = this.target;
    // A repeat unbind() throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.greetingSwitchDelete = null;
    target.greetingSwitchContent = null;
    target.greetingSwitchToSetting = null;
    target.greetingSwitchCancel = null;
  }
}
