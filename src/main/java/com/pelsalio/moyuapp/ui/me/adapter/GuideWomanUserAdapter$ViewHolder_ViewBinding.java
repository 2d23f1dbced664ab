// Generated code from Butter Knife. Do not modify!
package com.pelsalio.moyuapp.ui.me.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.pelsalio.moyuapp.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds a guide item holder's image, text, completion overlay and main frame to views inside its
 * item, and clears them on unbind.
 */
public class GuideWomanUserAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GuideWomanUserAdapter.ViewHolder target;

  @UiThread
  public GuideWomanUserAdapter$ViewHolder_ViewBinding(GuideWomanUserAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Lookups search only the given item view, and a missing id throws.
    target.mIvImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'mIvImg'", ImageView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
    // flComplete and mLlMain must both be FrameLayouts in the item layout, or the type check
    // throws.
    target.flComplete = Utils.findRequiredViewAsType(source, R.id.fl_complete, "field 'flComplete'", FrameLayout.class);
    // The field name does not follow the id: mLlMain comes from id fl_main.
    target.mLlMain = Utils.findRequiredViewAsType(source, R.id.fl_main, "field 'mLlMain'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GuideWomanUserAdapter.ViewHolder target = this.target;
    // A second unbind throws IllegalStateException instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the holder's views are null until a new binder is created.
    target.mIvImg = null;
    target.mTvContent = null;
    target.flComplete = null;
    target.mLlMain = null;
  }
}
