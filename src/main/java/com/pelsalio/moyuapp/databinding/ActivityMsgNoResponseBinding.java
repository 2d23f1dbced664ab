/*
 * Declares the data-binding holder for the activity_msg_no_response screen. It has sixteen public
 * view fields: daily chat figures, a back and check icon, a count and several tip texts, a card
 * container, and a RecyclerView inside a SmartRefreshLayout with a MaterialHeader. The protected
 * constructor fills those fields, and ActivityMsgNoResponseBindingImpl calls it with the views it
 * looks up. The static inflate and bind methods delegate to ViewDataBinding helpers, passing a
 * binding component that is DataBindingUtil's default unless one is given. No binding variables
 * are declared for this layout.
 */
package com.pelsalio.moyuapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.pelsalio.moyuapp.R;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Abstract, so callers reach it through the static factories rather than by construction; the
 * subclass in this package supplies the views.
 */
public abstract class ActivityMsgNoResponseBinding extends ViewDataBinding {
  @NonNull
  public final TextView dayChatNum;

  @NonNull
  public final TextView dayChatReversionRate;

  @NonNull
  public final TextView dayChatVideoTime;

  @NonNull
  public final LinearLayout lin;

  @NonNull
  public final MaterialHeader materHeader;

  @NonNull
  public final ImageView msgNoResponseBack;

  @NonNull
  public final ShapeLinearLayout msgNoResponseCardData;

  @NonNull
  public final ImageView msgNoResponseCheck;

  @NonNull
  public final TextView msgNoResponseCheckText;

  @NonNull
  public final TextView msgNoResponseCountNum;

  @NonNull
  public final TextView msgNoResponseEmpty;

  @NonNull
  public final RecyclerView msgNoResponseRecycler;

  @NonNull
  public final TextView msgNoResponseTip;

  @NonNull
  public final TextView msgNoResponseTipContent;

  @NonNull
  public final ConstraintLayout msgNoResponseTitle;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * _localFieldCount is how many observable fields the base class tracks; the subclass passes 0
   * because the layout observes nothing.
   */
  protected ActivityMsgNoResponseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dayChatNum, TextView dayChatReversionRate, TextView dayChatVideoTime,
      LinearLayout lin, MaterialHeader materHeader, ImageView msgNoResponseBack,
      ShapeLinearLayout msgNoResponseCardData, ImageView msgNoResponseCheck,
      TextView msgNoResponseCheckText, TextView msgNoResponseCountNum, TextView msgNoResponseEmpty,
      RecyclerView msgNoResponseRecycler, TextView msgNoResponseTip,
      TextView msgNoResponseTipContent, ConstraintLayout msgNoResponseTitle,
      SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dayChatNum = dayChatNum;
    this.dayChatReversionRate = dayChatReversionRate;
    this.dayChatVideoTime = dayChatVideoTime;
    this.lin = lin;
    this.materHeader = materHeader;
    this.msgNoResponseBack = msgNoResponseBack;
    this.msgNoResponseCardData = msgNoResponseCardData;
    this.msgNoResponseCheck = msgNoResponseCheck;
    this.msgNoResponseCheckText = msgNoResponseCheckText;
    this.msgNoResponseCountNum = msgNoResponseCountNum;
    this.msgNoResponseEmpty = msgNoResponseEmpty;
    this.msgNoResponseRecycler = msgNoResponseRecycler;
    this.msgNoResponseTip = msgNoResponseTip;
    this.msgNoResponseTipContent = msgNoResponseTipContent;
    this.msgNoResponseTitle = msgNoResponseTitle;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static ActivityMsgNoResponseBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the component registered with DataBindingUtil and then falls through to the overload
    // that inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMsgNoResponseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // inflateInternal inflates the layout id and maps the result to this binding type; with a null
    // root and false, the view is neither attached nor given parent layout params.
    return ViewDataBinding.<ActivityMsgNoResponseBinding>inflateInternal(inflater, R.layout.activity_msg_no_response, null, false, component);
  }

  @NonNull
  public static ActivityMsgNoResponseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the overload below, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMsgNoResponseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot goes straight to the inflater here, so attaching is done by LayoutInflater
    // itself rather than by a manual addView.
    return ViewDataBinding.<ActivityMsgNoResponseBinding>inflateInternal(inflater, R.layout.activity_msg_no_response, root, attachToRoot, component);
  }

  public static ActivityMsgNoResponseBinding bind(@NonNull View view) {
    // For a view that is already inflated, such as one set as an activity's content, rather than
    // inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMsgNoResponseBinding bind(@NonNull View view, @Nullable Object component) {
    // The base class bind returns the general ViewDataBinding type, so the result is cast; the
    // layout id tells it which binding class to produce.
    return (ActivityMsgNoResponseBinding)bind(component, view, R.layout.activity_msg_no_response);
  }
}
