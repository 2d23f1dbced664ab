/*
 * Drives a one-to-one chat screen. It shows the message history of one IM conversation; sends
 * text, voice, image, video and automatic messages; and starts voice and video calls, including
 * calls that use a free coupon. initView reads the target account from the intent and creates the
 * ChatPresenter and ChatAdapter; initData then uses that presenter to ask for chat info, so
 * initView has to run first. Results come back through the overridden ChatView callbacks, which
 * fill the adapter, `chatBean` and the four ChatLockBean fields. Every send or call entry point
 * checks those fields first, so a locked or limited feature shows a dialog instead of acting.
 * Main-thread EventBus subscribers feed in call outcomes, read states, gift animations and other
 * requests.
 */
package com.pelsalio.moyuapp.ui.message.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import contract.ChatView;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.Utils;
import com.effective.android.panel.view.panel.IPanelView;
import com.effective.android.panel.view.panel.PanelView;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.pelsalio.moyuapp.MyApplication;
import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.bean.accost.AccostExtraBean;
import com.pelsalio.moyuapp.bean.base.MessageEventBus;
import com.pelsalio.moyuapp.bean.base.httpbean.AgreementBean;
import com.pelsalio.moyuapp.bean.base.httpbean.GifButtionStateBean;
import com.pelsalio.moyuapp.bean.db.ConversationBean;
import com.pelsalio.moyuapp.bean.guide.DialogGuideWomanCallBean;
import com.pelsalio.moyuapp.bean.guide.GuideAuthorCallCacheBean;
import com.pelsalio.moyuapp.bean.home.HasCallCouponBean;
import com.pelsalio.moyuapp.bean.login.LoginBean;
import com.pelsalio.moyuapp.bean.main.MessageEvent;
import com.pelsalio.moyuapp.bean.message.CallBean;
import com.pelsalio.moyuapp.bean.message.ChatBean;
import com.pelsalio.moyuapp.bean.message.ChatCardBean;
import com.pelsalio.moyuapp.bean.message.ChatLockBean;
import com.pelsalio.moyuapp.bean.message.ChatReadBean;
import com.pelsalio.moyuapp.bean.message.CustomGiftMessage;
import com.pelsalio.moyuapp.bean.message.CustomGiftReceiveMessage;
import com.pelsalio.moyuapp.bean.message.CustomImageMessage;
import com.pelsalio.moyuapp.bean.message.CustomSVGAMessage;
import com.pelsalio.moyuapp.eventbean.EventBean;
import com.pelsalio.moyuapp.bean.message.Message;
import com.pelsalio.moyuapp.bean.message.MessageFactory;
import com.pelsalio.moyuapp.bean.message.MsgTopBean;
import com.pelsalio.moyuapp.bean.message.MsgTopEvent;
import com.pelsalio.moyuapp.bean.message.NotifyRemindBean;
import com.pelsalio.moyuapp.bean.message.QuickTextBean;
import com.pelsalio.moyuapp.bean.message.ReplyTipsBean;
import com.pelsalio.moyuapp.callback.JsonCallback;
import com.pelsalio.moyuapp.callback.LzyResponse;
import com.pelsalio.moyuapp.callback.MyServerException;
import com.pelsalio.moyuapp.callhelper.AgoraCallHelper;
import com.pelsalio.moyuapp.callhelper.CallConstants;
import com.pelsalio.moyuapp.databinding.ActivityChatBinding;
import com.pelsalio.moyuapp.db.DbManager;
import com.pelsalio.moyuapp.dialog.AuchorInviteCallDialog;
import com.pelsalio.moyuapp.dialog.CallNoteDialog;
import com.pelsalio.moyuapp.dialog.CommonDialog;
import com.pelsalio.moyuapp.dialog.GreetingSwitchingDialog;
import com.pelsalio.moyuapp.dialog.GuideCompleteCallDialog;
import com.pelsalio.moyuapp.dialog.HeartNoteDialog;
import com.pelsalio.moyuapp.dialog.QuickTopicDialog;
import com.pelsalio.moyuapp.dialog.SelectMediaPop;
import com.pelsalio.moyuapp.dialog.OneButtonDialog;
import com.pelsalio.moyuapp.event.CallHangEvent;
import com.pelsalio.moyuapp.event.ClearReadEvent;
import com.pelsalio.moyuapp.event.GuideWomanCallEvent;
import com.pelsalio.moyuapp.event.MessageIntimacyEvent;
import com.pelsalio.moyuapp.event.QuickTextEvent;
import com.pelsalio.moyuapp.event.ReWardGiftEvent;
import com.pelsalio.moyuapp.event.UpdateNoResponseEvent;
import com.pelsalio.moyuapp.eventbean.ChatAutoBean;
import com.pelsalio.moyuapp.ui.gift.fragment.GiftDialog;
import com.pelsalio.moyuapp.ui.heart.HeartDetailActivity;
import com.pelsalio.moyuapp.ui.home.UserDetailNewActivity;
import com.pelsalio.moyuapp.ui.login.BindPhoneActivity;
import com.pelsalio.moyuapp.ui.me.activity.TopUpMoneyActivity;
import com.pelsalio.moyuapp.ui.message.adapter.ChatAdapter;
import com.pelsalio.moyuapp.ui.message.adapter.MsgTopAdapter;
import com.pelsalio.moyuapp.ui.message.fragment.EmojiFragment;
import com.pelsalio.moyuapp.ui.message.presenter.ChatPresenter;
import com.pelsalio.moyuapp.ui.message.topic.QuickTopicTextAdapter;
import com.pelsalio.moyuapp.ui.web.CommonWebViewActivity;
import com.pelsalio.moyuapp.utils.AppUtil;
import com.pelsalio.moyuapp.utils.AudioUtil;
import com.pelsalio.moyuapp.utils.ClickUtils;
import com.pelsalio.moyuapp.utils.DownLoadUtils;
import com.pelsalio.moyuapp.utils.GlideLoader;
import com.pelsalio.moyuapp.utils.IMUtil;
import com.pelsalio.moyuapp.utils.ImageLoadeUtils;
import com.pelsalio.moyuapp.utils.LoadingDialogUtil;
import com.pelsalio.moyuapp.utils.MsgHelper;
import com.pelsalio.moyuapp.utils.ObjectAnimatorUtils;
import com.pelsalio.moyuapp.utils.PUtil;
import com.pelsalio.moyuapp.utils.PermissionUtils;
import com.pelsalio.moyuapp.utils.PushUtil;
import com.pelsalio.moyuapp.utils.SafeClickListener;
import com.pelsalio.moyuapp.utils.Shareds;
import com.pelsalio.moyuapp.utils.SharedsOtherInfo;
import com.pelsalio.moyuapp.utils.SpUtils;
import com.pelsalio.moyuapp.utils.SpannableClickable;
import com.pelsalio.moyuapp.utils.StatusBarUtils;
import com.pelsalio.moyuapp.utils.SthViewShowCheckUtils;
import com.pelsalio.moyuapp.utils.SvgPlayUtils;
import com.pelsalio.moyuapp.utils.ToastUtil;
import com.pelsalio.moyuapp.utils.UmEvent;
import com.pelsalio.moyuapp.view.reward.adapter.RewardGiftAdapter;
import com.pelsalio.moyuapp.widget.soundrecord.RecordButton;
import com.pelsalio.moyuapp.widget.soundrecord.SoundRecordResult;
import com.garnevik.wchat.mvvm.view.BaseActivity;
import com.garnevik.wchat.util.ToastUtils;

import com.lcw.library.imagepicker.ImagePicker;
import com.effective.android.panel.PanelSwitchHelper;
import com.effective.android.panel.interfaces.ContentScrollMeasurer;
import com.effective.android.panel.interfaces.listener.OnPanelChangeListener;
import com.lzy.okgo.cache.CacheMode;
import io.reactivex.functions.Consumer;
import com.lzy.okgo.request.PostRequest;
import app.config.AppConfig;
import callstate.CallStateCallback;
import listener.CouponCallback;
import log.LogUtil;

