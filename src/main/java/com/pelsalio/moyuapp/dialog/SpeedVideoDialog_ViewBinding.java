// Generated code from Butter Knife. Do not modify!
package com.pelsalio.moyuapp.dialog;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.view.SmallGSYVideoPlayer;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Assigns eleven view fields on SpeedVideoDialog from a root view, and unbind sets them back to
 * null.
 */
public class SpeedVideoDialog_ViewBinding implements Unbinder {
  private SpeedVideoDialog target;

  /**
   * Looks the views up in the dialog window's decor view, so it must run after the dialog's
   * content view is set; otherwise the required lookups throw.
   */
  @UiThread
  public SpeedVideoDialog_ViewBinding(SpeedVideoDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SpeedVideoDialog_ViewBinding(SpeedVideoDialog target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent or the view is not of the stated class, so a layout
    // change that drops or retypes one of these views fails here, at bind time.
    target.speedVideoHead = Utils.findRequiredViewAsType(source, R.id.speedVideoHead, "field 'speedVideoHead'", RoundedImageView.class);
    target.speedVideoSex = Utils.findRequiredViewAsType(source, R.id.speedVideoSex, "field 'speedVideoSex'", ShapeTextView.class);
    target.speedVideoPlayer = Utils.findRequiredViewAsType(source, R.id.speedVideoPlayer, "field 'speedVideoPlayer'", SmallGSYVideoPlayer.class);
    target.speedVideoName = Utils.findRequiredViewAsType(source, R.id.speedVideoName, "field 'speedVideoName'", TextView.class);
    target.speedVideoStartCoin = Utils.findRequiredViewAsType(source, R.id.speedVideoStartCoin, "field 'speedVideoStartCoin'", ShapeTextView.class);
    target.speedVideoNewPerson = Utils.findRequiredViewAsType(source, R.id.speedVideoNewPerson, "field 'speedVideoNewPerson'", ShapeTextView.class);
    target.speedVideoContent = Utils.findRequiredViewAsType(source, R.id.speedVideoContent, "field 'speedVideoContent'", TextView.class);
    target.speedVideoTip = Utils.findRequiredViewAsType(source, R.id.speedVideoTip, "field 'speedVideoTip'", TextView.class);
    target.speedVideoNoFace = Utils.findRequiredViewAsType(source, R.id.speedVideoNoFace, "field 'speedVideoNoFace'", TextView.class);
    // The field name and the id must match the target's declaration exactly, as on every line
    // here.
    target.speedVideoSatrt = Utils.findRequiredViewAsType(source, R.id.speedVideoSatrt, "field 'speedVideoSatrt'", ShapeLinearLayout.class);
    target.speedVideoHang = Utils.findRequiredViewAsType(source, R.id.speedVideoHang, "field 'speedVideoHang'", ShapeTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpeedVideoDialog target = this.target;
    // A second unbind throws, because target is cleared before the fields. After unbind, all of
    // the dialog's view fields are null, so code that touches them later gets a
    // NullPointerException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.speedVideoHead = null;
    target.speedVideoSex = null;
    target.speedVideoPlayer = null;
    target.speedVideoName = null;
    target.speedVideoStartCoin = null;
    target.speedVideoNewPerson = null;
    target.speedVideoContent = null;
    target.speedVideoTip = null;
    target.speedVideoNoFace = null;
    target.speedVideoSatrt = null;
    target.speedVideoHang = null;
  }
}
