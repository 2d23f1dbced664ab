/*
 * Connects EveryNewRedPackActivity's @BindView fields and @OnClick handler to the views in its
 * layout through ButterKnife. The constructor looks up each required view, casts it to its field
 * type and writes it into the activity, then wraps clicks on tv_sign_title, iv_back and tv_title
 * in DebouncingOnClickListener instances that forward to the activity's onClick. The clickable
 * views are kept in fields so unbind can detach their listeners and clear every reference.
 */
package com.pelsalio.moyuapp.ui.redPack;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelsalio.moyuapp.R;

public class EveryNewRedPackActivity_ViewBinding implements Unbinder {
  private EveryNewRedPackActivity target;

  private View view7f090111;

  private View view7f090112;

  private View view7f090116;

  @UiThread
  public EveryNewRedPackActivity_ViewBinding(EveryNewRedPackActivity target) {
    // The window's decor view is the root, so every id is searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EveryNewRedPackActivity_ViewBinding(final EveryNewRedPackActivity target, View source) {
    this.target = target;

    View view;
    // The findRequired lookups throw with the quoted field or method description when an id is
    // missing, so a layout lacking any of these ids fails at bind time.
    target.mRvSign = Utils.findRequiredViewAsType(source, R.id.rv_top, "field 'mRvSign'", RecyclerView.class);
    target.mRvDaily = Utils.findRequiredViewAsType(source, R.id.rv_old_reward, "field 'mRvDaily'", RecyclerView.class);
    // tv_sign_title is both a field and a click target, so it is found once and then cast, and the
    // same view serves both roles.
    view = Utils.findRequiredView(source, R.id.tv_sign_title, "field 'tvSignTitle' and method 'onClick'");
    target.tvSignTitle = Utils.castView(view, R.id.tv_sign_title, "field 'tvSignTitle'", TextView.class);
    view7f090116 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.flSign = Utils.findRequiredViewAsType(source, R.id.fl_sign, "field 'flSign'", FrameLayout.class);
    target.bar = Utils.findRequiredViewAsType(source, R.id.bar, "field 'bar'", RelativeLayout.class);
    target.signBg = Utils.findRequiredViewAsType(source, R.id.signBg, "field 'signBg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view7f090112 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_title, "method 'onClick'");
    view7f090111 = view;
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
    EveryNewRedPackActivity target = this.target;
    // A second unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvSign = null;
    target.mRvDaily = null;
    target.tvSignTitle = null;
    target.flSign = null;
    target.bar = null;
    target.signBg = null;

    view7f090116.setOnClickListener(null);
    view7f090116 = null;
    view7f090112.setOnClickListener(null);
    view7f090112 = null;
    view7f090111.setOnClickListener(null);
    view7f090111 = null;
  }
}
