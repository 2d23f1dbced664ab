/*
 * Connects FaceSettingActivity's annotated fields and click handler to the views of its layout.
 * The constructor looks up each required view, stores the switch and bars in the activity, and
 * sends clicks on back and reset to the activity's onClick. unbind undoes all of it.
 */
package com.pelsalio.moyuapp.ui.face;

import android.view.View;
import android.widget.SeekBar;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SwitchCompat;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.pelsalio.moyuapp.R;
import java.lang.IllegalStateException;
import java.lang.Override;

public class FaceSettingActivity_ViewBinding implements Unbinder {
  private FaceSettingActivity target;

  private View backView;

  private View resetView;

  @UiThread
  public FaceSettingActivity_ViewBinding(FaceSettingActivity target) {
    // With no source view given, the lookup runs from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FaceSettingActivity_ViewBinding(final FaceSettingActivity target, View source) {
    this.target = target;

    View view;
    // A required view that is missing or of another type makes the lookup throw, with the quoted
    // text naming the field.
    target.swBeauty = Utils.findRequiredViewAsType(source, R.id.sw_beauty, "field 'swBeauty'", SwitchCompat.class);
    target.sbSmooth = Utils.findRequiredViewAsType(source, R.id.sb_smooth, "field 'sbSmooth'", SeekBar.class);
    target.sbWhite = Utils.findRequiredViewAsType(source, R.id.sb_white, "field 'sbWhite'", SeekBar.class);
    target.sbRed = Utils.findRequiredViewAsType(source, R.id.sb_red, "field 'sbRed'", SeekBar.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    backView = view;
    // The debouncing listener drops further clicks until the main thread has run once more after
    // the first.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_reset, "method 'onClick'");
    resetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FaceSettingActivity target = this.target;
    // Unbinding twice throws, since the target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swBeauty = null;
    target.sbSmooth = null;
    target.sbWhite = null;
    target.sbRed = null;

    backView.setOnClickListener(null);
    backView = null;
    resetView.setOnClickListener(null);
    resetView = null;
  }
}
