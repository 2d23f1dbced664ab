/*
 * Declares the typed view holder for the R.layout.activity_chat layout. Each public final field
 * keeps one view of that layout, except includetitle, which keeps the binding of a nested layout.
 * The static inflate methods build the view tree from R.layout.activity_chat, and bind attaches to
 * a tree that already exists. The variants that take no component pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated variants that take one. The class is
 * abstract: a subclass fills every field through the protected constructor and supplies the rebind
 * logic that ViewDataBinding requires.
 */
package com.pelsalio.moyuapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.effective.android.panel.view.PanelSwitchLayout;
import com.effective.android.panel.view.content.RelativeContentContainer;
import com.effective.android.panel.view.panel.PanelContainer;
import com.effective.android.panel.view.panel.PanelView;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;
import com.hjq.shape.view.ShapeView;
import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.view.DragConstraintLayout;
import com.pelsalio.moyuapp.view.DragTV;
import com.pelsalio.moyuapp.view.reward.RewardLayout;
import com.pelsalio.moyuapp.widget.AutoHidePanelRecyclerView;
import com.pelsalio.moyuapp.widget.soundrecord.RecordButton;
import com.opensource.svgaplayer.SVGAImageView;
import com.vanniktech.emoji.EmojiEditText;

/**
 * Every field is assigned once in the constructor and never reassigned, so callers can keep a
 * reference to any view for as long as the binding lives.
 */
public abstract class ActivityChatBinding extends ViewDataBinding {
  @NonNull
  public final ShapeView bgView;

  @NonNull
  public final LinearLayout bottomAction;

  @NonNull
  public final RecordButton btnAudio;

  @NonNull
  public final ConstraintLayout btnCallVideo;

  @NonNull
  public final ConstraintLayout btnCallVoice;

  @NonNull
  public final ImageView btnEmoticon;

  @NonNull
  public final FrameLayout btnGifts;

  @NonNull
  public final ConstraintLayout btnImage;

  @NonNull
  public final ShapeTextView btnSend;

  @NonNull
  public final FrameLayout btnTopic;

  @NonNull
  public final FrameLayout btnVideo;

  @NonNull
  public final ShapeTextView chatCallFreeView;

  @NonNull
  public final RelativeContentContainer contentView;

  @NonNull
  public final View emptyView;

  /**
   * Holds the binding object of the included title layout rather than a View. Reach its views
   * through that binding's own fields; its pending work runs as part of this binding's rebind in
   * ActivityChatBindingImpl.
   */
  @NonNull
  public final IncludeChatTitleLayoutBinding includetitle;

  @NonNull
  public final EmojiEditText input;

  @NonNull
  public final ImageView ivBlrUser;

  @NonNull
  public final ImageView ivCallSoundLock;

  @NonNull
  public final ImageView ivCallVideo;

  @NonNull
  public final ImageView ivCallVideoLock;

  @NonNull
  public final ImageView ivGifts;

  @NonNull
  public final ImageView ivSendImageLock;

  @NonNull
  public final ImageView ivSendVideoLock;

  @NonNull
  public final ImageView ivSoundCall;

  @NonNull
  public final ImageView ivTopic;

  @NonNull
  public final ImageView ivVoice;

  @NonNull
  public final ImageView ivgifanim;

  @NonNull
  public final RewardLayout layoutReward;

  @NonNull
  public final ShapeConstraintLayout messageNext;

  @NonNull
  public final ImageView msgVideoDeleteImg;

  @NonNull
  public final PanelContainer panelContainer;

  @NonNull
  public final PanelView panelEmotion;

  @NonNull
  public final PanelSwitchLayout panelSwitchLayout;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final AutoHidePanelRecyclerView rvChatList;

  @NonNull
  public final RecyclerView rvMsgTop;

  @NonNull
  public final RecyclerView rvTopic;

  @NonNull
  public final View sendView;

  @NonNull
  public final SVGAImageView svgaImageForChatRview;

  @NonNull
  public final LinearLayout textPanel;

  @NonNull
  public final TextView tvChatHint;

  @NonNull
  public final TextView tvReport;

  @NonNull
  public final DragTV tvTell;

  @NonNull
  public final DragConstraintLayout tvVideo;

