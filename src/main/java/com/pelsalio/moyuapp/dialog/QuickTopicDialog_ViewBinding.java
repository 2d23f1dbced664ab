// Generated code from Butter Knife. Do not modify!
package com.pelsalio.moyuapp.dialog;

import android.view.View;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.pelsalio.moyuapp.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Finds rvTopic in the given root view by id; findRequiredViewAsType throws if R.id.rv_topic is
 * missing or is not a RecyclerView.
 */
public class QuickTopicDialog_ViewBinding implements Unbinder {
  private QuickTopicDialog target;

  @UiThread
  public QuickTopicDialog_ViewBinding(QuickTopicDialog target, View source) {
    this.target = target;

    target.rvTopic = Utils.findRequiredViewAsType(source, R.id.rv_topic, "field 'rvTopic'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuickTopicDialog target = this.target;
    // unbind may run only once: target is cleared before its field, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvTopic = null;
  }
}
