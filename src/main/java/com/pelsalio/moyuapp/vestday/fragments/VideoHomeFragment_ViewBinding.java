// Generated code from Butter Knife. Do not modify!
package com.pelsalio.moyuapp.vestday.fragments;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.pelsalio.moyuapp.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import java.lang.IllegalStateException;
import java.lang.Override;

public class VideoHomeFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, which makes any second unbind throw.
   */
  private VideoHomeFragment target;

  @UiThread
  public VideoHomeFragment_ViewBinding(VideoHomeFragment target, View source) {
    this.target = target;

    // Each required lookup throws, with the quoted field name in its message, if the id is missing
    // or has another view type, so a layout mismatch fails as soon as the fragment's view is
    // bound.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mRvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'mRvContent'", RecyclerView.class);
    target.tv_null = Utils.findRequiredViewAsType(source, R.id.tv_null, "field 'tv_null'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing the target before the fields makes unbind work only once.
    VideoHomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the destroyed view tree.
    target.mRefreshLayout = null;
    target.mRvContent = null;
    target.tv_null = null;
  }
}
