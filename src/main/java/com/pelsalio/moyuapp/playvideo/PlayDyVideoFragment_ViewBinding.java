// Generated code from Butter Knife. Do not modify!
package com.pelsalio.moyuapp.playvideo;

import android.view.View;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager2.widget.ViewPager2;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.pelsalio.moyuapp.R;
import java.lang.IllegalStateException;
import java.lang.Override;

public class PlayDyVideoFragment_ViewBinding implements Unbinder {
  private PlayDyVideoFragment target;

  @UiThread
  public PlayDyVideoFragment_ViewBinding(PlayDyVideoFragment target, View source) {
    this.target = target;

    // Finds R.id.view_pager2 in source and casts it to ViewPager2. The quoted field name appears
    // in the exception thrown when the view is missing or has another type.
    target.viewPager2 = Utils.findRequiredViewAsType(source, R.id.view_pager2, "field 'viewPager2'", ViewPager2.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlayDyVideoFragment target = this.target;
    // The first unbind clears target, so calling unbind a second time throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager2 = null;
  }
}
