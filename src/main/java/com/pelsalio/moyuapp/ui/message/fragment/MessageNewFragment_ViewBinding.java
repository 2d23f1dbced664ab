/*
 * Connects MessageNewFragment's bound fields and click handler to views in its inflated layout,
 * and undoes this in unbind. The constructor looks up each required view by id, casts it to the
 * field's type and assigns it. The more button and the chat button each get a debouncing listener
 * that forwards the click to fragment.onClick. unbind can run only once, because target is set to
 * null on the first call.
 */
package com.pelsalio.moyuapp.ui.message.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.pelsalio.moyuapp.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class MessageNewFragment_ViewBinding implements Unbinder {
  private MessageNewFragment target;

  /**
   * Kept so that unbind can detach the listeners after the fragment's fields have been cleared.
   */
  private View ivMsgMoreView;

  private View msgOneClickChatLinView;

  @UiThread
  public MessageNewFragment_ViewBinding(final MessageNewFragment fragment, View source) {
    this.target = fragment;

    // The required lookups throw when the id is missing or the view has the wrong type, and the
    // quoted field name is included in the message.
    fragment.mMagicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'mMagicIndicator'", MagicIndicator.class);
    fragment.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_msg_more, "field 'ivMsgMore' and method 'onClick'");
    fragment.ivMsgMore = Utils.castView(view, R.id.iv_msg_more, "field 'ivMsgMore'", ImageView.class);
    ivMsgMoreView = view;
    // The debouncing listener ignores clicks that arrive too soon after another one, so a quick
    // double tap does not call onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        fragment.onClick(clickedView);
      }
    });
    fragment.lin = Utils.findRequiredViewAsType(source, R.id.lin, "field 'lin'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.msgOneClickChatLin, "field 'msgOneClickChatLin' and method 'onClick'");
    fragment.msgOneClickChatLin = Utils.castView(view, R.id.msgOneClickChatLin, "field 'msgOneClickChatLin'", ShapeLinearLayout.class);
    msgOneClickChatLinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        fragment.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageNewFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMagicIndicator = null;
    target.mViewPager = null;
    target.ivMsgMore = null;
    target.lin = null;
    target.msgOneClickChatLin = null;

    ivMsgMoreView.setOnClickListener(null);
    ivMsgMoreView = null;
    msgOneClickChatLinView.setOnClickListener(null);
    msgOneClickChatLinView = null;
  }
}