import io.rong.imlib.IRongCoreListener;
import io.rong.imlib.RongCoreClient;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.BlockedMessageInfo;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;
import io.rong.message.HQVoiceMessage;
import io.rong.message.TextMessage;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class ChatActivity extends BaseActivity<ActivityChatBinding> implements ChatView, Observer {

    /**
     * Request code given to ImagePicker in sendImage. onActivityResult matches it to compress and
     * send up to three picked images.
     */
    private static final int REQUEST_CODE_CHOOSE_MORE = 69;
    /**
     * Request code given to ImagePicker in choiceVideo. onActivityResult matches it and sends only
     * the first picked video path.
     */
    private static final int REQUEST_CODE_CHOOSE_VIDEO = 70;
    /**
     * Request code whose result carries a "path" string and an "isOri" flag; onActivityResult
     * sends that one image, compressed unless the flag is true.
     */
    private static final int IMAGE_PREVIEW = 400;
    private static final int MSG_SHOW_CARD = 102;
    /**
     * Target id of the conversation, taken from the "im_account" intent extra in initView. It is
     * the target of every outgoing message, the key for draft saving and read marking, and the
     * filter that call events are matched against.
     */
    private String im_account;
    private ChatPresenter mPresenter;
    private ChatAdapter mAdapter;
    /**
     * True while the trimmed input is non-empty; the text watcher sets it and shows or hides the
     * send button from it.
     */
    private boolean isSendVisible;
    /**
     * Local conversation row, first read from the database in initView and replaced by
     * getUserInfoSuccess(ConversationBean). Calls, the report screen and the more-menu all return
     * early or toast while it is null.
     */
    private ConversationBean mConversationBean;
    /**
     * Server-side chat info, stored by getUserInfoSuccess(ChatBean) and reFreshQmd. The call
     * buttons refuse to act while it is null, and its can_call / can_video flags decide whether a
     * call starts.
     */
    private ChatBean chatBean;
    /**
     * Per-feature lock entries filled by setLockView or setLockEventView according to their type
     * string. When an entry is non-null and its locked value is 1, the matching click opens a
     * HeartNoteDialog instead of the action.
     */
    private ChatLockBean callVideoBean, callSoundBean, sendImageBean, sendVideoBean;
    /**
     * Created on the first gift-button tap and then reused; showGIftsPop only reopens it while it
     * is not showing.
     */
    private GiftDialog mGiftDialog;
    /**
     * Numeric id of the other user, copied from the ChatBean. It stays 0 until chat info arrives,
     * and it is sent by readReport, used for gifts and the free-call coupon flow, and used in
     * preference keys and event filters.
     */
    private int chat_user_id;


    ImmersionBar mImmersionBar;
    /**
     * Snapshot of the logged-in user taken in initData; onBackPressed reads its gender to choose
     * between readReport and a plain finish.
     */
    private LoginBean.UserInfoBean myInfo;

    private SelectMediaPop popupView;
    private LinearLayoutManager linearLayoutManager;
    QuickTextBean quickTextBean;

    private ViewPager vp_emoji;

    private MsgTopAdapter mMsgTopAdapter;

    /**
     * Extra data serialized as JSON into the sender UserInfo of automatic text messages;
     * autoSendMessage sets its auto_msg value before each send.
     */
    private AccostExtraBean msgExtra = new AccostExtraBean();

    /**
     * Gap in pixels between the bottom of the last visible row and the list's content bottom,
     * written by the scroll listeners. The panel helper subtracts it so the list only moves as far
     * as its content needs; it goes negative when the last row extends past the bottom.
     */
    private int unfilledHeight = 0;
    /**
     * Duration of the most recent "voice" entry in the auto_bean list. The voice is only sent
     * after its download finishes, so the send reads whatever value this field holds at that
     * moment.
     */
    private int mAutoTime;
    /**
     * Makes getUserInfoFinish load the first page of history only once, however many times user
     * info finishes.
     */
    private boolean isInit = true;

    /**
     * Makes the status bar transparent with light icons and lets the keyboard resize the window.
     * It then offsets the title bar by the status bar height so the title does not sit under the
     * bar.
     */
    private void initImmersionBar() {
        //实现沉浸式状态栏
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.fitsSystemWindows(false).statusBarColor(R.color.transparent).keyboardEnable(true).statusBarDarkFont(false).init();
        StatusBarUtils.getStatusBarHeightAndSetting(this, mBinding.includetitle.rlTitleBar);

    }

    @Override
    protected int onBindLayout() {
        return R.layout.activity_chat;
    }

    @Override
    public void initData() {
        // Cached here so onBackPressed can check the gender without reading Shareds again.
        myInfo = Shareds.getInstance().getMyInfo();
        // Registers with the shared MessageEvent observable; update is a no-op, and onDestroy
        // removes the registration again.
        MessageEvent.getInstance().addObserver(this);
        // Starts loading chat info through the presenter created in initView; a
        // NullPointerException would follow if initView had not run first.
        mPresenter.getChatInfo();
        // The "auto_bean" extra holds a list of ChatAutoBean entries that are sent one after
        // another through autoSendMessage. For a voice entry the duration is stored before the
        // call, because the voice send reads mAutoTime once its download completes.
        if (getIntent().hasExtra("auto_bean")) {
            List<ChatAutoBean> mList = (List<ChatAutoBean>) getIntent().getExtras().get("auto_bean");
            if (mList != null) {
                for (ChatAutoBean bean : mList) {

                    if (bean.getMsg_type().equals("voice")) {
                        mAutoTime = bean.getDuration();
                    }
                    autoSendMessage(bean.getMsg_type(), bean.getContent());
                }
            }
        }

        // Asks the server whether the gift button should be visible; the callback hides it when
        // gift_kg is 1.
        checkGifShowStates();

        // The next-conversation button appears only when the shared pending list has at least two
        // entries and the second has a target id. For example, a list of one entry, or a second
        // entry without a target id, hides it.
        if (MsgHelper.mList != null && MsgHelper.mList.size() > 1) {

            if (MsgHelper.mList.get(1) != null && MsgHelper.mList.get(1).getTargetId() != null) {
                mBinding.messageNext.setVisibility(View.VISIBLE);
            } else {
                mBinding.messageNext.setVisibility(View.GONE);
            }
        } else {
            mBinding.messageNext.setVisibility(View.GONE);
        }
    }

    @Override
    public void initListener() {
        // With a locked image feature the tap shows HeartNoteDialog type 2; otherwise it goes
        // through sendImage, which runs the block and limit checks.
        mBinding.btnImage.setOnClickListener(v -> {
            if (sendImageBean != null && sendImageBean.getLocked() == 1) {
                HeartNoteDialog dialog = new HeartNoteDialog(mContext, 2, sendImageBean);
                dialog.show();
            } else {
                showSelectMediaPop();
            }
        });
        // Video call: without chat info it only toasts. A locked video feature shows
        // HeartNoteDialog type 1. Otherwise can_video must be 1 before startVideoChat runs; any
        // other value gives a no-permission toast.
        mBinding.ivCallVideo.setOnClickListener(v -> {
            if (chatBean == null) {
                ToastUtils.showToast(R.string.msg_error_is_loading_data);
                return;
            }
            if (callVideoBean != null && callVideoBean.getLocked() == 1) {

                HeartNoteDialog dialog = new HeartNoteDialog(mContext, 1, callVideoBean);
                dialog.show();
            } else {
                if (chatBean.getCan_video() == 1) {
                    startVideoChat();
                } else {
                    ToastUtils.showToast("当前用户没有拨打权限哦");
                }
            }

        });
        // Voice call mirrors the video button, using HeartNoteDialog type 0 for a locked feature
        // and can_call as the permission flag.
        mBinding.ivSoundCall.setOnClickListener(v -> {
            if (chatBean == null) {
                ToastUtils.showToast(R.string.msg_error_is_loading_data);
                return;
            }
            if (callSoundBean != null && callSoundBean.getLocked() == 1) {
                HeartNoteDialog dialog = new HeartNoteDialog(mContext, 0, callSoundBean);
                dialog.show();
            } else {
                if (chatBean.getCan_call() == 1) {
                    startVoiceChat();
                } else {
                    ToastUtils.showToast("当前用户没有拨打权限哦");
                }

            }
        });
        mBinding.ivGifts.setOnClickListener(v -> showGIftsPop());
        mBinding.ivTopic.setOnClickListener(v -> showQuickMessageDialog());
        mBinding.btnSend.setOnClickListener(v -> sendText());
        // Closes any open panel or keyboard, then flips clickVoice on each tap. With microphone
        // permission the tap swaps between the record button (keyboard icon shown) and the text
        // input (voice icon shown); without it, it only toasts.
        mBinding.ivVoice.setOnClickListener(v -> {
            if (mHelper != null) {
                mHelper.resetState();
            }
            clickVoice = !clickVoice;
            PermissionUtils.checkAudioPermission(this, aBoolean -> {
                if (aBoolean) {//有权限
                    if (clickVoice) {
                        mBinding.ivVoice.setImageResource(R.mipmap.iv_keybord);
                        mBinding.btnAudio.setVisibility(View.VISIBLE);
                    } else {
                        mBinding.ivVoice.setImageResource(R.mipmap.chat_voice);
                        mBinding.btnAudio.setVisibility(View.GONE);
                    }
                } else {
                    ToastUtil.showToast(CallConstants.MSG_NEED_MIC_STORAGE_PERMISSION);
                }
            });
        });

        mBinding.includetitle.ivBack.setOnClickListener(v -> onBackPressed());
        // ClickUtils throttles repeated taps so the profile screen is not opened twice.
        mBinding.includetitle.ivToHead.setOnClickListener(v -> {
            if (!ClickUtils.isClickAllowed()) return;
            if (mConversationBean != null) {
                UmEvent.onEventObject("msg_chat_avatar", "消息详情-用户头像", "用户头像");
                UserDetailNewActivity.toActivity(mContext, mConversationBean.getUser_id());
            }
        });
        mBinding.includetitle.llHeart.setOnClickListener(v -> {
            if (!ClickUtils.isClickAllowed()) return;
            if (mConversationBean != null) {
                HeartDetailActivity.toActivity(mConversationBean.getUser_id());
            }
        });
        // The friend settings screen receives only the IM account, and it is opened only once the
        // conversation row has loaded.
        mBinding.includetitle.ivMore.setOnClickListener(v -> {
            if (mConversationBean == null) {
                ToastUtils.showToast("获取用户信息失败~");
                return;
            }
            Intent intent = new Intent(mActivity, FriendSettingActivity.class);
            intent.putExtra("chat_im_account", im_account);
            startActivity(intent);
        });


        // Closes this chat, removes entries for the current account from MsgHelper.mList, then
        // opens the chat now at index 0. For example, [current, B, C] becomes [B, C] and B opens.
        // With a single entry [B], B opens and is then removed from the list.
        mBinding.messageNext.setOnClickListener(new SafeClickListener() {
            @Override
            protected void onClickEvent(View v) {
                if (mActivity != null) {
                    if (mActivity instanceof ChatActivity) {
                        mActivity.finish();
                    }
                }

                if (MsgHelper.mList != null) {
                    if (MsgHelper.mList.size() > 1) {

                        if (MsgHelper.mList.get(1) != null && MsgHelper.mList.get(1).getTargetId() != null) {
                            for (int i = 0; i < MsgHelper.mList.size(); i++) {
                                if (MsgHelper.mList.get(i).getTargetId().equals(im_account)) {
                                    MsgHelper.mList.remove(i);
                                }
                            }
                            Intent intent = new Intent(mActivity, ChatActivity.class);
                            intent.putExtra("im_account", MsgHelper.mList.get(0).getTargetId());
                            intent.putExtra("account_head", MsgHelper.mList.get(0).getImg());
                            startActivity(intent);
                        } else {
                            ToastUtils.showToast("id为空");
                        }
                    } else {
                        if (MsgHelper.mList.size() > 0 && MsgHelper.mList.get(0) != null && MsgHelper.mList.get(0).getTargetId() != null) {
                            Intent intent = new Intent(mActivity, ChatActivity.class);
                            intent.putExtra("im_account", MsgHelper.mList.get(0).getTargetId());
                            intent.putExtra("account_head", MsgHelper.mList.get(0).getImg());
                            startActivity(intent);
                            MsgHelper.mList.remove(0);
                        } else {
                            ToastUtils.showToast("id为空");
                        }
                    }
                }
            }
        });
    }

    /**
     * True while the record button replaces the text input; flipped on each voice-icon tap.
     */
    private boolean clickVoice = false;

    @Override
    protected void initView() {
        // Measures the empty space below the last visible row after each scroll, so the panel
        // helper knows how far the content has to shift when a panel opens.
        mBinding.rvChatList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
                    int itemNum = recyclerView.getChildCount();
                    if (itemNum > 0) {
                        // getChildAt counts only attached child views, so index itemNum - 1 is the
                        // lowest visible row, not the last adapter item.
                        final View lastItemContent = recyclerView.getChildAt(itemNum - 1);
                        final int lastItemBottom = lastItemContent.getBottom();
                        final int contentBottom = mBinding.rvChatList.getHeight() - mBinding.rvChatList.getPaddingBottom();
                        final int offset = contentBottom - lastItemBottom;
                        unfilledHeight = offset;
                    }
                }
            }
        });
        initImmersionBar();
        // Both extras are set by the next-conversation button and by other callers; account_head
        // may be absent.
        im_account = this.getIntent().getStringExtra("im_account");
        account_head = this.getIntent().getStringExtra("account_head");
        // When a head image came with the intent, the blurred background uses it at once.
        // getUserInfoSuccess falls back to the stored avatar only when this extra is empty.
        if (!TextUtils.isEmpty(account_head)) {
            ImageLoadeUtils.loadBlurImage(this, account_head, mBinding.ivBlrUser, 25, 10);
        }

        LogUtil.d(" im_account =   " + im_account);
        // The presenter is bound to this view and the target account; initData, the send paths and
        // every read-marking call depend on it existing.
        mPresenter = new ChatPresenter(mContext, this, im_account);
        mPresenter.start();
        mBinding.input.setEmojiSize(PUtil.dip2px(20));
        // Shows the send button only for input with visible characters; for example, "   " trims
        // to empty and keeps it hidden.
        mBinding.input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s != null) {
                    isSendVisible = s.toString().trim().length() > 0;
                    mBinding.btnSend.setVisibility(isSendVisible ? View.VISIBLE : View.GONE);
                    setSendBtn();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        mBinding.input.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
            }
        });

        mBinding.input.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        // Finished recordings with a non-empty path go straight to sendVoice with the recorded
        // duration; an empty path is ignored.
        mBinding.btnAudio.setUseMP3(false);
        mBinding.btnAudio.setOnFinishedRecordListener(new RecordButton.OnFinishedRecordListener() {
            @Override
            public void onFinishedRecord(String audioPath, int time) {
                // 录音完成
                if (!TextUtils.isEmpty(audioPath)) {
                    SoundRecordResult record = new SoundRecordResult(audioPath, time, System.currentTimeMillis());
                    LogUtils.d("onFinishedRecord", audioPath + ">>>" + time);
                    sendVoice(record.getPath(), record.getDuration());
                }

            }
        });
        // Both the IME send action and a hardware Enter key send the text; returning true consumes
        // the event, so no newline is inserted.
        mBinding.input.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEND || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    sendText();
                    return true;
                }
                return false;
            }
        });

        // The adapter must exist before any presenter callback adds messages to it, so it is
        // created before read marking and before user info is applied.
        initAdapter();
        if (this.im_account != null && mPresenter != null) {
            mPresenter.readMessages(this.im_account);
        }
        // Applies the cached conversation row at once. queryOne may return null, which
        // getUserInfoSuccess handles by skipping the avatar and database update.
        getUserInfoSuccess(DbManager.getInstance().getConversationDataDao().queryOne(im_account));
        initReward();

        // The empty overlay is shown while a panel or the keyboard is open; tapping it collapses
        // them back to the plain chat view.
        mBinding.emptyView.setOnClickListener(view -> {
            if (mHelper != null) {
                mHelper.resetState();
            }
        });

        registerReadState();
    }

    /**
     * Sets the client-wide read-receipt listener so any receipt redraws the whole list;
     * onSendMessageSuccess later replaces it with a listener tied to the sent message.
     */
    private void registerReadState() {
        RongCoreClient.setReadReceiptListener(new IRongCoreListener.ReadReceiptListener() {
            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void onReadReceiptReceived(io.rong.imlib.model.Message message) {//收到已读回执
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onMessageReceiptRequest(Conversation.ConversationType conversationType, String s, String s1) {

            }

            @Override
            public void onMessageReceiptResponse(Conversation.ConversationType conversationType, String s, String s1, HashMap<String, Long> hashMap) {

            }
        });
    }

    /**
     * Fills the horizontal quick-topic row from the given list. Tapping a topic sends it as a text
     * message, removes it from the list, hides the row and stores a per-account preference so
     * getChatTopicSuccess will not fill the row again. The bounds check ignores taps whose
     * position is past the current list size.
     */
    private void initTopic(List<String> list) {
        if (mContext == null || mContext.isFinishing() || mContext.isDestroyed()) {
            return;
        }

        QuickTopicTextAdapter adapter = new QuickTopicTextAdapter(mContext);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mBinding.rvTopic.setLayoutManager(manager);
        mBinding.rvTopic.setAdapter(adapter);
        adapter.addItems(list);
        // Keeps the newest message in view after the topic row is laid out.
        if (mBinding.rvChatList != null && mAdapter != null) {
            mBinding.rvChatList.scrollToPosition(mAdapter.getItemCount() - 1);
        }
        adapter.setOnClickItemListener(pos -> {
            if (pos < list.size()) {
                String topic = list.get(pos);
                if (TextUtils.isEmpty(topic)) {
                    return;
                }
                list.remove(pos);
                adapter.updateItems(list);
                sendTextMessage(topic);
                mBinding.rvTopic.setVisibility(View.GONE);
                SpUtils.put("SHOW_QUICk_IM_MESSAGE" + getIm_account(), true);
            }
        });

    }

    /**
     * The pager has one page holding an EmojiFragment that writes into the input field. A new
     * adapter is set on every call.
     */
    private void initEmojiViewPage() {
        int len = 1;
        FragmentActivity activity = mContext;
        FragmentManager fm = activity.getSupportFragmentManager();
        // The pager lives inside the emotion panel; onPanelSizeChange calls this method, so it
        // rebuilds whenever the emotion panel changes size.
        vp_emoji = mBinding.panelEmotion.findViewById(R.id.vp_emoji);
        vp_emoji.setAdapter(new FragmentStatePagerAdapter(fm) {
            @Override
            public Fragment getItem(int position) {
                EmojiFragment fragment = new EmojiFragment();
                fragment.setEditText(mBinding.input);
                return fragment;
            }

            @Override
            public int getCount() {
                return len;
            }
        });

        vp_emoji.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

    }


    /**
     * Reports to the server that this chat was read, sending chat_user_id. On success it saves the
     * returned count under "is_nums" and posts an UpdateNoResponseEvent. Both success and error
     * finish the activity, so onBackPressed relies on this request to close the screen.
     */
    private void readReport() {
        OkGo.<LzyResponse<ChatReadBean>>post(AppConfig.chatReadUrl).params("user_id", chat_user_id).cacheMode(CacheMode.NO_CACHE)
                .tag(this).execute(new JsonCallback<LzyResponse<ChatReadBean>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<ChatReadBean>> response) {
                        // A response that arrives after the screen is already closing is dropped
                        // without storing the count or finishing again.
                        if (isDestroyed() || isFinishing()) return;
                        Shareds.getInstance().putInt("is_nums", response.body().data.getNums());
                        EventBus.getDefault().post(new UpdateNoResponseEvent(response.body().data.getNums()));
                        finish();
                    }

                    @Override
                    public void onError(Response<LzyResponse<ChatReadBean>> response) {
                        super.onError(response);
                        LogUtil.d("  onError -->> ");
                        finish();
                    }
                });
    }

    /**
     * The reward layout gets its gift adapter here; onResume, onPause and onDestroy forward
     * lifecycle calls to it and onRewardGiftEvent feeds it gifts.
     */
    private void initReward() {

        mBinding.layoutReward.setGiftAdapter(new RewardGiftAdapter(mContext));

    }

    /**
     * Shows the guide dialog for completing a video call at most while the stored reminder allows
     * it. Gender 0 users never see it. An empty account resets sendCount and stops. A stored
     * NotifyRemindBean whose isCanShow is false also stops. Otherwise a new reminder stamped with
     * the current time is saved under a key per chat_user_id before the dialog shows.
     */
    private void showGuideVideoCallDialog() {
        if (Shareds.getInstance().getMyInfo() != null && Shareds.getInstance().getMyInfo().getGender() == 0) {
            return;
        }
        if (TextUtils.isEmpty(im_account)) {
            sendCount = 0;
            return;
        }
        String str = SpUtils.getString("guide_chat_video_call" + chat_user_id, "");
        LogUtil.d(" showGuideVideoCallDialog str = " + str);
        if (!TextUtils.isEmpty(str)) {
            NotifyRemindBean bean1 = new Gson().fromJson(str, NotifyRemindBean.class);
            if (bean1 != null && !bean1.isCanShow()) {
                return;
            }
        }
        GuideCompleteCallDialog dialog = new GuideCompleteCallDialog(this, chat_user_id);
        NotifyRemindBean remindBean = new NotifyRemindBean(System.currentTimeMillis());
        SpUtils.put("guide_chat_video_call" + chat_user_id, new Gson().toJson(remindBean));
        dialog.show();
    }

    /**
     * Shows the free-call badge when show_video_free is 1, then applies the function list from
     * chatBean. Without chat info or a function list, the lock fields and buttons keep their
     * previous state.
     */
    private void setLockView() {
        if (chatBean != null) {
            if (1 == chatBean.getShow_video_free()) {
                mBinding.chatCallFreeView.setVisibility(View.VISIBLE);
            } else {
                mBinding.chatCallFreeView.setVisibility(View.GONE);
            }
        }
        if (chatBean == null || chatBean.getFunctions() == null) {
            return;
        }
        List<ChatLockBean> list = chatBean.getFunctions();
        for (ChatLockBean bean : list) {
            if (bean == null || TextUtils.isEmpty(bean.getType())) {
                continue;
            }
            // Unknown type strings are ignored. For voice_call, video_call and image, a locked
            // value of 1 shows the lock icon and a show value of 1 shows the button. For example
            // {type "image", locked 1, show 1} shows both, and tapping then opens HeartNoteDialog.
            // A "video" entry is only stored.
            switch (bean.getType()) {
                case "voice_call":
                    callSoundBean = bean;
                    mBinding.ivCallSoundLock.setVisibility(bean.getLocked() == 1 ? View.VISIBLE : View.GONE);
                    mBinding.btnCallVoice.setVisibility(bean.getShow() == 1 ? View.VISIBLE : View.GONE);
                    break;
                case "video_call":
                    callVideoBean = bean;
                    mBinding.ivCallVideoLock.setVisibility(bean.getLocked() == 1 ? View.VISIBLE : View.GONE);
                    mBinding.btnCallVideo.setVisibility(bean.getShow() == 1 ? View.VISIBLE : View.GONE);
                    break;
                case "image":
                    sendImageBean = bean;
                    mBinding.ivSendImageLock.setVisibility(bean.getLocked() == 1 ? View.VISIBLE : View.GONE);
                    mBinding.btnImage.setVisibility(bean.getShow() == 1 ? View.VISIBLE : View.GONE);
                    break;
                case "video":
                    sendVideoBean = bean;
                    break;
            }
        }
    }

    /**
     * Same type-to-view mapping as setLockView, but for the function list carried by a
     * MessageIntimacyEvent. A null or empty list leaves the current locks untouched, and the
     * free-call badge is not changed here.
     */
    private void setLockEventView(List<ChatLockBean> list) {
        if (list != null && list.size() > 0) {
            for (ChatLockBean bean : list) {
                if (bean == null || TextUtils.isEmpty(bean.getType())) {
                    continue;
                }
                switch (bean.getType()) {
                    case "voice_call":
                        callSoundBean = bean;
                        mBinding.ivCallSoundLock.setVisibility(bean.getLocked() == 1 ? View.VISIBLE : View.GONE);
                        mBinding.btnCallVoice.setVisibility(bean.getShow() == 1 ? View.VISIBLE : View.GONE);
                        break;
                    case "video_call":
                        callVideoBean = bean;
                        mBinding.ivCallVideoLock.setVisibility(bean.getLocked() == 1 ? View.VISIBLE : View.GONE);
                        mBinding.btnCallVideo.setVisibility(bean.getShow() == 1 ? View.VISIBLE : View.GONE);
                        break;
                    case "image":
                        sendImageBean = bean;
                        mBinding.ivSendImageLock.setVisibility(bean.getLocked() == 1 ? View.VISIBLE : View.GONE);
                        mBinding.btnImage.setVisibility(bean.getShow() == 1 ? View.VISIBLE : View.GONE);
                        break;
                    case "video":
                        sendVideoBean = bean;
                        break;
                }
            }
        }
    }

    /**
     * Creates the list adapter and pull-to-refresh, and paints the refresh spinner in two colours.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void initAdapter() {
        mAdapter = new ChatAdapter(mContext);
        mBinding.refreshLayout.setColorSchemeColors(Color.parseColor("#F78361"), Color.parseColor("#F54B64"));
        mBinding.refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                LogUtil.d(" onRefresh ");
                // Pull-to-refresh loads older history before the first shown message, or with null
                // when the list is empty; showSendMessageList then prepends the result.
                mPresenter.getMessage(mAdapter.getDataSize() > 0 ? mAdapter.getDatas().get(0).getMessage() : null);
            }
        });
        linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.rvChatList.setLayoutManager(linearLayoutManager);
        mBinding.rvChatList.setAdapter(mAdapter);
        // 初始化礼物的状态
        for (Message msg : mAdapter.getDatas()) {
            if (msg instanceof CustomGiftMessage) {
                ((CustomGiftMessage) msg).getmMyCustomBean().getExt_info().setGift_status_text("已领取");
            }
        }
        mAdapter.notifyDataSetChanged();
    }


    /**
     * Media selection currently goes straight to the image flow; videos reach sendVideo by other
     * routes.
     */
    @SuppressLint("CheckResult")
    private void showSelectMediaPop() {
        sendImage();
    }


    private boolean afterM() {
        return Build.VERSION.SDK_INT >= 23;
    }

    /**
     * Returns true when the storage permission is already granted or the device is below API 23.
     * Otherwise it requests the permission with code 100 and returns false, so callers must wait
     * for the permission result before acting.
     */
    public boolean requestStorage(Activity activity) {
        if (afterM() && activity.checkSelfPermission(
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            activity.requestPermissions(
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    REQUEST_CODE_ASK_PERMISSIONS);
            return false;
        }
        return true;
    }

    /**
     * Same pattern as requestStorage for the microphone: true means recording may start now; false
     * means a request is pending under code 100.
     */
    public boolean requestAudio(Activity activity) {
        if (afterM() && activity.checkSelfPermission(
                Manifest.permission.RECORD_AUDIO)
                != PackageManager.PERMISSION_GRANTED) {
            activity.requestPermissions(
                    new String[]{Manifest.permission.RECORD_AUDIO},
                    REQUEST_CODE_ASK_PERMISSIONS);
            return false;
        }
        return true;
    }

    /**
     * Request code shared by both permission requests, so a permission result cannot tell which of
     * the two was asked for.
     */
    private final int REQUEST_CODE_ASK_PERMISSIONS = 100;

    /**
     * Checks run in a fixed order: a blocked chat only toasts; pic_limit 1 offers a recharge
     * dialog; msg_limit 1 shows a one-button notice; otherwise the picker opens for up to three
     * images. Without chat info none of these checks apply and the picker opens directly.
     */
    @Override
    public void sendImage() {
        if (mPresenter.getChatBean() != null && mPresenter.getChatBean().getIs_blocked() == 1) {
            ToastUtils.showToast("对方已把你拉黑，暂无法互动！");
            return;
        }
        if (mPresenter.getChatBean() != null
                && mPresenter.getChatBean().getPic_limit() == 1) {//图片限制
            CommonDialog dialog = new CommonDialog(mContext, "温馨提示");
            dialog.setShowHint(mPresenter.getChatBean().getPic_limit_tip());
            dialog.setOkText("去充值");
            dialog.setCancelText("取消");
            dialog.setOnSureListener(new CommonDialog.OnSureListener() {
                @Override
                public void onClickOk() {
                    Intent intent = new Intent(mContext, TopUpMoneyActivity.class);
                    startActivity(intent);
                }
            });
            dialog.show();
        } else if (mPresenter.getChatBean() != null
                && mPresenter.getChatBean().getMsg_limit() == 1) {//消息限制

            OneButtonDialog oneButtonDialog = new OneButtonDialog(mContext, "温馨提示");
            oneButtonDialog.setShowHint(mPresenter.getChatBean().getMsg_limit_tip());
            oneButtonDialog.setCancalText("确定");
            oneButtonDialog.show();

        } else {

            ImagePicker.getInstance()
                    .setTitle("图片")//设置标题
                    .showCamera(false)//设置是否显示拍照按钮
                    .showImage(true)//设置是否展示图片
                    .showVideo(false)//设置是否展示视频
                    .setSingleType(true)//设置图片视频不能同时选择
                    .setShowOriginal(true)//设置是否显示原图
                    .setMaxCount(3)//设置最大选择图片数目(值为1，表明单选，其他值表明多选)
                    .setImageLoader(new GlideLoader())//设置自定义图片加载器
                    .start(ChatActivity.this, REQUEST_CODE_CHOOSE_MORE);//REQEST_CODE为Intent调用的请求码，用于返回数据
        }
    }

    /**
     * Wraps the IM message for the adapter and appends it. The message extra holds the time-header
     * flag: "1" for the first message in an empty list, otherwise IMUtil.isHasTime decides it
     * against the last shown message. The status is set to SENT after adding, then the list
     * scrolls to the new item.
     */
    @Override
    public void showSendMessage(io.rong.imlib.model.Message msg) {
        if (msg == null) return;
        Message mMessage = MessageFactory.getMessage(msg);
        if (mMessage == null) return;
        if (mAdapter == null || mBinding.rvChatList == null) return;
        if (mAdapter.getDataSize() == 0) {
            mMessage.getMessage().setExtra("1");
        } else {
            mMessage.getMessage().setExtra(IMUtil.isHasTime(mMessage.getMessage(), mAdapter.getDatas().get(mAdapter.getDataSize() - 1).getMessage()));
        }
        mAdapter.addEndItem(mMessage);
        mMessage.getMessage().setSentStatus(io.rong.imlib.model.Message.SentStatus.SENT);
        if (mBinding.rvChatList != null && mAdapter != null) {
            mBinding.rvChatList.scrollToPosition(mAdapter.getDataSize() - 1);
        }
    }

    /**
     * Same append and time-header handling as showSendMessage, but the message is marked FAILED so
     * the row shows its failed state.
     */
    @Override
    public void insertOutgoingMessageForFail(io.rong.imlib.model.Message msg) {
        if (msg == null) return;
        Message mMessage = MessageFactory.getMessage(msg);
        if (mMessage == null) return;
        if (mAdapter == null || mBinding.rvChatList == null) return;
        if (mAdapter.getDataSize() == 0) {
            mMessage.getMessage().setExtra("1");
        } else {
            mMessage.getMessage().setExtra(IMUtil.isHasTime(mMessage.getMessage(), mAdapter.getDatas().get(mAdapter.getDataSize() - 1).getMessage()));
        }
        mAdapter.addEndItem(mMessage);
        mMessage.getMessage().setSentStatus(io.rong.imlib.model.Message.SentStatus.FAILED);
        mBinding.rvChatList.scrollToPosition(mAdapter.getItemCount() - 1);
    }

    /**
     * Removes the row for a failed image by passing a fresh wrapper; whether it matches an
     * existing row depends on ChatAdapter.removeItem.
     */
    @Override
    public void delErrorImage(io.rong.imlib.model.Message msg) {
        Message mMessage = MessageFactory.getMessage(msg);
        mAdapter.removeItem(mMessage);
    }

    /**
     * An empty adapter takes the list as its first page and scrolls to the newest item. Otherwise
     * the page is older history: it is prepended, and the view scrolls so the previous top item
     * sits 100 px from the top. For example, 15 older messages put the old first item at position
     * 15.
     */
    @Override
    public void showSendMessageList(List<Message> list) {
        if (isFinishing() || isDestroyed()){
            return;
        }
        int size = mAdapter.getDatas().size();
        mBinding.refreshLayout.setRefreshing(false);
        if (size == 0) {
            if (null != mAdapter) {
                mAdapter.updateItems(list);
                mBinding.rvChatList.scrollToPosition(mAdapter.getItemCount() - 1);
            }
        } else {
            mAdapter.addTopItems(list);
            linearLayoutManager.scrollToPositionWithOffset(list.size(), 100);
            mBinding.refreshLayout.setRefreshing(false);
        }
        playAnima(list);
    }

    /**
     * Walks the page from the last index down to index 1 and acts only on the first SVGA gift
     * message sent by someone else. The preference key built from message id and user id stores
     * the sent time, so a gift that has already played is skipped. A ".svga" show_image plays as
     * SVGA; anything else runs the large gift animation with the icon URL. The break means at most
     * one animation per page.
     */
    private void playAnima(List<Message> list) {
        if (Shareds.getInstance().getImAccount() == null) {
            return;
        }
        for (int i = list.size() - 1; i > 0; i--) {
            if (list.get(i) instanceof CustomSVGAMessage && !Shareds.getInstance().getImAccount().equals(list.get(i).getMessage().getSenderUserId())) {//不是自己发送的svga礼物消息才播放动画
                CustomSVGAMessage svgaMessage = (CustomSVGAMessage) list.get(i);
                LogUtil.i("svga礼物播放", JSON.toJSON(svgaMessage), Shareds.getInstance().getImAccount(), list.get(i).getMessage().getTargetId());
                if (svgaMessage != null) {
                    String savageUrl = (String) svgaMessage.getMessage().getExpansion().get("icon");
                    String show_image = (String) svgaMessage.getMessage().getExpansion().get("show_image");
                    String image_host = (String) svgaMessage.getMessage().getExpansion().get("image_host");
                    String showEnd = (String) svgaMessage.getMessage().getExpansion().get("showEnd");
                    String url = image_host + show_image;
                    if (!TextUtils.isEmpty(url)) {
                        String msgId = "" + svgaMessage.getMessage().getSentTime();
                        String msgId2 = SpUtils.getString("IM_USER_ID" + svgaMessage.getMessage().getMessageId() + Shareds.getInstance().getUserId(), "");
                        if (!msgId.equals(msgId2)) {
                            LogUtil.d("ObjectAnimatorUtils", show_image);
                            if (!TextUtils.isEmpty(show_image) && show_image.endsWith(".svga")) {
                                SvgPlayUtils.playAnimation(image_host + show_image, mBinding.svgaImageForChatRview, "0", ActivityUtils.getTopActivity());
                            } else {
                                ObjectAnimatorUtils.starGiftLargeAnimation(mContext, mBinding.ivgifanim, image_host + savageUrl);
                            }
                            SpUtils.put("IM_USER_ID" + svgaMessage.getMessage().getMessageId() + Shareds.getInstance().getUserId(), svgaMessage.getMessage().getSentTime() + "");
                        }

                    }
                }
                break;
            }
        }
    }

    /**
     * Early-exit flag for showMsgTop; the shown code only ever sets it to false.
     */
    private boolean isAddTop;

    /**
     * Runs on MsgTopEvent to refresh the next-conversation button and mark this chat as read. The
     * button is hidden when the only pending entry is this conversation or the list is null or
     * empty; otherwise it is shown.
     */
    private void showMsgTop() {
        if (isAddTop) {
            return;
        }
        if (MsgHelper.mList != null && MsgHelper.mList.size() >= 1) {
            if (MsgHelper.mList.size() == 1 && MsgHelper.mList.get(0).getTargetId().equals(im_account)) {
                mBinding.messageNext.setVisibility(View.GONE);
            } else {
                mBinding.messageNext.setVisibility(View.VISIBLE);
            }
            if (im_account != null && mPresenter != null) {
                mPresenter.readMessages(im_account);
            }
            isAddTop = false;
            return;
        }
        mBinding.messageNext.setVisibility(View.GONE);
        isAddTop = false;
    }

    /**
     * The quick-reply dialog needs the QuickTextBean from getChatTopicSuccess; until that arrives
     * only a toast appears.
     */
    private void showQuickMessageDialog() {
        if (quickTextBean == null) {
            ToastUtils.showToast("暂时没有快捷回复哦~");
            return;
        }
        if (getSupportFragmentManager() != null) {
            QuickTopicDialog.getInstance(quickTextBean).show(getSupportFragmentManager());
        }
    }

    /**
     * Stores the bean for the quick-reply dialog. A non-empty auto list goes through initTopic
     * unless this account's preference says the topics were already used. The row is left hidden
     * in both branches; initTopic only fills it.
     */
    @Override
    public void getChatTopicSuccess(QuickTextBean bean) {
        if (bean == null) {
            return;
        }
        if (mContext == null || isDestroyed() || isFinishing()) {
            return;
        }
        quickTextBean = bean;
        List<String> list = bean.getAuto_list();
        if (list != null && list.size() > 0) {
            boolean isshow = SpUtils.getBoolean("SHOW_QUICk_IM_MESSAGE" + getIm_account(), false);
            if (isshow) {
                mBinding.rvTopic.setVisibility(View.GONE);
            } else {
                mBinding.rvTopic.setVisibility(View.GONE);
                initTopic(list);
            }
        }
    }

    /**
     * Unread badge in the title: a count of 0 or less hides it, 1 to 99 shows the number, and 100
     * or more shows "99+".
     */
    @Override
    public void getMessageCount(int count) {
        if (mBinding.includetitle.tvMsgCount == null) {
            return;
        }
        if (count > 0) {
            mBinding.includetitle.tvMsgCount.setVisibility(View.VISIBLE);
            if (count < 100) {
                mBinding.includetitle.tvMsgCount.setText("" + count);
            } else {
                mBinding.includetitle.tvMsgCount.setText("99+");
            }
        } else {
            mBinding.includetitle.tvMsgCount.setVisibility(View.GONE);
        }
    }

    /**
     * Replaces the input hint with the server's tip text, or a fixed default when the response has
     * no data.
     */
    public void getReplyTips() {
        OkGo.<LzyResponse<ReplyTipsBean>>post(AppConfig.replyTipsUrl).tag(this).execute(new JsonCallback<LzyResponse<ReplyTipsBean>>() {
            @Override
            public void onSuccess(Response<LzyResponse<ReplyTipsBean>> response) {
                if (response.body().data != null) {
                    mBinding.input.setHint(response.body().data.getMsg());
                } else {
                    mBinding.input.setHint("对Ta说些什么");
                }
            }
        });
    }

    /**
     * Only input with visible characters is sent, but the untrimmed text goes out. The field is
     * then cleared and sendCount goes up by one.
     */
    @Override
    public void sendText() {
        if (mBinding.input != null && mBinding.input.getText() != null && !TextUtils.isEmpty(mBinding.input.getText().toString().trim())) {
            sendTextMessage(mBinding.input.getText().toString());
            mBinding.input.setText("");
            sendCount++;
        }
    }

    /**
     * Sends the text carried by a QuickTextEvent through the normal text checks; events with empty
     * text or arriving while the screen closes are dropped.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void sendQuickEvent(QuickTextEvent event) {
        if (mContext == null || isFinishing() || isDestroyed()) {
            return;
        }
        if (TextUtils.isEmpty(event.getText())) {
            return;
        }
        sendTextMessage(event.getText());
    }

    /**
     * Replaces the chat info and reapplies the lock and free-call views; updates arriving while
     * the screen closes are ignored.
     */
    @Override
    public void reFreshQmd(ChatBean chatBean) {
        if (isDestroyed() || isFinishing()) {
            return;
        }
        this.chatBean = chatBean;
        setLockView();
    }


    /**
     * Counts texts sent from the input field; showGuideVideoCallDialog resets it to 0 when the
     * account is empty.
     */
    private int sendCount;

    /**
     * Same block, picture-limit and message-limit checks as sendImage, in the same order, before
     * the video picker opens.
     */
    @Override
    public void sendVideo() {
        if (mPresenter.getChatBean() != null && mPresenter.getChatBean().getIs_blocked() == 1) {
            ToastUtils.showToast("对方已把你拉黑，暂无法互动！");
            return;
        }
        if (mPresenter.getChatBean() != null
                && mPresenter.getChatBean().getPic_limit() == 1) {//消息图片限制
            CommonDialog dialog = new CommonDialog(mContext, "温馨提示");
            dialog.setShowHint(mPresenter.getChatBean().getPic_limit_tip());
            dialog.setOkText("去充值");
            dialog.setCancelText("取消");
            dialog.setOnSureListener(new CommonDialog.OnSureListener() {
                @Override
                public void onClickOk() {
                    Intent intent = new Intent(mContext, TopUpMoneyActivity.class);
                    startActivity(intent);
                }
            });
            dialog.show();
        } else if (mPresenter.getChatBean() != null
                && mPresenter.getChatBean().getMsg_limit() == 1) {//消息限制

            OneButtonDialog oneButtonDialog = new OneButtonDialog(mContext, "温馨提示");
            oneButtonDialog.setShowHint(mPresenter.getChatBean().getMsg_limit_tip());
            oneButtonDialog.setCancalText("确定");
            oneButtonDialog.show();

        } else {
            choiceVideo();
        }

    }

    /***
     * 选择视频
     */
    private void choiceVideo() {
        // Lets the user pick one video between 3 seconds and 3 minutes long; the result returns
        // under REQUEST_CODE_CHOOSE_VIDEO.
        ImagePicker.getInstance()
                .setTitle("视频")//设置标题
                .showCamera(false)//设置是否显示拍照按钮
                .showImage(false)//设置是否展示图片
                .showVideo(true)//设置是否展示视频
                .setVideoMinDuration(3 * 1000)//设置视频选择的最小时长
                .setVideoMaxDuration(3 * 60 * 1000)//设置视频选择的最大时长
                .setSingleType(true)//设置图片视频不能同时选择
                .setMaxCount(0)//设置最大选择图片数目
                .setImageLoader(new GlideLoader())//设置自定义图片加载器
                .start(mContext, REQUEST_CODE_CHOOSE_VIDEO);//REQEST_CODE为Intent调用的请求码，用于返回数据
    }

    /**
     * 发送文本消息
     */
    private void sendTextMessage(String text) {
        if (mPresenter == null) {
            ToastUtils.showToast(R.string.msg_error_is_loading_data);
            return;
        }
        if (mPresenter.getChatBean() == null) {
            ToastUtils.showToast("正在获取数据,请重试~");
            mPresenter.getChatInfo();
            return;
        }
        if (!TextUtils.isEmpty(mPresenter.getChatBean().getTip_code()) && mPresenter.getChatBean().getTip_code().equals("300001")) {
            CommonDialog dialog = new CommonDialog(mContext, "温馨提示");
            dialog.setShowHint(mPresenter.getChatBean().getMsg_limit_tip());
            dialog.setOkText("去充值");
            dialog.setCancelText("取消");
            dialog.setOnSureListener(new CommonDialog.OnSureListener() {
                @Override
                public void onClickOk() {
                    Intent intent = new Intent(mContext, TopUpMoneyActivity.class);
                    mContext.startActivity(intent);
                }
            });
            dialog.show();


        } else if (mPresenter.getChatBean() != null && mPresenter.getChatBean().getIs_blocked() == 1) {
            ToastUtils.showToast("对方已把你拉黑，暂无法互动！");
        } else if (mPresenter.getChatBean() != null && mPresenter.getChatBean().getMsg_limit() == 1) {//消息限制

            OneButtonDialog oneButtonDialog = new OneButtonDialog(mContext, "温馨提示");
            oneButtonDialog.setShowHint(mPresenter.getChatBean().getMsg_limit_tip());
            oneButtonDialog.setCancalText("确定");
            oneButtonDialog.show();

        } else if (TextUtils.isEmpty(text)) {
            ToastUtils.showToast("输入为空");
        } else {
            LoginBean.UserInfoBean info = Shareds.getInstance().getMyInfo();
            if (info == null) {
                ToastUtils.showToast(R.string.msg_error_is_loading_data);
                return;
            }
            // 文本类型
            MessageContent content = TextMessage.obtain(text);
            content.setUserInfo(new UserInfo(String.valueOf(info.getUser_id()), info.getNick_name(),
                    Uri.parse(info.getAvatar()))
            );
            // 插入一条消息
            io.rong.imlib.model.Message message = io.rong.imlib.model.Message.obtain(im_account, Conversation.ConversationType.PRIVATE, content);
            mPresenter.sendMessage(message, true);
        }
    }

    /**
     * Sends a recorded file as an HQ voice message. It checks only block and message limit; unlike
     * text, a missing ChatBean does not stop the send.
     */
    @Override
    public void sendVoice(String path, int duration) {
        if (mPresenter == null) {
            return;
        }

        if (TextUtils.isEmpty(path)) {
            return;
        }
        if (mPresenter.getChatBean() != null && mPresenter.getChatBean().getIs_blocked() == 1) {
            ToastUtils.showToast("对方已把你拉黑，暂无法互动！");
        } else if (mPresenter.getChatBean() != null && mPresenter.getChatBean().getMsg_limit() == 1) {//消息限制

            OneButtonDialog oneButtonDialog = new OneButtonDialog(mContext, "温馨提示");
            oneButtonDialog.setShowHint(mPresenter.getChatBean().getMsg_limit_tip());
            oneButtonDialog.setCancalText("确定");
            oneButtonDialog.show();

        } else {
            // The voice content points at the local file through a file URI, with the duration in
            // the unit the recorder reported.
            Uri uri = Uri.fromFile(new File(path));
            HQVoiceMessage content = HQVoiceMessage.obtain(uri, duration);
            io.rong.imlib.model.Message message = io.rong.imlib.model.Message.obtain(im_account, Conversation.ConversationType.PRIVATE, content);
            mPresenter.sendMessage(message, true);

        }
    }

    public String getIm_account() {
        return im_account;
    }

    /**
     * Created once in onStart; it coordinates the keyboard, emoji panel and list scrolling, and
     * onBackPressed asks it first whether back should only close a panel.
     */
    private PanelSwitchHelper mHelper;

    /**
     * Builds the panel helper on the first start only, then binds it to the list on every start.
     * The focus, click and panel callbacks keep the newest message in view and show the overlay
     * while input is open. onNone hides the overlay.
     */
    @Override
    protected void onStart() {
        super.onStart();
        if (mHelper == null) {
            mHelper = new PanelSwitchHelper.Builder(this)
                    .addKeyboardStateListener((visible, height) ->
                            LogUtils.d(TAG, "系统键盘是否可见 : " + visible + " 高度为：" + height))
                    .addEditTextFocusChangeListener((view, hasFocus) -> {
                        LogUtils.d(TAG, "输入框是否获得焦点 : " + hasFocus);
                        if (hasFocus) {
                            scrollToBottom();
                        }
                    })
                    .setTriggerViewClickInterceptor(viewId -> false)
                    .addViewClickListener(view -> {
                        int id = view.getId();
                        // Tapping the emoticon button, the input or the voice icon counts as
                        // opening input, so the list scrolls to the bottom and the overlay
                        // appears.
                        if (id == R.id.btnEmoticon || id == R.id.input || id == R.id.iv_voice) {
                            scrollToBottom();
                            showEmptyView(true);
                        }
                        LogUtils.d(TAG, "点击了View : " + view);
                    })
                    .addPanelChangeListener(new OnPanelChangeListener() {
                        @Override
                        public void onKeyboard() {
                            LogUtils.d(TAG, "唤起系统输入法");
                            mBinding.btnEmoticon.setSelected(false);
                            scrollToBottom();
                            showEmptyView(true);
                        }

                        @Override
                        public void onNone() {
                            LogUtils.d(TAG, "隐藏所有面板");
                            mBinding.btnEmoticon.setSelected(false);
                            showEmptyView(false);
                        }

                        @Override
                        public void onPanel(IPanelView panelView) {
                            LogUtils.d(TAG, "唤起面板 : " + panelView);
                            if (panelView instanceof PanelView) {
                                // The emoticon button shows as selected only while the emotion
                                // panel, not another panel, is open.
                                mBinding.btnEmoticon.setSelected(((PanelView) panelView).getId() == R.id.panel_emotion);
                                scrollToBottom();
                                showEmptyView(true);
                            }
                        }

                        @Override
                        public void onPanelSizeChange(IPanelView panelView, boolean portrait, int oldWidth, int oldHeight, int width, int height) {
                            // A size change of the emotion panel rebuilds the emoji pager so its
                            // page fits the new panel height.
                            if (panelView instanceof PanelView && ((PanelView) panelView).getId() == R.id.panel_emotion) {
                                initEmojiViewPage();
                                showEmptyView(true);
                            }
                        }
                    })
                    .addContentScrollMeasurer(new ContentScrollMeasurer() {
                        @Override
                        public int getScrollDistance(int defaultDistance) {
                            LogUtils.i("ContentScrollMeasurer", "defaultDistance=" + defaultDistance + ", unfilledHeight=" + unfilledHeight);
                            // Shifts the list only by the part of the default distance the content
                            // really needs. For example, a 600 px panel with a 250 px gap below
                            // the last row moves the list by 350 px.
                            return defaultDistance - unfilledHeight;
                        }

                        @Override
                        public int getScrollViewId() {
                            // The refresh layout, not the inner recycler view, is the view that
                            // gets moved when a panel opens.
                            return R.id.refreshLayout;
                        }
                    })
                    .logTrack(true)
                    .build();
            // Second gap measurement, attached once together with the helper; it computes
            // unfilledHeight the same way as the listener in initView.
            mBinding.rvChatList.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
                        int itemNum = recyclerView.getChildCount();
                        if (itemNum > 0) {
                            final View lastItemContent = recyclerView.getChildAt(itemNum - 1);
                            final int lastItemBottom = lastItemContent.getBottom();
                            final int contentBottom = mBinding.rvChatList.getHeight() - mBinding.rvChatList.getPaddingBottom();
                            unfilledHeight = contentBottom - lastItemBottom;
                        }
                    }
                }
            });
        }
        mBinding.rvChatList.setPanelSwitchHelper(mHelper);
    }

    /**
     * The scroll is posted to the root view so it runs on a later main-thread turn, after the
     * panel or focus change being handled.
     */
    private void scrollToBottom() {
        if (mBinding.rvChatList != null && mAdapter != null) {
            mBinding.getRoot().post(() -> linearLayoutManager.scrollToPosition(mAdapter.getItemCount() - 1));
        }
    }

    private void setSendBtn() {
    }


    /**
     * Required by Observer; notifications from MessageEvent are received but change nothing here.
     */
    @Override
    public void update(Observable observable, Object o) {
    }


    /**
     * Callback for the coupon query behind a GreetingSwitchingDialog. With the video switch on, it
     * records the reminder choice and starts a call, through startVideoChat when coupons remain or
     * as a paid call otherwise. With the switch off, it only records the reminder choice.
     */
    class GreetingDialogListener implements CouponCallback {

        private MessageIntimacyEvent intimacyEvent;

        private GreetingSwitchingDialog switchingDialog;

        public GreetingDialogListener(MessageIntimacyEvent intimacyEvent, GreetingSwitchingDialog switchingDialog) {
            this.intimacyEvent = intimacyEvent;
            this.switchingDialog = switchingDialog;
        }

        @Override
        public void onSuccess(int num) {
            LogUtil.d(" num =  " + num);
            // The second argument to updatedFreeCallMsg is 2 whenever video is chosen; the third
            // is 1 when the don't-remind switch is on and 2 when it is off.
            if (switchingDialog.sw_video_call.isChecked()) {
                mPresenter.updatedFreeCallMsg(intimacyEvent.getUser_id() + "", 2, switchingDialog.switch_item.isChecked() ? 1 : 2);
                if (num > 0) {
                    startVideoChat();
                    LogUtil.d(" 剩余次数 = " + intimacyEvent.getUser_id() + (switchingDialog.switch_item.isChecked() ? 1 : 2));
                } else {
                    callVideo(false, chat_user_id);
                }
            } else {
                if (switchingDialog.switch_item.isChecked()) {//不再提醒
                    mPresenter.updatedFreeCallMsg(intimacyEvent.getUser_id() + "", 1, 1);
                } else {
                    mPresenter.updatedFreeCallMsg(intimacyEvent.getUser_id() + "", 2, 2);
                }
            }
        }

        /**
         * Without a coupon count, a chosen video call goes straight to a paid call, and the
         * reminder choice is recorded as in onSuccess.
         */
        @Override
        public void onError() {
            if (switchingDialog.sw_video_call.isChecked()) {
                mPresenter.updatedFreeCallMsg(intimacyEvent.getUser_id() + "", 2, switchingDialog.switch_item.isChecked() ? 1 : 2);
                callVideo(false, chat_user_id);
            } else {
                if (switchingDialog.switch_item.isChecked()) {//不再提醒
                    mPresenter.updatedFreeCallMsg(intimacyEvent.getUser_id() + "", 1, 1);
                } else {
                    mPresenter.updatedFreeCallMsg(intimacyEvent.getUser_id() + "", 2, 2);
                }
            }
        }
    }

    /**
     * Asks the server how many free call coupons remain. A null response or missing data reports
     * onError. A screen that is finishing reports nothing. Otherwise onSuccess gets
     * free_call_coupon, where 0 means none.
     */
    private void getCouponNum(CouponCallback callback) {
        PostRequest<LzyResponse<HasCallCouponBean>> request = OkGo.<LzyResponse<HasCallCouponBean>>post(AppConfig.freeCallCheckNumUrl).tag(this);
        request.execute(new JsonCallback<LzyResponse<HasCallCouponBean>>() {
            @Override
            public void onSuccess(Response<LzyResponse<HasCallCouponBean>> response) {
                if (response == null || response.body().data == null) {
                    LogUtil.d("  onError -->> null ");
                    if (callback != null) {
                        callback.onError();
                    }
                    return;
                }
                if (mContext == null || mContext.isFinishing()) {
                    return;
                }
                int num = response.body().data.getFree_call_coupon();
                LogUtil.d(" free_call_coupon = " + num);
                if (callback != null) {
                    callback.onSuccess(num);
                }
            }

            @Override
            public void onError(Response<LzyResponse<HasCallCouponBean>> response) {
                super.onError(response);
                if (mContext == null || mContext.isFinishing()) {
                    return;
                }
                LogUtil.d("  onError -->> ");
                if (callback != null) {
                    callback.onError();
                }
            }
        });
    }

    /**
     * Shows the anchor invite-call dialog unless the cached guide preference already holds a
     * target user id, in which case the invite is skipped.
     */
    @Override
    public void showGuideCallEvent(DialogGuideWomanCallBean bean) {
        if (mContext == null || mContext.isFinishing() || mContext.isDestroyed()) {
            return;
        }
        if (bean == null) {
            return;
        }
        String str = SPUtils.getInstance().getString("guide_author_video_call", "");
        if (!TextUtils.isEmpty(str)) {
            GuideAuthorCallCacheBean bean1 = new Gson().fromJson(str, GuideAuthorCallCacheBean.class);
            if (bean1 != null) {
                if (bean1.getToUserId() != null) {
                    return;
                }
            }
        }
        AuchorInviteCallDialog dialog = new AuchorInviteCallDialog(this, bean);
        dialog.show();
    }

    /**
     * 视频通话请求
     */
    final void callVideo(boolean useFree, int hostUserId) {
        if (mConversationBean == null) {
            return;
        }
        LoadingDialogUtil.getInstance().showLoadingDialog(this, "加载中");
        OkGo.<LzyResponse<CallBean>>post(AppConfig.videoCallUrl)
                .params("host_user_id", String.valueOf(hostUserId))
                .params("use_free", useFree ? 1 : 0)
                .tag(MyApplication.getInstance())
                .execute(new JsonCallback<LzyResponse<CallBean>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<CallBean>> response) {
                        // A finishing screen skips everything, including closing the loading
                        // dialog.
                        if (mContext == null || mContext.isFinishing() || mContext.isDestroyed()) {
                            return;
                        }
                        LoadingDialogUtil.getInstance().closeLoadingDialog();
                        LogUtil.d("  support_face = " + response.body().data.getSupport_face());
                        AgoraCallHelper.getInstance().setSupportFace(response.body().data.getSupport_face() == 1);
                        AgoraCallHelper.getInstance().sendVideoCall(response.body().data.getUser_info(), CallConstants.CALL_FROM_NORMAL, response.body().data.jHConfig);
                        UmEvent.onEventObject(UmEvent.MESSAGE_CHAT_DETI_CALL_VIDEO, UmEvent.MESSAGE_FRAGMENT_NAME, UmEvent.MESSAGE_CHAT_DETI_CALL_VIDEO_NAME);
                    }

                    @Override
                    public void onError(Response<LzyResponse<CallBean>> response) {
                        if (mContext == null || mContext.isFinishing()) {
                            return;
                        }
                        LoadingDialogUtil.getInstance().closeLoadingDialog();
                        if (response.getException() instanceof MyServerException) {
                            MyServerException myServerExc = (MyServerException) response.getException();
                            if (myServerExc.getCode() == 100010) {//手机号未绑定
                                CommonDialog dialog = new CommonDialog(mContext, "温馨提示");
                                dialog.setShowHint(myServerExc.getMsg());
                                dialog.setOkText("去绑定");
                                dialog.setCancelText("取消");
                                dialog.setOnSureListener(new CommonDialog.OnSureListener() {
                                    @Override
                                    public void onClickOk() {
                                        Intent intent = new Intent(mContext, BindPhoneActivity.class);
                                        mContext.startActivity(intent);
                                    }
                                });
                                dialog.show();
                            } else if (myServerExc.getCode() == 100007) {
                                CommonDialog dialog = new CommonDialog(mContext, "温馨提示");
                                dialog.setShowHint(myServerExc.getMsg());
                                dialog.setOkText("去充值");
                                dialog.setCancelText("取消");
                                dialog.setOnSureListener(new CommonDialog.OnSureListener() {
                                    @Override
                                    public void onClickOk() {
                                        Intent intent = new Intent(mContext, TopUpMoneyActivity.class);
                                        mContext.startActivity(intent);
                                    }
                                });
                                dialog.show();
                            } else if (myServerExc.getCode() == 100008) {
                                CommonDialog dialog = new CommonDialog(mContext, "温馨提示");
                                dialog.setShowHint(myServerExc.getMsg());
                                dialog.setOkText("去充值");
                                dialog.setCancelText("取消");
                                dialog.setOnSureListener(new CommonDialog.OnSureListener() {
                                    @Override
                                    public void onClickOk() {
                                        Intent intent = new Intent(mContext, TopUpMoneyActivity.class);
                                        mContext.startActivity(intent);
                                    }
                                });
                                dialog.show();
                            } else if (myServerExc.getCode() == 100013) {
                                OneButtonDialog oneButtonDialog = new OneButtonDialog(mContext, "温馨提示");
                                oneButtonDialog.setShowHint(myServerExc.getMsg());
                                oneButtonDialog.setCancalText("确定");
                                oneButtonDialog.show();
                            } else if (myServerExc.getCode() == 100009) {
                                CommonDialog dialog = new CommonDialog(mContext, "温馨提示");
                                dialog.setShowHint(myServerExc.getMsg());
                                dialog.setOkText("去充值");
                                dialog.setCancelText("取消");
                                dialog.setOnSureListener(new CommonDialog.OnSureListener() {
                                    @Override
                                    public void onClickOk() {
                                        Intent intent = new Intent(mContext, TopUpMoneyActivity.class);
                                        mContext.startActivity(intent);
                                    }
                                });
                                dialog.show();
                            } else if (myServerExc.getCode() == 100014) {
                                OneButtonDialog oneButtonDialog = new OneButtonDialog(mContext, "温馨提示");
                                oneButtonDialog.setShowHint(myServerExc.getMsg());
                                oneButtonDialog.show();
                            } else {
                                super.onError(response);
                            }
                        } else {
                            super.onError(response);
                        }
                    }
                });
    }

    /**
     * 呼叫语音聊天
     */
    public void index_call() {
        if (mConversationBean == null) {
            LogUtil.d("获取用户信息失败");
            return;
        }
        PostRequest<LzyResponse<CallBean>> postRequest = OkGo.<LzyResponse<CallBean>>post(AppConfig.callUrl).params("host_user_id", mConversationBean.getUser_id());
        postRequest.tag(this).execute(new JsonCallback<LzyResponse<CallBean>>() {
            @Override
            public void onSuccess(Response<LzyResponse<CallBean>> response) {
                if (response.body().data != null) {
                    if (response.body().data.getPermit() == 1) {
                        UmEvent.onEventObject(UmEvent.MESSAGE_CHAT_DETI_CALL_VOICE, UmEvent.MESSAGE_FRAGMENT_NAME, UmEvent.MESSAGE_CHAT_DETI_CALL_VOICE_NAME);
                        AgoraCallHelper.getInstance().sendSoundCall(response.body().data.getUser_info(), CallConstants.CALL_FROM_NORMAL);//拨打语音电话成功的处理
                    }
                }
            }

            @Override
            public void onError(Response<LzyResponse<CallBean>> response) {
                if (mContext == null || mContext.isFinishing()) {
                    return;
                }
                if (response.getException() instanceof MyServerException) {
                    MyServerException myServerExc = (MyServerException) response.getException();
                    if (myServerExc.getCode() == 100010) {//手机号未绑定
                        CommonDialog dialog = new CommonDialog(mContext, "温馨提示");
                        dialog.setShowHint(myServerExc.getMsg());
                        dialog.setOkText("去绑定");
                        dialog.setCancelText("取消");
                        dialog.setOnSureListener(new CommonDialog.OnSureListener() {
                            @Override
                            public void onClickOk() {
                                Intent intent = new Intent(mContext, BindPhoneActivity.class);
                                mContext.startActivity(intent);
                            }
                        });
                        dialog.show();
                    } else if (myServerExc.getCode() == 100007) {
                        CommonDialog dialog = new CommonDialog(mContext, "温馨提示");
                        dialog.setShowHint(myServerExc.getMsg());
                        dialog.setOkText("去充值");
                        dialog.setCancelText("取消");
                        dialog.setOnSureListener(new CommonDialog.OnSureListener() {
                            @Override
                            public void onClickOk() {
                                Intent intent = new Intent(mContext, TopUpMoneyActivity.class);
                                mContext.startActivity(intent);
                            }
                        });
                        dialog.show();
                    } else if (myServerExc.getCode() == 100008) {
                        CommonDialog dialog = new CommonDialog(mContext, "温馨提示");
                        dialog.setShowHint(myServerExc.getMsg());
                        dialog.setOkText("去充值");
                        dialog.setCancelText("取消");
                        dialog.setOnSureListener(new CommonDialog.OnSureListener() {
                            @Override
                            public void onClickOk() {
                                Intent intent = new Intent(mContext, TopUpMoneyActivity.class);
                                mContext.startActivity(intent);
                            }
                        });
                        dialog.show();
                    } else if (myServerExc.getCode() == 100013) {
                        OneButtonDialog oneButtonDialog = new OneButtonDialog(mContext, "温馨提示");
                        oneButtonDialog.setShowHint(myServerExc.getMsg());
                        oneButtonDialog.setCancalText("确定");
                        oneButtonDialog.show();
                    } else if (myServerExc.getCode() == 100009) {
                        CommonDialog dialog = new CommonDialog(mContext, "温馨提示");
                        dialog.setShowHint(myServerExc.getMsg());
                        dialog.setOkText("去充值");
                        dialog.setCancelText("取消");
                        dialog.setOnSureListener(new CommonDialog.OnSureListener() {
                            @Override
                            public void onClickOk() {
                                Intent intent = new Intent(mContext, TopUpMoneyActivity.class);
                                mContext.startActivity(intent);
                            }
                        });
                        dialog.show();
                    } else if (myServerExc.getCode() == 100014) {
                        OneButtonDialog oneButtonDialog = new OneButtonDialog(mContext, "温馨提示");
                        oneButtonDialog.setShowHint(myServerExc.getMsg());
                        oneButtonDialog.show();
                    } else {
                        super.onError(response);
                    }
                } else {
                    super.onError(response);
                }
            }
        });
    }


    /**
     * Stores the conversation row, stamps it with the current account and writes it back to the
     * database. It then loads both title avatars. The blurred background uses the stored avatar
     * only when no head image came with the intent.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void getUserInfoSuccess(ConversationBean bean) {
        this.mConversationBean = bean;
        if (mConversationBean != null) {
            mConversationBean.setIm_account(im_account);
            DbManager.getInstance().getConversationDataDao().update(mConversationBean);
        }
        if (mConversationBean != null) {
            ImageLoadeUtils.loadImage(mContext, mConversationBean.getAvatar(), mBinding.includetitle.ivToHead);
            if (TextUtils.isEmpty(account_head)) {
                ImageLoadeUtils.loadBlurImage(this, mConversationBean.getAvatar(), mBinding.ivBlrUser, 25, 10);
            }
        }
        if (Shareds.getInstance().getMyInfo() != null
                && Shareds.getInstance().getMyInfo().getAvatar() != null) {
            ImageLoadeUtils.loadImage(mContext, Shareds.getInstance().getMyInfo().getAvatar(), mBinding.includetitle.ivYourHead);
        }

    }

    /**
     * Fills the closeness value in the title. A value of exactly 0 is shown as "0°C" rather than
     * the "0.0°C" that double concatenation would give; for example 3.5 shows "3.5°C". At 0.5 or
     * more, the video shortcut appears unless the user dismissed it for this chat user id.
     */
    @SuppressLint("SetTextI18n")
    private void initTitleView(ChatBean bean) {

        if (bean == null) {
            return;
        }
        double closeValue = bean.getClose_value();
        if (closeValue == 0) {
            mBinding.includetitle.tvHeartValue.setText("0°C");
        } else {
            mBinding.includetitle.tvHeartValue.setText(closeValue + "°C");
        }
        if (closeValue >= 0.5) {
            if (SharedsOtherInfo.getInstance().getBoolean(bean.getChat_user_id() + "is_msg_video_key", false)) {
                mBinding.tvVideo.setVisibility(View.GONE);
                mBinding.msgVideoDeleteImg.setVisibility(View.GONE);
            } else {
                mBinding.tvVideo.setVisibility(View.VISIBLE);
                mBinding.msgVideoDeleteImg.setVisibility(View.VISIBLE);
            }
        } else {
            mBinding.tvVideo.setVisibility(View.GONE);
            mBinding.msgVideoDeleteImg.setVisibility(View.GONE);
        }
        // Dismissal is stored per chat user id, so the shortcut stays hidden on later visits for
        // that user.
        mBinding.msgVideoDeleteImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedsOtherInfo.getInstance().putBoolean(bean.getChat_user_id() + "is_msg_video_key", true);
                mBinding.tvVideo.setVisibility(View.GONE);
                mBinding.msgVideoDeleteImg.setVisibility(View.GONE);
            }
        });
        // The shortcut reuses the video-call rules of the title bar button: a locked feature shows
        // HeartNoteDialog type 1, and can_video must be 1.
        mBinding.tvVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bean == null) {
                    ToastUtils.showToast(R.string.msg_error_is_loading_data);
                    return;
                }
                if (callVideoBean != null && callVideoBean.getLocked() == 1) {
                    HeartNoteDialog dialog = new HeartNoteDialog(mContext,
                            1, callVideoBean);
                    dialog.show();
                } else {
                    if (bean.getCan_video() == 1) {
                        startVideoChat();
                    } else {
                        ToastUtils.showToast("当前用户没有拨打权限哦");
                    }
                }

            }
        });
    }

    /**
     * The profile card is added only when profile_card_show is non-zero and a card is present; the
     * list then scrolls so the card is in view.
     */
    private void initCardView(ChatBean bean) {
        if (bean.getProfile_card_show() == 0) return;
        if (bean.getProfile_card() == null) return;
        ChatCardBean mChatCardBean = bean.getProfile_card();
        if (mAdapter != null) {
            mAdapter.setChatCardBean(mChatCardBean);
            if (mBinding.rvChatList != null && mAdapter != null) {
                mBinding.rvChatList.scrollToPosition(mAdapter.getItemCount() - 1);
            }
        }
    }

    /**
     * The first user-info completion loads the first page of history for this account; isInit
     * keeps later completions from loading it again.
     */
    @Override
    public void getUserInfoFinish() {
        if (isInit) {
            isInit = false;
            mPresenter.getMessage(im_account);
        }
    }

    /**
     * chatBean has to be set before setLockView reads it, and chat_user_id before showSaveTipInfo
     * and initTitleView build views that use it.
     */
    @Override
    public void getUserInfoSuccess(ChatBean bean) {
        if (isDestroyed() || isFinishing()) return;
        chatBean = bean;
        chat_user_id = bean.chat_user_id;
        setLockView();
        showSaveTipInfo(bean);
        initTitleView(bean);
        initCardView(bean);
    }

    /**
     * Visibility of the gift button follows the server switch; an error leaves the button as it
     * was.
     */
    private void checkGifShowStates() {

        SthViewShowCheckUtils.getInstance().checkViewShow(new SthViewShowCheckUtils.RequestResultCallBack() {
            @Override
            public void success(GifButtionStateBean bean) {
                if (mBinding.btnGifts != null) {
                    if (1 == bean.gift_kg) {
                        mBinding.btnGifts.setVisibility(View.GONE);
                    } else {
                        mBinding.btnGifts.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void error() {

            }
        });
    }


    /**
     * Scans from the newest row for the failed message id, marks that message FAILED and redraws
     * its row. A known error code picks a toast. A null code and the network-down and
     * recall-parameter codes stay silent, and other codes get a generic failure toast.
     */
    @Override
    public void onSendMessageFail(RongIMClient.ErrorCode errorCode, int messageId) {
        for (int i = mAdapter.getDataSize() - 1; i >= 0; i--) {
            if (mAdapter.getDatas().get(i).getMessage().getMessageId() == messageId) {
                io.rong.imlib.model.Message message1 = mAdapter.getDatas().get(i).getMessage();
                message1.setSentStatus(io.rong.imlib.model.Message.SentStatus.FAILED);
                mAdapter.replaceItem(MessageFactory.getMessage(message1), i);
                if (errorCode == null) {
                    return;
                }
                switch (errorCode) {
                    case RC_NET_CHANNEL_INVALID:
                    case RC_NET_UNAVAILABLE:
                        ToastUtils.showToast("呀！掉网了！请等一等！");
                        break;
                    case RC_MSG_SIZE_OUT_OF_LIMIT:
                        ToastUtils.showToast("消息超过最大长度");
                        break;
                    case RC_SIGHT_MSG_DURATION_LIMIT_EXCEED:
                        ToastUtils.showToast("发送的视频时长超出限制");
                        break;
                    case RC_CONN_OTHER_DEVICE_LOGIN:

                        ToastUtils.showToast(getString(R.string.kick_logout));
                        break;
                    case MSG_SEND_OVERFREQUENCY:
                        ToastUtils.showToast("发消息的频率过高");
                        break;
                    case RC_MSG_BLOCKED_SENSITIVE_WORD:
                        ToastUtils.showToast(getString(R.string.chat_content_bad));
                        break;
                    case REJECTED_BY_BLACKLIST:
                        ToastUtils.showToast("对方已把你拉黑，消息发送失败");
                        break;
                    case RC_NETWORK_IS_DOWN_OR_UNREACHABLE:
                    case RC_RECALL_PARAMETER_INVALID:
                        break;
                    default:
                        ToastUtils.showToast("消息发送失败");
                        break;
                }
            }

        }
    }

    /**
     * Finds the sent message by id from the newest row and replaces it with a SENT copy. The
     * time-header flag is recomputed against the item before the last one, which is the previous
     * message when the sent message is at the end. For example, with five rows the comparison uses
     * row 3.
     */
    @Override
    public void onSendMessageSuccess(io.rong.imlib.model.Message sentMessage) {
        if (mAdapter == null) {
            return;
        }
        int index = mAdapter.getDataSize() - 1;
        for (int i = index; i >= 0; i--) {
            if (sentMessage.getMessageId() == mAdapter.getDatas().get(i).getMessage().getMessageId()) {
                Message mMessage = MessageFactory.getMessage(sentMessage);
                index--;
                if (index >= 0) {
                    mMessage.getMessage().setExtra(IMUtil.isHasTime(mMessage.getMessage(), mAdapter.getDatas().get(index).getMessage()));
                } else {
                    mMessage.getMessage().setExtra("1");
                }
                mMessage.getMessage().setSentStatus(io.rong.imlib.model.Message.SentStatus.SENT);
                if (mAdapter != null) {
                    mAdapter.replaceItem(mMessage, i);
                }
                if (mBinding.rvChatList != null && mAdapter != null) {
                    mBinding.rvChatList.scrollToPosition(mAdapter.getItemCount() - 1);
                }
                break;
            }
        }
        // Read-receipt callbacks go through a single setter. This call replaces the listener set
        // in registerReadState, so later receipts call markSentMessageRead for this sent message instead
        // of refreshing the adapter.
        RongCoreClient.setReadReceiptListener(new IRongCoreListener.ReadReceiptListener() {
            @Override
            public void onReadReceiptReceived(io.rong.imlib.model.Message message) {
                mPresenter.markSentMessageRead(im_account, sentMessage);
            }

            @Override
            public void onMessageReceiptRequest(Conversation.ConversationType conversationType, String s, String s1) {

            }

            @Override
            public void onMessageReceiptResponse(Conversation.ConversationType conversationType, String s, String s1, HashMap<String, Long> hashMap) {

            }
        });
    }

    /**
     * Messages from the current user are dropped at the start, so only incoming messages are
     * appended with a time-header flag. A custom image whose sent status value is 30 takes a
     * separate branch that can replace a row by its old message id.
     */
    @Override
    public void showReceiveMessage(io.rong.imlib.model.Message message) {
        if (message == null) {
            return;
        }
        if (message.getSenderUserId().equals(RongIMClient.getInstance().getCurrentUserId())) {
            return;
        }
        Message mMessage = MessageFactory.getMessage(message);
        if (mMessage != null) {
            if (mMessage instanceof CustomImageMessage && message.getSentStatus().getValue() == 30) {
                if (message.getSenderUserId().equals(RongIMClient.getInstance().getCurrentUserId())) {
                    try {
                        for (int i = mAdapter.getDataSize() - 1; i >= 0; i--) {
                            if (mAdapter.getDatas().get(i).getMessage().getMessageId()
                                    == ((CustomImageMessage) mMessage).getmMyCustomBean().getExt_info().getOldMessageId()) {
                                mAdapter.replaceItem(mMessage, i);
                                break;
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    if (mAdapter.getDataSize() == 0) {
                        mMessage.getMessage().setExtra("1");
                    } else {
                        mMessage.getMessage().setExtra(IMUtil.isHasTime(mMessage.getMessage(), mAdapter.getDatas().get(mAdapter.getDataSize() - 1).getMessage()));
                    }
                    mAdapter.addEndItem(mMessage);
                    if (mBinding.rvChatList != null && mAdapter != null) {
                        mBinding.rvChatList.scrollToPosition(mAdapter.getItemCount() - 1);
                    }
                }
            } else {
                if (mAdapter.getDataSize() == 0) {
                    mMessage.getMessage().setExtra("1");
                } else {
                    mMessage.getMessage().setExtra(IMUtil.isHasTime(mMessage.getMessage(), mAdapter.getDatas().get(mAdapter.getDataSize() - 1).getMessage()));
                }
                mAdapter.addEndItem(mMessage);
                new StringBuilder().append("getMessage--").append(mMessage.getMessage().getSentStatus());
                if (mBinding.rvChatList != null && mAdapter != null) {
                    mBinding.rvChatList.scrollToPosition(mAdapter.getItemCount() - 1);
                }
            }
        }
        // 收到礼物消息时播放礼物动画
        if (message.getExpansion() != null) {
            try {
                String savageUrl = (String) message.getExpansion().get("icon");
                String show_image = (String) message.getExpansion().get("show_image");
                String image_host = (String) message.getExpansion().get("image_host");
                String showEnd = (String) message.getExpansion().get("showEnd");
                if (!TextUtils.isEmpty(image_host + show_image)
                        && !Shareds.getInstance().getImAccount().equals(message.getSenderUserId())) {
                    String msgId = "" + message.getSentTime();
                    if (!msgId.equals(SpUtils.getString("IM_USER_ID" + message.getMessageId() + Shareds.getInstance().getUserId(), ""))) {
                        if (!TextUtils.isEmpty(show_image) && show_image.endsWith(".svga")) {
                            SvgPlayUtils.playAnimation(image_host + show_image, mBinding.svgaImageForChatRview, "0", ActivityUtils.getTopActivity());
                        } else {
                            ObjectAnimatorUtils.starGiftLargeAnimation(mContext, mBinding.ivgifanim, image_host + savageUrl);
                        }
                        SpUtils.put("IM_USER_ID" + message.getMessageId() + Shareds.getInstance().getUserId(), message.getSentTime());
                    }
                    updateExpansion("" + message.getMessageId());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes showEnd = "true" into the message expansion under the given id; the result is only
     * logged.
     */
    private void updateExpansion(String messageUid) {
        HashMap<String, String> map = new HashMap<>();
        map.put("showEnd", "true");
        RongIMClient.getInstance().updateMessageExpansion(map, messageUid, new RongIMClient.OperationCallback() {
            @Override
            public void onSuccess() {
                LogUtil.i("svga礼物播放 onSuccess");
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                LogUtil.i("svga礼物播放 errorCode", errorCode);
            }
        });
    }

    /**
     * Finds the recalled message by id, swaps in the recall message and then removes that row, so
     * a recalled message leaves the list.
     */
    @Override
    public void showBackMessage(io.rong.imlib.model.Message message) {
        for (int i = 0; i < mAdapter.getDataSize(); i++) {
            if (mAdapter.getDatas().get(i).getMessage().getMessageId() == message.getMessageId()) {
                mAdapter.replaceItem(message, i);
                mAdapter.removeItem(i);
                break;
            }
        }
    }

    /**
     * The saved draft is appended to whatever the input already contains, not swapped in for it.
     */
    @Override
    public void showDraft(String draft) {
        if (mBinding.input != null) {
            mBinding.input.getText().append(draft);
        }
    }

    @Override
    public void showKeyboard() {
        if (mBinding.rvChatList != null && mAdapter != null) {
            mBinding.rvChatList.scrollToPosition(mAdapter.getItemCount() - 1);
        }
    }


    /**
     * Does nothing while a call is already active; otherwise it asks for the audio permissions and
     * starts index_call once they are granted.
     */
    @Override
    public void startVoiceChat() {
        AgoraCallHelper.getInstance().checkCallState(new CallStateCallback() {
            @Override
            public void onState(boolean state) {
                if (state) return;
                PermissionUtils.checkSoundPermission(ChatActivity.this, new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        if (aBoolean) {
                            index_call();
                        } else {
                            ToastUtils.showToast(CallConstants.MSG_NEED_MIC_PERMISSION);
                        }
                    }
                });

            }
        });
    }


    /**
     * Does nothing while a call is active. After camera and microphone permission it checks
     * coupons: one or more opens CallNoteDialog to pick a free or paid call, while none or a
     * failed check starts a paid call directly. Each step stops if the conversation row is
     * missing.
     */
    @Override
    public void startVideoChat() {
        AgoraCallHelper.getInstance().checkCallState(new CallStateCallback() {
            @Override
            public void onState(boolean state) {
                if (state) return;

                PermissionUtils.checkVideoPermission(ChatActivity.this, new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        if (aBoolean) {//有权限
                            getCouponNum(new CouponCallback() {
                                @Override
                                public void onSuccess(int num) {
                                    if (mConversationBean == null) {
                                        return;
                                    }
                                    if (num > 0) {
                                        showCallNoteDialog(true);
                                    } else {
                                        callVideo(false, mConversationBean.getUser_id());
                                    }
                                }

                                @Override
                                public void onError() {
                                    if (mConversationBean == null) {
                                        return;
                                    }
                                    callVideo(false, mConversationBean.getUser_id());
                                }
                            });
                        } else {
                            ToastUtils.showToast(CallConstants.MSG_NEED_MIC_CAMERA_PERMISSION);
                        }
                    }
                });
            }
        });

    }

    /**
     * Choice 0 calls with the given free flag; any other choice calls without using a coupon.
     */
    private void showCallNoteDialog(final boolean useFree) {
        CallNoteDialog callNoteDialog = new CallNoteDialog(mContext);
        callNoteDialog.show();
        callNoteDialog.setOnChoiceListener(new CallNoteDialog.OnSelectListener() {
                               @Override
                               public void onSelect(int pos) {
                                   LogUtil.d("  pos = " + pos);
                                   if (pos == 0) {//使用免费通话
                                       callVideo(useFree, mConversationBean.getUser_id());
                                   } else {
                                       callVideo(false, mConversationBean.getUser_id());
                                   }
                               }
                           }
        );
    }

    /**
     * Toggles the overlay that lets a tap outside the input close the keyboard or panel.
     */
    private void showEmptyView(boolean isShow) {
        if (isShow) {
            mBinding.emptyView.setVisibility(View.VISIBLE);
        } else {
            mBinding.emptyView.setVisibility(View.GONE);
        }
    }

    @Override
    public void showGifsView() {

    }

    /**
     * Debounced by noFastClick, and needs chat info with user info. The dialog is created once
     * and reused while not showing.
     */
    public void showGIftsPop() {
        UmEvent.onEventObject("msg_gift", "消息详情-送礼", "送礼");
        if (chatBean != null && chatBean.getUser_info() != null && AppUtil.noFastClick()) {
            if (mGiftDialog == null) {
                mGiftDialog = new GiftDialog(mContext);
                mGiftDialog.showDialog(im_account, chat_user_id, chatBean.getUser_info().getNick_name());
            } else if (!mGiftDialog.isShowing()) {
                mGiftDialog.showDialog(im_account, chat_user_id, chatBean.getUser_info().getNick_name());
            }
        }
    }

    /**
     * Same lock rule as the image button, reached through the SEND_IMAGE_OR_VIDEO bus event.
     */
    public void showSendMedioPop() {
        UmEvent.onEventObject("msg_picture", "消息详情-发图片", "发图片");
        if (sendImageBean != null && sendImageBean.getLocked() == 1) {
            new HeartNoteDialog(mContext, 2, sendImageBean).show();
            return;
        }
        showSelectMediaPop();
    }

    /**
     * 发送自动回复
     *
     * @param msgType 消息类型
     * @param content 文本内容或文件地址
     */
    public void autoSendMessage(String msgType, String content) {
        LogUtil.i("立即撩他 -->> ", msgType);
        if (msgType.equals("text")) {
            MessageContent messageContent = TextMessage.obtain(content);

            LoginBean.UserInfoBean myInfo = Shareds.getInstance().getMyInfo();

            if (myInfo != null) {
                UserInfo userInfo = new UserInfo(String.valueOf(myInfo.getUser_id()), myInfo.getNick_name(),
                        Uri.parse(myInfo.getAvatar()));
                if (msgExtra == null) {
                    msgExtra = new AccostExtraBean();
                }
                if (Shareds.getInstance().getMyInfo() != null && Shareds.getInstance().getMyInfo().getGender() == 0) {
                    msgExtra.setAuto_msg(1);
                } else {
                    msgExtra.setAuto_msg(2);
                }

                userInfo.setExtra(new Gson().toJson(msgExtra));
                messageContent.setUserInfo(userInfo);
            }

            // 插入一条消息
            io.rong.imlib.model.Message message = io.rong.imlib.model.Message.obtain(im_account, Conversation.ConversationType.PRIVATE, messageContent);

            if (mPresenter != null) {
                mPresenter.sendMessage(message, false);
            }

        } else if (msgType.equals("image")) {
            DownLoadUtils.downFile(content, new DownLoadUtils.onCallBack() {
                @Override
                public void onSuccess(File file) {
                    LogUtil.d(" onSuccess  ");
                    LogUtil.d(" file.url = " + content);
                    LogUtil.d(" file.name = " + file.getName());
                    if (mPresenter != null) {
                        mPresenter.startSendImage(file.getPath(), file.getName(), false, true);
                    }
                }

                @Override
                public void onError(Response<File> response) {
                    LogUtil.i("一键搭讪-onError");

                }
            });


        } else if (msgType.equals("voice")) {
            LogUtil.d("一键搭讪 语音 = ", content, mAutoTime);
            DownLoadUtils.downFile(content, new DownLoadUtils.onCallBack() {
                @Override
                public void onSuccess(File file) {
                    LogUtil.d(" onSuccess  ");
                    Uri uri = Uri.fromFile(file);
                    // mAutoTime is read here, after the download, not when this method was called.
                    HQVoiceMessage content = HQVoiceMessage.obtain(uri, mAutoTime);
                    io.rong.imlib.model.Message message = io.rong.imlib.model.Message.obtain(im_account, Conversation.ConversationType.PRIVATE, content);
                    mPresenter.sendMessage(message, false);
                }

                @Override
                public void onError(Response<File> response) {
                    LogUtil.i("一键搭讪-onError");
                }
            });
        } else if (msgType.equals("video")) {
            LogUtil.d(" 一键搭讪 视频 = ", content, mAutoTime);
            DownLoadUtils.downFile(content, new DownLoadUtils.onCallBack() {
                @Override
                public void onSuccess(File file) {
                    LogUtil.d("file Name =  " + file.getName());
                    LogUtil.d("file url =  " + content);
                    if (mPresenter != null) {
                        mPresenter.startSendVideo(file.getPath(), file.getName(), false, true);
                    }
                }

                @Override
                public void onError(Response<File> response) {
                }
            });
        }
    }

    /**
     * Updates the closeness value. Once per user, when the value reaches 1.0 and show_video_free
     * is 1, it shows the greeting switch dialog and clears the preference so it never reappears.
     * For example, 1.2 with the preference unset shows it, while 0.9 does not. It then applies the
     * function locks from the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageIntimacyEvent(MessageIntimacyEvent event) {
        if (mContext == null || isFinishing() || isDestroyed()) {
            return;
        }

        mBinding.includetitle.tvHeartValue.setText(event.getCur_close_value() + "℃");
        if (SharedsOtherInfo.getInstance().getBoolean(event.getUser_id() + "is_show_video_level2", true)) {
            if ((event.getCur_close_value() >= 1.0) && event.getShow_video_free() == 1) {
                GreetingSwitchingDialog dialog = new GreetingSwitchingDialog(ActivityUtils.getTopActivity(), false);
                // The listener used here is the package-level GreetingDialogListener built with
                // this activity, not the inner class of the same name.
                dialog.setListener(new com.pelsalio.moyuapp.ui.message.activity.GreetingDialogListener(this, event, dialog));
                dialog.show();
                SharedsOtherInfo.getInstance().putBoolean(event.getUser_id() + "is_show_video_level2", false);
            }
        }
        setLockEventView(event.getFunctions());
    }


    /**
     * Wires the report button, sets the first safety tip and starts rotating the tips. Any
     * previous rotation is removed first, so calling this again on a chat refresh does not stack
     * timers.
     */
    private void showSaveTipInfo(ChatBean bean) {
        mBinding.tvReport.setOnClickListener(v -> {
            Intent intent = new Intent(mContext, UserReportActivity.class);
            intent.putExtra("userId", mConversationBean.getUser_id());
            mContext.startActivity(intent);
        });

        buildClickableText1(mBinding.tvChatHint);
        // 每 8 秒滚动切换一条安全提示
        if (handler != null && runnable != null) {
            handler.removeCallbacks(runnable);
        }
        handler = new Handler();
        // Each run scrolls the current tip out, then advances the index and wraps it from 4 to 0,
        // and reschedules itself 8 seconds later. For example, the first run scrolls tip 1 with
        // index 0 and moves the index to 1, so tip 2 is set when the animation ends.
        runnable = new Runnable() {
            @Override
            public void run() {
                startScrollAnimation();
                currentText++;

                if (currentText == 4) {
                    currentText = 0;
                }
                handler.postDelayed(runnable, 8000);
            }
        };

        handler.post(runnable);
    }

    private Handler handler;
    private Runnable runnable;
    private int currentText = 0;
    private List<MsgTopBean> beanList = new ArrayList<>();

    private void startScrollAnimation() {

        // Moves the tip from one view height below its place to 1.5 heights above over 7.8 s,
        // ending just before the next 8 s run begins.
        TranslateAnimation animation = new TranslateAnimation(0, 0, mBinding.tvChatHint.getHeight(), -mBinding.tvChatHint.getHeight() * 1.5f);
        animation.setDuration(7800);
        animation.setInterpolator(new LinearInterpolator());
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                mBinding.tvChatHint.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // currentText was already advanced when the animation started, so this sets the
                // next tip while the view is hidden.
                switch (currentText) {

                    case 1:
                        buildClickableText2(mBinding.tvChatHint);
                        break;

                    case 2:
                        buildClickableText3(mBinding.tvChatHint);
                        break;

                    case 3:
                        buildClickableText4(mBinding.tvChatHint);
                        break;
                    case 0:
                    default:
                        buildClickableText1(mBinding.tvChatHint);
                        break;
                }
                mBinding.tvChatHint.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        mBinding.tvChatHint.startAnimation(animation);
    }


    /**
     * Builds the rules sentence with two clickable spans: one opens the platform rules page from
     * the stored AgreementBean, the other opens the report screen for the conversation user.
     */
    private void buildClickableText(TextView textView) {

        SpanUtils spanUtils = new SpanUtils()
                .append("请文明聊天，遵守")
                .setForegroundColor(Utils.getApp().getResources().getColor(R.color.color_ffffff))
                .append("平台公约")
                .setClickSpan(new SpannableClickable(Color.parseColor("#EF426C")) {
                    @Override
                    public void onClick(@NonNull View widget) {
                        Intent intent = new Intent(mContext, CommonWebViewActivity.class);
                        AgreementBean mAgreementBean = SpUtils.INSTANCE.getAgreementBean();
                        intent.putExtra("title", mAgreementBean.policy_info.sys_rule_url.name);
                        intent.putExtra("url", mAgreementBean.policy_info.sys_rule_url.link_url);
                        startActivity(intent);
                    }
                })
                .append("，严禁低俗涉黄，发现违规内容请积极")
                .setForegroundColor(Utils.getApp().getResources().getColor(R.color.color_ffffff))
                .append("举报")
                .setForegroundColor(Utils.getApp().getResources().getColor(R.color.color_ffffff))
                .setClickSpan(new SpannableClickable(Color.parseColor("#EF426C")) {
                    @Override
                    public void onClick(@NonNull View widget) {
                        Intent intent = new Intent(mContext, UserReportActivity.class);
                        intent.putExtra("userId", mConversationBean.getUser_id());
                        mContext.startActivity(intent);
                    }
                })
                .append("。")
                .setForegroundColor(Utils.getApp().getResources().getColor(R.color.color_ffffff));

        textView.setText(spanUtils.create());
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setHighlightColor(mContext.getResources().getColor(android.R.color.transparent));
    }


    /**
     * The four tip builders differ only in text. Each colours some phrases and resets the movement
     * method and highlight colour so the text view keeps the same link behaviour.
     */
    private void buildClickableText1(TextView textView) {

        SpanUtils spanUtils = new SpanUtils()
                .append("平台无法核实用户的婚恋状态，警惕以")
                .setForegroundColor(Utils.getApp().getResources().getColor(R.color.color_ffffff))
                .append("同城")
                .setForegroundColor(Color.parseColor("#EF426C"))
                .append("、")
                .setForegroundColor(Utils.getApp().getResources().getColor(R.color.color_ffffff))
                .append("附近见面")
                .setForegroundColor(Color.parseColor("#EF426C"))
                .append("、")
                .setForegroundColor(Utils.getApp().getResources().getColor(R.color.color_ffffff))
                .append("返现")
                .setForegroundColor(Color.parseColor("#EF426C"))
                .append("、")
                .setForegroundColor(Utils.getApp().getResources().getColor(R.color.color_ffffff))
                .append("逐个解锁号码")
                .setForegroundColor(Color.parseColor("#EF426C"))
                .append("等为由的诱导消费。")
                .setForegroundColor(Utils.getApp().getResources().getColor(R.color.color_ffffff));
        textView.setText(spanUtils.create());
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setHighlightColor(mContext.getResources().getColor(android.R.color.transparent));
    }

    private void buildClickableText2(TextView textView) {

        SpanUtils spanUtils = new SpanUtils()
                .append("如遇到问你")
                .setForegroundColor(Utils.getApp().getResources().getColor(R.color.color_ffffff))
                .append("索要平台登录验证码")
                .setForegroundColor(Color.parseColor("#EF426C"))
                .append("的都是骗子，官方不会向您索要验证码，请警惕并举报。")
                .setForegroundColor(Utils.getApp().getResources().getColor(R.color.color_ffffff));
        textView.setText(spanUtils.create());
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setHighlightColor(mContext.getResources().getColor(android.R.color.transparent));
    }

    private void buildClickableText3(TextView textView) {

        SpanUtils spanUtils = new SpanUtils()
                .append("账号一旦注销不可恢复，如遇到")
                .setForegroundColor(Utils.getApp().getResources().getColor(R.color.color_ffffff))
                .append("引导注销账号")
                .setForegroundColor(Color.parseColor("#EF426C"))
                .append("的，请提高警惕，谨防受骗。")
                .setForegroundColor(Utils.getApp().getResources().getColor(R.color.color_ffffff));
        textView.setText(spanUtils.create());
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setHighlightColor(mContext.getResources().getColor(android.R.color.transparent));
    }

    private void buildClickableText4(TextView textView) {

        SpanUtils spanUtils = new SpanUtils()
                .append("自称客服或平台人员，声称")
                .setForegroundColor(Utils.getApp().getResources().getColor(R.color.color_ffffff))
                .append("帮查联系方式")
                .setForegroundColor(Color.parseColor("#EF426C"))
                .append("，")
                .setForegroundColor(Utils.getApp().getResources().getColor(R.color.color_ffffff))
                .append("帮解锁")
                .setForegroundColor(Color.parseColor("#EF426C"))
                .append("的都是骗子，请警惕并举报。")
                .setForegroundColor(Utils.getApp().getResources().getColor(R.color.color_ffffff));
        textView.setText(spanUtils.create());
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setHighlightColor(mContext.getResources().getColor(android.R.color.transparent));
    }

    /**
     * IMAGE_PREVIEW sends the single previewed file, refusing an empty one. Unless "isOri" is
     * true, Luban compresses it first; it skips files at or under 100 KB and, through the filter,
     * GIF files.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == IMAGE_PREVIEW) {
            if (resultCode == RESULT_OK) {
                boolean isOriginal = data.getBooleanExtra("isOri", false);
                String savePath = data.getStringExtra("path");
                File pictureFile = new File(savePath);
                if (pictureFile.exists()) {
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    options.inJustDecodeBounds = true;
                    if (pictureFile.length() == 0) {
                        Toast.makeText(this, getString(R.string.chat_file_not_exist), Toast.LENGTH_SHORT).show();
                        return;
                    }

                    if (!isOriginal) {
                        Luban.with(this).load(savePath).ignoreBy(100)
                                .filter(new CompressionPredicate() {
                                    @Override
                                    public boolean apply(String path) {
                                        return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                                    }
                                }).setCompressListener(new OnCompressListener() {
                            @Override
                            public void onStart() {
                            }

                            @Override
                            public void onSuccess(File file) {
                                BitmapFactory.decodeFile(file.getPath(), options);
                                LogUtil.i("一键搭讪", file.getPath());
                                if (mPresenter != null) {
                                    mPresenter.startSendImage(file.getPath(), "", true, false);
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                new StringBuilder().append("压缩出错").append(e.getMessage());
                            }
                        }).launch();
                    } else {//原图
                        if (mPresenter != null) {
                            mPresenter.startSendImage(pictureFile.getPath(), "", true, false);
                        }

                    }

                } else {
                    Toast.makeText(this, getString(R.string.chat_file_not_exist), Toast.LENGTH_SHORT).show();
                }
            }
        } else if (requestCode == REQUEST_CODE_CHOOSE_MORE && resultCode == RESULT_OK) {
            //这是本地的图片路径
            List<String> images = data.getStringArrayListExtra("selectItems");
            File pictureFile = new File(images.get(0));
            if (pictureFile.length() == 0) {
                Toast.makeText(this, getString(R.string.chat_file_not_exist), Toast.LENGTH_SHORT).show();
                return;
            }
            boolean isOriginal = data.getBooleanExtra("is_ori", false);

            if (pictureFile.exists()) {
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inJustDecodeBounds = true;
                if (!isOriginal) {
                    try {
                        Luban.with(this).load(data.getStringArrayListExtra("selectItems")).ignoreBy(100)
                                .filter(new CompressionPredicate() {
                                    @Override
                                    public boolean apply(String path) {
                                        return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                                    }
                                }).setCompressListener(new OnCompressListener() {
                            @Override
                            public void onStart() {
                            }

                            @Override
                            public void onSuccess(File file) {
                                BitmapFactory.decodeFile(file.getPath(), options);
                                if (mPresenter != null) {
                                    mPresenter.startSendImage(file.getPath(), "", true, false);
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                new StringBuilder().append("压缩出错").append(e.getMessage());
                            }
                        }).launch();
                    } catch (Exception e) {
                        ToastUtils.showToast("您选择的图片不可用");
                    }

                } else {
                    for (int i = 0; i < data.getStringArrayListExtra("selectItems").size(); i++) {
                        String savePath = data.getStringArrayListExtra("selectItems").get(i);
                        if (mPresenter != null) {
                            mPresenter.startSendImage(savePath, "", true, false);
                        }
                    }
                }
            } else {
                Toast.makeText(this, getString(R.string.chat_file_not_exist), Toast.LENGTH_SHORT).show();
            }

        } else if (requestCode == REQUEST_CODE_CHOOSE_VIDEO && resultCode == RESULT_OK) {
            if (data == null) {
                return;
            }
            //这是本地的视频路径
            List<String> images = data.getStringArrayListExtra("selectItems");
            if (images == null || images.size() <= 0) {
                return;
            }
            if (images.get(0) != null && mPresenter != null) {
                mPresenter.startSendVideo(images.get(0), "", true, false);
            }
            LogUtil.i("onImagePickComplete", images.get(0));
        }
    }

    private String account_head;

    /**
     * Reads the row under the context menu at getContextMenuPosition minus 1. Item 1 deletes it
     * from the store and the list. Item 2 resends it; an image without an uploaded image URL is
     * deleted and then resent. Item 3 saves it, item 4 revokes it, and item 6 copies a text
     * message.
     */
    @Override
    public boolean onContextItemSelected(@NonNull MenuItem item) {
        if (mAdapter.getDataSize() >= mAdapter.getContextMenuPosition() - 1) {
            Message message = mAdapter.getDatas().get(mAdapter.getContextMenuPosition() - 1);
            LogUtil.d("  onContextItemSelected getItemId = " + item.getItemId());
            int itemId = item.getItemId();
            if (itemId == 1) {
                // 删除
                RongIMClient.getInstance().deleteMessages(new int[]{message.getMessage().getMessageId()}, new RongIMClient.ResultCallback<Boolean>() {
                    @Override
                    public void onSuccess(Boolean aBoolean) {
                        LogUtil.d("", "aBoolean=" + aBoolean);
                        mAdapter.removeItem(mAdapter.getContextMenuPosition() - 1);
                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode e) {
                        ToastUtils.showToast("删除失败");
                    }
                });
            } else if (itemId == 2) {
                // 重新发送
                if (message instanceof CustomImageMessage) {
                    CustomImageMessage imageMessage = (CustomImageMessage) message;
                    if (!TextUtils.isEmpty(imageMessage.getmMyCustomBean().getExt_info().getImage())) {
                        mPresenter.sendMessage(message.getMessage(), true);
                    } else {
                        RongIMClient.getInstance().deleteMessages(new int[]{message.getMessage().getMessageId()}, new RongIMClient.ResultCallback<Boolean>() {
                            @Override
                            public void onSuccess(Boolean aBoolean) {
                                mPresenter.sendMessage(imageMessage.getMessage(), true);
                            }

                            @Override
                            public void onError(RongIMClient.ErrorCode e) {
                                ToastUtils.showToast("删除失败");
                            }
                        });
                    }
                } else {
                    mPresenter.sendMessage(message.getMessage(), true);
                }
            } else if (itemId == 3) {
                message.save();
            } else if (itemId == 4) {
                mPresenter.revokeMessage(message.getMessage());
            } else if (itemId == 6 && message.getMessage().getContent() instanceof TextMessage) {
                // 复制文本
                ClipboardManager clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                clipboardManager.setText(((TextMessage) message.getMessage().getContent()).getContent());
                ToastUtils.showToast("复制成功");
            }
        }
        return super.onContextItemSelected(item);
    }

    /**
     * Back first lets the panel helper close an open panel. Otherwise it saves the draft, with
     * null clearing it, writes the conversation row and notifies the conversation list. Gender 0
     * users close through readReport, which finishes after the request; others finish at once.
     */
    @Override
    public void onBackPressed() {
        if (mHelper != null && mHelper.hookSystemBackByPanelSwitcher()) {
            return;
        }
        if (mPresenter != null) {
            if (mBinding.input.getText().length() > 0) {
                mPresenter.saveDraft(im_account, mBinding.input.getText().toString());
            } else {
                mPresenter.saveDraft(im_account, null);
            }
            if (mConversationBean != null) {
                DbManager.getInstance().getConversationDataDao().update(mConversationBean);
            }
            MessageEvent.getInstance().handUpdateConversation();
        }
        if (myInfo != null && myInfo.getGender() == 0) {
            readReport();
        } else {
            finish();
        }

    }

    /**
     * Marks the conversation read after finishing, so messages that arrived while the screen was
     * open do not stay unread.
     */
    @Override
    public void finish() {
        super.finish();
        LogUtils.d(" finish ");
        if (im_account != null && mPresenter != null) {
            mPresenter.readMessages(im_account);
        }
    }

    /**
     * Stops the tip rotation by removing its pending runnable and detaches this screen from the
     * bus, the presenter, audio playback and the MessageEvent observer.
     */
    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        if (null != mBinding.layoutReward) {
            mBinding.layoutReward.onDestroy();
        }
        if (mPresenter != null) {
            mPresenter.stop();
        }
        AudioUtil.getInstance().stop();
        if (handler != null && runnable != null) {
            handler.removeCallbacks(runnable);
        }
        MessageEvent.getInstance().deleteObserver(this);
        super.onDestroy();
    }

    /**
     * Resets PushUtil each time the screen returns to the front.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (null != mBinding.layoutReward) {
            mBinding.layoutReward.onResume();
        }
        PushUtil.getInstance().reset();
    }

    /**
     * Marks the conversation read whenever the screen leaves the foreground.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (null != mBinding.layoutReward) {
            mBinding.layoutReward.onPause();
        }
        if (im_account != null && mPresenter != null) {
            mPresenter.readMessages(im_account);
        }
    }


    /**
     * A call message whose content includes the call-duration text refreshes chat info so the
     * coupon state updates. Events for another account are ignored; an empty target account
     * passes. The state string decides the action: onAttached appends a SENT row, onSuccess
     * replaces the matching row, and onError marks it FAILED and toasts by code.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCallEvent(CallHangEvent event) {

        if (mContext == null || isDestroyed() || isFinishing()) {
            return;
        }
        if (event == null) {
            return;
        }
        LogUtil.d("event.getContent()---" + event.getContent());
        if (!TextUtils.isEmpty(event.getContent()) && event.getContent().contains("通话时长")) {
            mPresenter.getChatInfo();
            LogUtil.d("更新视频券状态---" + event.getContent());
        }

        if (mAdapter == null) {
            return;
        }

        if (!TextUtils.isEmpty(event.getToImAcount()) && !event.getToImAcount().equals(im_account)) {
            return;
        }

        if (event.getMessage() == null) {
            return;
        }
        if (event.getState().equals("onAttached")) {
            Message mMessage = MessageFactory.getMessage(event.getMessage());
            if (mMessage == null) {
                return;
            }
            if (mAdapter == null || mBinding.rvChatList == null) return;
            if (mAdapter.getDataSize() == 0) {
                mMessage.getMessage().setExtra("1");
            } else {
                mMessage.getMessage().setExtra(IMUtil.isHasTime(mMessage.getMessage(), mAdapter.getDatas().get(mAdapter.getDataSize() - 1).getMessage()));
            }
            mAdapter.addEndItem(mMessage);
            mMessage.getMessage().setSentStatus(io.rong.imlib.model.Message.SentStatus.SENT);
            if (mBinding.rvChatList != null && mAdapter != null) {
                mBinding.rvChatList.scrollToPosition(mAdapter.getDataSize() - 1);
            }
        } else if (event.getState().equals("onSuccess")) {
            // The time-header flag is computed against the item before the last one, as in
            // onSendMessageSuccess.
            int index = mAdapter.getDataSize() - 1;
            if (event.getMessage() == null) {
                return;
            }
            for (int i = index; i >= 0; i--) {
                if (event.getMessage().getMessageId() == mAdapter.getDatas().get(i).getMessage().getMessageId()) {
                    Message mMessage = MessageFactory.getMessage(event.getMessage());
                    index--;
                    if (index >= 0) {
                        mMessage.getMessage().setExtra(IMUtil.isHasTime(mMessage.getMessage(), mAdapter.getDatas().get(index).getMessage()));
                    } else {
                        mMessage.getMessage().setExtra("1");
                    }
                    mMessage.getMessage().setSentStatus(io.rong.imlib.model.Message.SentStatus.SENT);
                    if (mAdapter != null) {
                        mAdapter.replaceItem(mMessage, i);
                    }
                    if (mBinding.rvChatList != null && mAdapter != null) {
                        mBinding.rvChatList.scrollToPosition(mAdapter.getItemCount() - 1);
                    }
                    break;
                }
            }
        } else if (event.getState().equals("onError")) {
            int messageId = event.getMessage().getMessageId();
            RongIMClient.ErrorCode errorCode = event.getErrorCode();
            for (int i = mAdapter.getDataSize() - 1; i >= 0; i--) {
                if (mAdapter.getDatas().get(i).getMessage().getMessageId() == messageId) {
                    io.rong.imlib.model.Message message1 = mAdapter.getDatas().get(i).getMessage();
                    message1.setSentStatus(io.rong.imlib.model.Message.SentStatus.FAILED);
                    mAdapter.replaceItem(MessageFactory.getMessage(message1), i);
                    if (errorCode == null) {
                        return;
                    }
                    switch (errorCode) {
                        case RC_NET_CHANNEL_INVALID:
                        case RC_NET_UNAVAILABLE:
                            ToastUtils.showToast("呀！掉网了！请等一等！");
                            break;
                        case RC_MSG_SIZE_OUT_OF_LIMIT:
                            ToastUtils.showToast("消息超过最大长度");
                            break;
                        case RC_SIGHT_MSG_DURATION_LIMIT_EXCEED:
                            ToastUtils.showToast("发送的视频时长超出限制");
                            break;
                        case RC_CONN_OTHER_DEVICE_LOGIN:

                            ToastUtils.showToast(getString(R.string.kick_logout));
                            break;
                        case MSG_SEND_OVERFREQUENCY:
                            ToastUtils.showToast("发消息的频率过高");
                            break;
                        case RC_MSG_BLOCKED_SENSITIVE_WORD:
                            ToastUtils.showToast(getString(R.string.chat_content_bad));
                            break;
                        case REJECTED_BY_BLACKLIST:
                            ToastUtils.showToast("对方已把你拉黑，消息发送失败");
                            break;
                        case RC_NETWORK_IS_DOWN_OR_UNREACHABLE:
                        case RC_RECALL_PARAMETER_INVALID:
                            break;
                        default:
                            ToastUtils.showToast("消息发送失败" + ": " + errorCode.msg);
                            break;
                    }
                }

            }
        }
    }

    /**
     * Marks every row of this target that is not already READ as READ. The scan runs on a new
     * thread, and each change posts a row redraw and a scroll back to the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onClearMessagesUnreadStatusEvent(ClearReadEvent event) {
        if (mContext == null || isDestroyed() || isFinishing()) {
            return;
        }
        if (event == null) {
            return;
        }

        if (mAdapter == null) {
            return;
        }

        if (event.getMessage() == null) {
            return;
        }

        new Thread(new Runnable() {
            @Override
            public void run() {

                io.rong.imlib.model.Message message = event.getMessage();
                for (int i = mAdapter.getDataSize() - 1; i >= 0; i--) {
                    if (message.getTargetId().equals(mAdapter.getDatas().get(i).getMessage().getTargetId())) {
                        if (mAdapter.getDatas().get(i).getMessage().getSentStatus() != io.rong.imlib.model.Message.SentStatus.READ) {
                            mAdapter.getDatas().get(i).getMessage().setSentStatus(io.rong.imlib.model.Message.SentStatus.READ);

                            int position = i;
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (mAdapter != null) {
                                        mAdapter.replaceReadState(mAdapter.getDatas().get(position).getMessage(), position);
                                        new StringBuilder().append("setReadReceiptListener---").append(im_account)
                                                .append("----").append(mAdapter.getDatas().get(position).getMessage().getTargetId())
                                                .append("----").append(mAdapter.getDatas().get(position).getMessage().getSentStatus())
                                                .append("---").append(position)
                                                .append("-----").append(mAdapter.getDatas().get(position).getMessage().getContent());
                                    }
                                    if (mBinding.rvChatList != null && mAdapter != null) {
                                        mBinding.rvChatList.scrollToPosition(mAdapter.getItemCount() - 1);
                                    }
                                }
                            });
                        }

                    }

                }


            }
        }).start();


    }

    /**
     * "refresh_message" marks all sent gift messages as claimed, and "refresh_out_time" marks all
     * received gift messages as expired; other codes do nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventBean bean) {
        String code = bean.getCode();
        switch (code) {
            case "refresh_message":
                for (Message msg : mAdapter.getDatas()) {
                    if (msg instanceof CustomGiftMessage) {
                        ((CustomGiftMessage) msg).getmMyCustomBean().getExt_info().setGift_status_text("已领取");
                    }
                }
                mAdapter.notifyDataSetChanged();
                break;
            case "refresh_out_time":
                for (Message msg : mAdapter.getDatas()) {
                    if (msg instanceof CustomGiftReceiveMessage) {
                        ((CustomGiftReceiveMessage) msg).getmMyCustomBean().getExt_info().setGift_status_text("已过期");
                    }
                }
                mAdapter.notifyDataSetChanged();
                break;
        }
    }

    /**
     * Rechecks the next-conversation button when the pending conversation list changes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMsgEvent(MsgTopEvent event) {
        if (mContext == null || mContext.isFinishing()) {
            return;
        }
        showMsgTop();
    }

    /**
     * Reward gifts are queued into the reward layout only while this chat is the top activity;
     * otherwise they are skipped.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRewardGiftEvent(ReWardGiftEvent event) {
        if (mContext == null || isDestroyed() || isFinishing()) {
            return;
        }
        LogUtil.d("  onRewardGiftEvent ");
        if (event.getReWardBean() == null) {
            return;
        }
        if (!AppUtil.isActivityTop(mContext, ChatActivity.class)) {
            LogUtil.d(" 不在顶部 -->> ");
            return;
        }
        if (null != mBinding.layoutReward) {
            mBinding.layoutReward.put(event.getReWardBean());
        }
    }

    /**
     * Handles screen-wide requests by tag. BLOCK_THIRD_EVENT for this account deletes the newest
     * row and asks the presenter to delete and insert a message; the row is removed whether the
     * store delete succeeds or fails. The other tags append a sent message, play a gift animation
     * from a URL, start calls, open media or gifts, or refresh chat info.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setOneTab(MessageEventBus eventBus) {
        if ("BLOCK_THIRD_EVENT".equals(eventBus.getTag())) {
            if (eventBus.getMessage() == null) {
                return;
            }
            BlockedMessageInfo blockedMessageInfo = (BlockedMessageInfo) eventBus.getMessage();
            if (!TextUtils.isEmpty(im_account)) {
                if (!TextUtils.isEmpty(blockedMessageInfo.getTargetId()) && blockedMessageInfo.getTargetId().equals(im_account)) {
                    if (mAdapter != null && mAdapter.getDatas().size() > 0) {
                        Message deleteMessage = mAdapter.getDatas().get(mAdapter.getDatas().size() - 1);
                        RongIMClient.getInstance().deleteMessages(new int[]{deleteMessage.getMessage().getMessageId()}, new RongIMClient.ResultCallback<Boolean>() {
                            @Override
                            public void onSuccess(Boolean aBoolean) {
                                mAdapter.removeItem(mAdapter.getDatas().size() - 1);
                                if (mPresenter != null) {
                                    mPresenter.deleteAndInsertMessage();
                                }
                            }

                            @Override
                            public void onError(RongIMClient.ErrorCode e) {
                                mAdapter.removeItem(mAdapter.getDatas().size() - 1);
                                if (mPresenter != null) {
                                    mPresenter.deleteAndInsertMessage();
                                }
                            }
                        });
                    }
                }
            }
        }
        if ("SEND_G_EVENT".equals(eventBus.getTag())) {
            io.rong.imlib.model.Message msg = ((io.rong.imlib.model.Message) eventBus.getMessage());
            showSendMessage(msg);
            if (mBinding.rvChatList != null && mAdapter != null) {
                mBinding.rvChatList.scrollToPosition(mAdapter.getItemCount() - 1);
            }
        }

        // 礼物动画
        if ("PLAY_SVGA_G_EVENT".equals(eventBus.getTag())) {
            LogUtil.d("ObjectAnimatorUtils", eventBus.getMessage().toString());
            // The message is a URL string: one ending in "svga" plays as SVGA, and any other URL
            // runs the large gift animation.
            if (eventBus.getMessage().toString().endsWith("svga")) {
                SvgPlayUtils.playAnimation(eventBus.getMessage().toString(), mBinding.svgaImageForChatRview, "0", ActivityUtils.getTopActivity());
            } else {
                ObjectAnimatorUtils.starGiftLargeAnimation(mContext, mBinding.ivgifanim, eventBus.getMessage().toString());
            }
        }
        if ("PLAY_VIOCE_CALL".equals(eventBus.getTag())) {
            startVoiceChat();
        }
        if ("PLAY_VIDEO_CALL".equals(eventBus.getTag())) {
            startVideoChat();
        }
        if ("SEND_IMAGE_OR_VIDEO".equals(eventBus.getTag())) {
            showSendMedioPop();
        }
        if ("SHOW_GIFTS_POP_EVENT".equals(eventBus.getTag())) {
            showGIftsPop();
        }

        if ("REFRESH_QMD_EVENT".equals(eventBus.getTag())) {
            mPresenter.reFreshQmd();
        }
    }

    /**
     * Acts only for events about the current chat user; close levels "1" to "7" may show the
     * invite dialog, and any other level is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGuideWomanCallEvent(GuideWomanCallEvent mGuideWomanCallEvent) {
        if (mContext == null || isDestroyed() || isFinishing()) {
            return;
        }
        if (mGuideWomanCallEvent == null) {
            return;
        }
        if (mGuideWomanCallEvent.getBean() == null) {
            return;
        }
        if (!mGuideWomanCallEvent.getBean().getUser_id().equals(String.valueOf(chat_user_id))) {
            return;
        }
        String close_level = mGuideWomanCallEvent.getBean().getClose_level();
        switch (close_level) {
            case "1":
            case "2":
            case "3":
            case "4":
            case "5":
            case "6":
            case "7":
                showVideoLevel(mGuideWomanCallEvent);
                break;
            default:
                break;
        }

    }

    /**
     * Shows the anchor invite dialog on the top activity once per user, then clears that user's
     * preference so it is not shown again.
     */
    private void showVideoLevel(GuideWomanCallEvent mGuideWomanCallEvent) {
        if (SharedsOtherInfo.getInstance().getBoolean(mGuideWomanCallEvent.getBean().getUser_id() + "is_show_video_level", true)) {
            AuchorInviteCallDialog dialog1 = new AuchorInviteCallDialog((FragmentActivity) ActivityUtils.getTopActivity(), mGuideWomanCallEvent.getBean());
            dialog1.show();
            SharedsOtherInfo.getInstance().putBoolean(mGuideWomanCallEvent.getBean().getUser_id() + "is_show_video_level", false);
        }
    }

}
