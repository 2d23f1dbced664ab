/*
 * Binds IdentityCardActivity's annotated fields and click handler to its layout views. The
 * constructor finds the two edit texts and the next and people-identity text views by id and
 * assigns them to the activity. It attaches debouncing listeners to the next, people-identity and
 * back views, and each listener calls target.onClick. unbind clears the four fields, removes the
 * three listeners and drops the target, and calling it a second time throws IllegalStateException.
 */
package com.pelsalio.moyuapp.ui.identity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelsalio.moyuapp.R;

public class IdentityCardActivity_ViewBinding implements Unbinder {
  private IdentityCardActivity target;

  /**
   * References kept so unbind can remove the click listeners it set.
   */
  private View nextView;

  private View peopleIdentityView;

  private View backView;

  @UiThread
  public IdentityCardActivity_ViewBinding(IdentityCardActivity target) {
    // Looks up views under the window's decor view, so setContentView must have run before this
    // constructor, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IdentityCardActivity_ViewBinding(final IdentityCardActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view is not an EditText; the quoted field name only feeds
    // the error message.
    target.edName = Utils.findRequiredViewAsType(source, R.id.ed_name, "field 'edName'", EditText.class);
    target.edCard = Utils.findRequiredViewAsType(source, R.id.ed_card, "field 'edCard'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onClick'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    nextView = view;
    // The debouncing listener swallows a click that follows another too quickly; onClick then
    // applies ClickUtils for the next and people-identity views as well.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_people_identity, "field 'tvPeopleIdentity' and method 'onClick'");
    target.tvPeopleIdentity = Utils.castView(view, R.id.tv_people_identity, "field 'tvPeopleIdentity'", TextView.class);
    peopleIdentityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The back view fills no field on the activity; only its listener is bound, and backView keeps
    // it so unbind can detach it.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    backView = view;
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
    IdentityCardActivity target = this.target;
    // Fails on a second unbind because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edName = null;
    target.edCard = null;
    target.tvNext = null;
    target.tvPeopleIdentity = null;

    nextView.setOnClickListener(null);
    nextView = null;
    peopleIdentityView.setOnClickListener(null);
    peopleIdentityView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
