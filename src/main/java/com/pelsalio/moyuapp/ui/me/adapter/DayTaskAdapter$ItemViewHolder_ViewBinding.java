// Generated code from Butter Knife. Do not modify!
package com.pelsalio.moyuapp.ui.me.adapter;

import android.view.View;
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
 * Connects the five views of a daily-task row to its holder and nulls them on unbind.
 */
public class DayTaskAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private DayTaskAdapter.ItemViewHolder target;

  @UiThread
  public DayTaskAdapter$ItemViewHolder_ViewBinding(DayTaskAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    // The avatar is checked only as an ImageView, so any layout view whose class extends ImageView
    // fits.
    target.civ_head = Utils.findRequiredViewAsType(source, R.id.civ_head, "field 'civ_head'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_tip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tv_tip'", TextView.class);
    target.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'", TextView.class);
    // The id and the field name both read tv_statue. Only the id drives the lookup; the quoted
    // string just labels the error.
    target.tv_statue = Utils.findRequiredViewAsType(source, R.id.tv_statue, "field 'tv_statue'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DayTaskAdapter.ItemViewHolder target = this.target;
    // A second call throws, because the reference is cleared before the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields ends the holder's hold on the row views.
    target.civ_head = null;
    target.tv_name = null;
    target.tv_tip = null;
    target.tv_right = null;
    target.tv_statue = null;
  }
}
