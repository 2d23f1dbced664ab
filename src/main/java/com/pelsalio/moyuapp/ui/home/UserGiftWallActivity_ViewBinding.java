/*
 * Binds the gift wall screen's title, nickname, total note, gift list and head image views to
 * fields on the activity, and sends taps on the head image and back button to the activity's
 * onClick through debouncing listeners. The one-argument constructor uses the window's decor view
 * as the search root. unbind clears those fields and listeners and can run only once per binding.
 */
package com.pelsalio.moyuapp.ui.home;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.view.CirImageView;

public class UserGiftWallActivity_ViewBinding implements Unbinder {
  private UserGiftWallActivity target;

  private View viewIvHead;

  private View viewIvBack;

  @UiThread
  public UserGiftWallActivity_ViewBinding(UserGiftWallActivity target) {
    // The decor view covers the whole window, so every required id must be somewhere in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserGiftWallActivity_ViewBinding(final UserGiftWallActivity target, View source) {
    this.target = target;

    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvNick = Utils.findRequiredViewAsType(source, R.id.tv_nick, "field 'mTvNick'", TextView.class);
    target.mTvTotalNote = Utils.findRequiredViewAsType(source, R.id.tv_total_note, "field 'mTvTotalNote'", TextView.class);
    target.mRvGift = Utils.findRequiredViewAsType(source, R.id.rv_gift, "field 'mRvGift'", RecyclerView.class);
    View view;
    // findRequiredView throws if the id is absent, and the message names both the field and the
    // method that need this view.
    view = Utils.findRequiredView(source, R.id.iv_head, "field 'mHead' and method 'onClick'");
    target.mHead = Utils.castView(view, R.id.iv_head, "field 'mHead'", CirImageView.class);
    // The view is kept because unbind must detach its listener after the activity fields are
    // nulled.
    viewIvHead = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UserGiftWallActivity target = this.target;
    // A null target marks an earlier unbind, so a second call fails here instead of dereferencing
    // cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvNick = null;
    target.mTvTotalNote = null;
    target.mRvGift = null;
    target.mHead = null;

    viewIvHead.setOnClickListener(null);
    viewIvHead = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
