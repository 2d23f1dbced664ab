// Generated code from Butter Knife. Do not modify!
package com.pelsalio.moyuapp.ui.main;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.view.MyViewPager;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Ties MainActivity's view fields and click handlers to the views of its layout. The constructor
 * fills them, and unbind() releases them and may run only once.
 */
public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind(). Null afterwards marks the bindings as cleared, so a second unbind()
   * throws.
   */
  private MainActivity target;

  /**
   * Clickable views are kept only so unbind() can remove their listeners. fl_message is both a
   * bound field and a click source.
   */
  private View view7f0b0287;

  private View view7f0b028e;

  private View view7f0b028f;

  private View view7f0b0290;

  private View view7f0b0291;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Looks views up from the window's decor view, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description when the id is absent from the layout, so a
    // missing view fails at bind time rather than later.
    view = Utils.findRequiredView(source, R.id.fl_message, "field 'fl_message' and method 'onClick'");
    target.fl_message = Utils.castView(view, R.id.fl_message, "field 'fl_message'", FrameLayout.class);
    view7f0b0287 = view;
    // All five click sources go to the single target.onClick, which must tell them apart by the
    // view it is passed, for example by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Found and cast to the declared type in one step. A view of another type makes the bind fail.
    target.vpMain = Utils.findRequiredViewAsType(source, R.id.vp_main, "field 'vpMain'", MyViewPager.class);
    target.tvHome = Utils.findRequiredViewAsType(source, R.id.tv_home, "field 'tvHome'", TextView.class);
    target.tvDynamic = Utils.findRequiredViewAsType(source, R.id.tv_dynamic, "field 'tvDynamic'", TextView.class);
    target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMsg'", TextView.class);
    target.tvMsgCount = Utils.findRequiredViewAsType(source, R.id.tv_chat_message_count, "field 'tvMsgCount'", TextView.class);
    target.tvMe = Utils.findRequiredViewAsType(source, R.id.tv_me, "field 'tvMe'", TextView.class);
    // ll_home, rl_dynamic, ll_me and ll_hot are click-only: the activity holds no field for them,
    // only this binding does.
    view = Utils.findRequiredView(source, R.id.ll_home, "method 'onClick'");
    view7f0b028e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_dynamic, "method 'onClick'");
    view7f0b028f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_me, "method 'onClick'");
    view7f0b0290 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_hot, "method 'onClick'");
    view7f0b0291 = view;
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
    // The target is read into a local and nulled first, so a repeated call hits the null check
    // instead of clearing fields twice.
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Field references are dropped so the activity no longer reaches its views through them after
    // unbinding.
    target.fl_message = null;
    target.vpMain = null;
    target.tvHome = null;
    target.tvDynamic = null;
    target.tvMsg = null;
    target.tvMsgCount = null;
    target.tvMe = null;

    // Listeners are removed as well, since each anonymous listener captures target.
    view7f0b0287.setOnClickListener(null);
    view7f0b0287 = null;
    view7f0b028e.setOnClickListener(null);
    view7f0b028e = null;
    view7f0b028f.setOnClickListener(null);
    view7f0b028f = null;
    view7f0b0290.setOnClickListener(null);
    view7f0b0290 = null;
    view7f0b0291.setOnClickListener(null);
    view7f0b0291 = null;
  }
}
