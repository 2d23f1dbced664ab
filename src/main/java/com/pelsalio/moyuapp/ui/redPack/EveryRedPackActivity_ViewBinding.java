/*
 * Wires EveryRedPackActivity to its layout. The constructor looks up four views by id, stores them
 * in the activity's fields and gives three of them click listeners that forward to the activity's
 * onClick. The same views are kept here so that unbind can clear the activity fields and detach
 * the listeners, after which a second unbind throws.
 */
package com.pelsalio.moyuapp.ui.redPack;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelsalio.moyuapp.R;

public class EveryRedPackActivity_ViewBinding implements Unbinder {
  private EveryRedPackActivity target;

  private View viewSignTitle;

  private View viewBack;

  private View viewTitle;

  @UiThread
  public EveryRedPackActivity_ViewBinding(EveryRedPackActivity target) {
    // With only the activity given, the window's decor view is the root searched for every id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EveryRedPackActivity_ViewBinding(final EveryRedPackActivity target, View source) {
    this.target = target;

    View view;
    target.mRvSign = Utils.findRequiredViewAsType(source, R.id.rv_top, "field 'mRvSign'", RecyclerView.class);
    target.mRvDaily = Utils.findRequiredViewAsType(source, R.id.rv_old_reward, "field 'mRvDaily'", RecyclerView.class);
    // tv_sign_title is both a field and a click target, so it is looked up once, cast for the
    // field and reused for the listener.
    view = Utils.findRequiredView(source, R.id.tv_sign_title, "field 'tvSignTitle' and method 'onClick'");
    target.tvSignTitle = Utils.castView(view, R.id.tv_sign_title, "field 'tvSignTitle'", TextView.class);
    viewSignTitle = view;
    // DebouncingOnClickListener drops a tap that follows another too quickly, on top of the
    // ClickUtils check in onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.flSign = Utils.findRequiredViewAsType(source, R.id.fl_sign, "field 'flSign'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_title, "method 'onClick'");
    viewTitle = view;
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
    EveryRedPackActivity target = this.target;
    // A second call throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvSign = null;
    target.mRvDaily = null;
    target.tvSignTitle = null;
    target.flSign = null;

    // Detaching the listeners drops the anonymous classes that hold the activity.
    viewSignTitle.setOnClickListener(null);
    viewSignTitle = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewTitle.setOnClickListener(null);
    viewTitle = null;
  }
}
