// Generated code from Butter Knife. Do not modify!
package com.pelsalio.moyuapp.ui.message.activity;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.pelsalio.moyuapp.R;
import java.lang.IllegalStateException;
import java.lang.Override;

public class AddGreetingActivity_ViewBinding implements Unbinder {
  private AddGreetingActivity target;

  private View viewTvWords;

  private View viewIvBack;

  private View viewTvSave;

  @UiThread
  public AddGreetingActivity_ViewBinding(AddGreetingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddGreetingActivity_ViewBinding(final AddGreetingActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_words, "field 'tvWords' and method 'onClick'");
    target.tvWords = Utils.castView(view, R.id.tv_words, "field 'tvWords'", TextView.class);
    viewTvWords = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rvImage = Utils.findRequiredViewAsType(source, R.id.rv_image, "field 'rvImage'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'onClick'");
    viewTvSave = view;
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
    AddGreetingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvWords = null;
    target.rvImage = null;

    viewTvWords.setOnClickListener(null);
    viewTvWords = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewTvSave.setOnClickListener(null);
    viewTvSave = null;
  }
}
