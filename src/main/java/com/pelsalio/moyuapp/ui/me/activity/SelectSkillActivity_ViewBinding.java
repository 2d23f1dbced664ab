// Generated code from Butter Knife. Do not modify!
package com.pelsalio.moyuapp.ui.me.activity;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.view.flowview.TagFlowLayout;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Looks up SelectSkillActivity's tag flow layout and back icon, stores them in its fields, and
 * clears both on unbind.
 */
public class SelectSkillActivity_ViewBinding implements Unbinder {
  private SelectSkillActivity target;

  @UiThread
  public SelectSkillActivity_ViewBinding(SelectSkillActivity target) {
    // Lookups start at the decor view, so the content view must already be in place.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectSkillActivity_ViewBinding(SelectSkillActivity target, View source) {
    this.target = target;

    // Throws, naming the field, if the id is absent or the view is not a TagFlowLayout.
    target.tfl_skill = Utils.findRequiredViewAsType(source, R.id.tfl_skill, "field 'tfl_skill'", TagFlowLayout.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectSkillActivity target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tfl_skill = null;
    target.iv_back = null;
  }
}
