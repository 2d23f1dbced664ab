/*
 * Binds the activity's layout views to its fields and sends clicks on four of those views to its
 * onClick, then undoes all of it in unbind. The one-argument constructor searches the whole
 * window, while the two-argument one searches under any given root view. Each clickable view is
 * also kept in a private field of this binding, because unbind needs it again to detach the
 * listener. unbind may run only once per binding; a second call throws.
 */
package com.pelsalio.moyuapp.ui.me.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelsalio.moyuapp.R;

public class YinSActivity_ViewBinding implements Unbinder {
  private YinSActivity target;

  /**
   * These View fields exist only for views that got a click listener, so unbind can remove it; the
   * three views bound without a listener are not kept here.
   */
  private View ivLocationOnView;

  private View ivMLOnView;

  private View ivWallOnView;

  private View ivBackView;

  @UiThread
  public YinSActivity_ViewBinding(YinSActivity target) {
    // The decor view is the root of the whole window, so every id below is looked up across the
    // activity's full content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YinSActivity_ViewBinding(final YinSActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent under source; the description string only feeds
    // that error message.
    view = Utils.findRequiredView(source, R.id.iv_location_on, "field 'ivLocationOn' and method 'onClick'");
    target.ivLocationOn = Utils.castView(view, R.id.iv_location_on, "field 'ivLocationOn'", ImageView.class);
    ivLocationOnView = view;
    // ButterKnife's debouncing listener filters rapid repeat taps before calling doClick, which
    // hands the tapped view to the activity's shared onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_ml_on, "field 'ivMLOn' and method 'onClick'");
    target.ivMLOn = Utils.castView(view, R.id.iv_ml_on, "field 'ivMLOn'", ImageView.class);
    ivMLOnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_wall_on, "field 'ivWallOn' and method 'onClick'");
    target.ivWallOn = Utils.castView(view, R.id.iv_wall_on, "field 'ivWallOn'", ImageView.class);
    ivWallOnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These three views are only assigned to fields and get no click handling.
    target.individuation = Utils.findRequiredViewAsType(source, R.id.individuation, "field 'individuation'", ImageView.class);
    target.iv_ml_Lin = Utils.findRequiredViewAsType(source, R.id.iv_ml_Lin, "field 'iv_ml_Lin'", RelativeLayout.class);
    target.iv_wall_lin = Utils.findRequiredViewAsType(source, R.id.iv_wall_lin, "field 'iv_wall_lin'", RelativeLayout.class);
    // The back view gets a click listener but no field on the activity, so it is reachable only
    // through ivBackView.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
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
    YinSActivity target = this.target;
    // A null target means unbind already ran; the binding cannot be reused.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLocationOn = null;
    target.ivMLOn = null;
    target.ivWallOn = null;
    target.individuation = null;
    target.iv_ml_Lin = null;
    target.iv_wall_lin = null;

    // Clearing each listener drops the anonymous class's reference to the activity, so the view no
    // longer holds it.
    ivLocationOnView.setOnClickListener(null);
    ivLocationOnView = null;
    ivMLOnView.setOnClickListener(null);
    ivMLOnView = null;
    ivWallOnView.setOnClickListener(null);
    ivWallOnView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
