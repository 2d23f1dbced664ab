// Generated code from Butter Knife. Do not modify!
package com.pelsalio.moyuapp.ui.message.fragment;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.pelsalio.moyuapp.R;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Attaches MsgCallFragment's list, refresh layout, material header and empty-state text to views
 * found in its root, and detaches them in unbind. These fields hold views only between the two
 * calls.
 */
public class MsgCallFragment_ViewBinding implements Unbinder {
  private MsgCallFragment target;

  @UiThread
  public MsgCallFragment_ViewBinding(MsgCallFragment target, View source) {
    this.target = target;

    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    // Each lookup throws, naming the field, if the id is absent or the view's type differs, so a
    // layout id and its field must change together.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.mater_header = Utils.findRequiredViewAsType(source, R.id.mater_header, "field 'mater_header'", MaterialHeader.class);
    target.tv_null = Utils.findRequiredViewAsType(source, R.id.tv_null, "field 'tv_null'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MsgCallFragment target = this.target;
    // unbind is single-use; the target reference is dropped first so the binding no longer holds
    // the fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_list = null;
    target.refreshLayout = null;
    target.mater_header = null;
    target.tv_null = null;
  }
}
