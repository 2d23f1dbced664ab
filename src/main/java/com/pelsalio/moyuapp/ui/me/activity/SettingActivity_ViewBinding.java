// Generated code from Butter Knife. Do not modify!
package com.pelsalio.moyuapp.ui.me.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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

/**
 * Wires SettingActivity's layout. Nineteen views are stored in the activity's fields, and nine
 * views get click listeners that all call target.onClick. Each view with a listener is also kept
 * in a field of this class so unbind can detach it. Some views get only a field, some get both a
 * field and a listener, and some get only a listener.
 */
public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  /**
   * Each view7f0b field holds one view that got a listener; these fields are read again only in
   * unbind, in the same order.
   */
  private View view7f0b02f0;

  private View view7f0b02fc;

  private View view7f0b02fd;

  private View view7f0b02fe;

  private View view7f0b0300;

  private View view7f0b0301;

  private View view7f0b0302;

  private View view7f0b0303;

  private View view7f0b0304;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // Uses the decor view as the root, so the activity's content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    // view is reassigned before each use and serves every view that needs a listener, whether or
    // not it also gets a field.
    View view;
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    // A view bound to both a field and a method is found once as a plain View, then castView
    // checks its type for the field. One lookup serves both uses, and a wrong type throws, naming
    // tv_sys_setting.
    view = Utils.findRequiredView(source, R.id.tv_sys_setting, "field 'tv_sys_setting' and method 'onClick'");
    target.tv_sys_setting = Utils.castView(view, R.id.tv_sys_setting, "field 'tv_sys_setting'", TextView.class);
    view7f0b02f0 = view;
    // DebouncingOnClickListener drops a click that arrives before the main thread has run the
    // re-enable task posted by the last accepted click. That flag is shared by all such listeners,
    // so a fast tap on two rows runs only the first.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // target.onClick receives the clicked view itself, so one handler serves all nine views
        // and has to tell them apart by that view.
        target.onClick(p0);
      }
    });
    // These views get fields only; this class routes no clicks from them.
    target.tv_yinsi = Utils.findRequiredViewAsType(source, R.id.tv_yinsi, "field 'tv_yinsi'", TextView.class);
    target.tv_xieyi = Utils.findRequiredViewAsType(source, R.id.tv_xieyi, "field 'tv_xieyi'", TextView.class);
    target.tv_logout = Utils.findRequiredViewAsType(source, R.id.tv_logout, "field 'tv_logout'", TextView.class);
    target.tv_zhuxiao = Utils.findRequiredViewAsType(source, R.id.tv_zhuxiao, "field 'tv_zhuxiao'", TextView.class);
    target.tv_black = Utils.findRequiredViewAsType(source, R.id.tv_black, "field 'tv_black'", TextView.class);
    target.tv_versions = Utils.findRequiredViewAsType(source, R.id.tv_versions, "field 'tv_versions'", TextView.class);
    target.tv_cache = Utils.findRequiredViewAsType(source, R.id.tv_cache, "field 'tv_cache'", TextView.class);
    target.tv_cache_title = Utils.findRequiredViewAsType(source, R.id.tv_cache_title, "field 'tv_cache_title'", TextView.class);
    target.tv_versions_title = Utils.findRequiredViewAsType(source, R.id.tv_versions_title, "field 'tv_versions_title'", TextView.class);
    target.llInvitation = Utils.findRequiredViewAsType(source, R.id.ll_invitation, "field 'llInvitation'", LinearLayout.class);
    target.tvInvitationInfo = Utils.findRequiredViewAsType(source, R.id.tv_invitation_id, "field 'tvInvitationInfo'", TextView.class);
    target.rlBindAccount = Utils.findRequiredViewAsType(source, R.id.rl_bind_account, "field 'rlBindAccount'", RelativeLayout.class);
    target.rvBind = Utils.findRequiredViewAsType(source, R.id.rv_bind_account, "field 'rvBind'", RecyclerView.class);
    // Same field-and-listener pattern as tv_sys_setting, here for the ImageView ivnotiswich.
    view = Utils.findRequiredView(source, R.id.ivnotiswich, "field 'ivnotiswich' and method 'onClick'");
    target.ivnotiswich = Utils.castView(view, R.id.ivnotiswich, "field 'ivnotiswich'", ImageView.class);
    view7f0b02fc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvpyxi, "field 'tvpyxi' and method 'onClick'");
    target.tvpyxi = Utils.castView(view, R.id.tvpyxi, "field 'tvpyxi'", TextView.class);
    view7f0b02fd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // llcashout is cast to LinearLayout, so the whole row is the click target.
    view = Utils.findRequiredView(source, R.id.llcashout, "field 'llcashout' and method 'onClick'");
    target.llcashout = Utils.castView(view, R.id.llcashout, "field 'llcashout'", LinearLayout.class);
    view7f0b02fe = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // llzfdashan gets a field only, unlike the rows around it.
    target.llzfdashan = Utils.findRequiredViewAsType(source, R.id.llzfdashan, "field 'llzfdashan'", LinearLayout.class);
    // From here on the views get listeners only: no activity field is set, so the activity can
    // reach them only through the view passed to onClick.
    view = Utils.findRequiredView(source, R.id.tvsettingfecebeaut, "method 'onClick'");
    view7f0b0300 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvplayprice, "method 'onClick'");
    view7f0b0301 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvaccountserc, "method 'onClick'");
    view7f0b0302 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvsetsayhello, "method 'onClick'");
    view7f0b0303 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvaboutapp, "method 'onClick'");
    view7f0b0304 = view;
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
    SettingActivity target = this.target;
    // The nulled target marks a finished unbind; calling again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are cleared first so the activity stops holding views.
    target.iv_back = null;
    target.tv_sys_setting = null;
    target.tv_yinsi = null;
    target.tv_xieyi = null;
    target.tv_logout = null;
    target.tv_zhuxiao = null;
    target.tv_black = null;
    target.tv_versions = null;
    target.tv_cache = null;
    target.tv_cache_title = null;
    target.tv_versions_title = null;
    target.llInvitation = null;
    target.tvInvitationInfo = null;
    target.rlBindAccount = null;
    target.rvBind = null;
    target.ivnotiswich = null;
    target.tvpyxi = null;
    target.llcashout = null;
    target.llzfdashan = null;

    // Each anonymous listener holds target, so clearing it breaks the link from view to activity
    // even if the view lives longer than the activity.
    view7f0b02f0.setOnClickListener(null);
    view7f0b02f0 = null;
    view7f0b02fc.setOnClickListener(null);
    view7f0b02fc = null;
    view7f0b02fd.setOnClickListener(null);
    view7f0b02fd = null;
    view7f0b02fe.setOnClickListener(null);
    view7f0b02fe = null;
    view7f0b0300.setOnClickListener(null);
    view7f0b0300 = null;
    view7f0b0301.setOnClickListener(null);
    view7f0b0301 = null;
    view7f0b0302.setOnClickListener(null);
    view7f0b0302 = null;
    view7f0b0303.setOnClickListener(null);
    view7f0b0303 = null;
    view7f0b0304.setOnClickListener(null);
    view7f0b0304 = null;
  }
}
