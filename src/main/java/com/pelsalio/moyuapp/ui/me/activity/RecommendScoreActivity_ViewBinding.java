/*
 * Connects RecommendScoreActivity's annotated fields and its onClick handler to views under a
 * given root; the one-argument constructor uses the window's decor view as that root. Each view is
 * looked up by id and cast into the matching field, and four views (the two tabs, the add-score
 * button and the back arrow) get debouncing listeners that forward to target.onClick. unbind
 * undoes this once: it clears the activity's fields, removes the four listeners and drops its own
 * references, and a second call throws.
 */
package com.pelsalio.moyuapp.ui.me.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;
import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.view.ColorArcProgressBar;

public class RecommendScoreActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the binding as cleared.
   */
  private RecommendScoreActivity target;

  /**
   * Kept only so unbind can remove its listener; the back arrow has no field in the activity.
   */
  private View viewBack;

  private View viewToUp;

  private View viewTab1;

  private View viewTab2;

  @UiThread
  public RecommendScoreActivity_ViewBinding(RecommendScoreActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecommendScoreActivity_ViewBinding(final RecommendScoreActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is absent from the layout; the message names the field and
    // method for that error.
    view = Utils.findRequiredView(source, R.id.tv_tab1, "field 'tvTab1' and method 'onClick'");
    target.tvTab1 = Utils.castView(view, R.id.tv_tab1, "field 'tvTab1'", TextView.class);
    viewTab1 = view;
    // Debouncing listener, so rapid repeated taps are not each forwarded to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tab2, "field 'tvTab2' and method 'onClick'");
    target.tvTab2 = Utils.castView(view, R.id.tv_tab2, "field 'tvTab2'", TextView.class);
    viewTab2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without click handling are looked up and cast in a single step.
    target.ivTab = Utils.findRequiredViewAsType(source, R.id.iv_tab, "field 'ivTab'", ImageView.class);
    target.llData = Utils.findRequiredViewAsType(source, R.id.ll_data, "field 'llData'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.llDesc = Utils.findRequiredViewAsType(source, R.id.ll_desc, "field 'llDesc'", LinearLayout.class);
    target.tvMyScore = Utils.findRequiredViewAsType(source, R.id.tv_my_score, "field 'tvMyScore'", TextView.class);
    target.tvMyScore2 = Utils.findRequiredViewAsType(source, R.id.tv_my_score2, "field 'tvMyScore2'", TextView.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ColorArcProgressBar.class);
    target.tvChatTimes = Utils.findRequiredViewAsType(source, R.id.tv_chat_times, "field 'tvChatTimes'", TextView.class);
    target.tvOnlineTime = Utils.findRequiredViewAsType(source, R.id.tv_online_time, "field 'tvOnlineTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.stv_to_up, "field 'tvToUp' and method 'onClick'");
    target.tvToUp = Utils.castView(view, R.id.stv_to_up, "field 'tvToUp'", SuperTextView.class);
    viewToUp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The back arrow gets a listener only, no field.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    viewBack = view;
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
    RecommendScoreActivity target = this.target;
    // A second call throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTab1 = null;
    target.tvTab2 = null;
    target.ivTab = null;
    target.llData = null;
    target.recyclerView = null;
    target.llDesc = null;
    target.tvMyScore = null;
    target.tvMyScore2 = null;
    target.progress = null;
    target.tvChatTimes = null;
    target.tvOnlineTime = null;
    target.tvToUp = null;

    // Detaching the listeners stops the views from holding references back to the activity.
    viewTab1.setOnClickListener(null);
    viewTab1 = null;
    viewTab2.setOnClickListener(null);
    viewTab2 = null;
    viewToUp.setOnClickListener(null);
    viewToUp = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