  /**
   * _localFieldCount tells ViewDataBinding how many observed fields the subclass tracks. The view
   * arguments come in the same order as the fields declared above and are stored exactly as
   * passed, with no checks.
   */
  protected ActivityChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeView bgView, LinearLayout bottomAction, RecordButton btnAudio,
      ConstraintLayout btnCallVideo, ConstraintLayout btnCallVoice, ImageView btnEmoticon,
      FrameLayout btnGifts, ConstraintLayout btnImage, ShapeTextView btnSend,
      FrameLayout btnTopic, FrameLayout btnVideo, ShapeTextView chatCallFreeView,
      RelativeContentContainer contentView, View emptyView, IncludeChatTitleLayoutBinding includetitle,
      EmojiEditText input, ImageView ivBlrUser, ImageView ivCallSoundLock, ImageView ivCallVideo,
      ImageView ivCallVideoLock, ImageView ivGifts, ImageView ivSendImageLock,
      ImageView ivSendVideoLock, ImageView ivSoundCall, ImageView ivTopic, ImageView ivVoice,
      ImageView ivgifanim, RewardLayout layoutReward, ShapeConstraintLayout messageNext,
      ImageView msgVideoDeleteImg, PanelContainer panelContainer, PanelView panelEmotion,
      PanelSwitchLayout panelSwitchLayout, SwipeRefreshLayout refreshLayout,
      AutoHidePanelRecyclerView rvChatList, RecyclerView rvMsgTop, RecyclerView rvTopic,
      View sendView, SVGAImageView svgaImageForChatRview, LinearLayout textPanel,
      TextView tvChatHint, TextView tvReport, DragTV tvTell, DragConstraintLayout tvVideo) {
    // The base constructor runs first; it keeps the component and the root view and sizes the
    // observer slots by _localFieldCount before any field here is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.bgView = bgView;
    this.bottomAction = bottomAction;
    this.btnAudio = btnAudio;
    this.btnCallVideo = btnCallVideo;
    this.btnCallVoice = btnCallVoice;
    this.btnEmoticon = btnEmoticon;
    this.btnGifts = btnGifts;
    this.btnImage = btnImage;
    this.btnSend = btnSend;
    this.btnTopic = btnTopic;
    this.btnVideo = btnVideo;
    this.chatCallFreeView = chatCallFreeView;
    this.contentView = contentView;
    this.emptyView = emptyView;
    this.includetitle = includetitle;
    this.input = input;
    this.ivBlrUser = ivBlrUser;
    this.ivCallSoundLock = ivCallSoundLock;
    this.ivCallVideo = ivCallVideo;
    this.ivCallVideoLock = ivCallVideoLock;
    this.ivGifts = ivGifts;
    this.ivSendImageLock = ivSendImageLock;
    this.ivSendVideoLock = ivSendVideoLock;
    this.ivSoundCall = ivSoundCall;
    this.ivTopic = ivTopic;
    this.ivVoice = ivVoice;
    this.ivgifanim = ivgifanim;
    this.layoutReward = layoutReward;
    this.messageNext = messageNext;
    this.msgVideoDeleteImg = msgVideoDeleteImg;
    this.panelContainer = panelContainer;
    this.panelEmotion = panelEmotion;
    this.panelSwitchLayout = panelSwitchLayout;
    this.refreshLayout = refreshLayout;
    this.rvChatList = rvChatList;
    this.rvMsgTop = rvMsgTop;
    this.rvTopic = rvTopic;
    this.sendView = sendView;
    this.svgaImageForChatRview = svgaImageForChatRview;
    this.textPanel = textPanel;
    this.tvChatHint = tvChatHint;
    this.tvReport = tvReport;
    this.tvTell = tvTell;
    this.tvVideo = tvVideo;
  }

  /**
   * With attachToRoot false, root only supplies layout params for the new tree's root. With true,
   * the inflated tree is added to root.
   */
  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_chat through DataBindingUtil and returns the
    // binding built for that layout id, typed as this class.
    return ViewDataBinding.<ActivityChatBinding>inflateInternal(inflater, R.layout.activity_chat, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must place getRoot() itself,
    // for example through setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityChatBinding>inflateInternal(inflater, R.layout.activity_chat, null, false, component);
  }

  /**
   * Attaches to a tree that is already inflated; view must be the root of R.layout.activity_chat,
   * not one of its children.
   */
  public static ActivityChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChatBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the instance produced for that layout id must be a
    // subclass of ActivityChatBinding.
    return (ActivityChatBinding)bind(component, view, R.layout.activity_chat);
  }
}
