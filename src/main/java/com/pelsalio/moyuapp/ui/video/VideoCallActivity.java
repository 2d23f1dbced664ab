/*
 * Runs the full-screen view of one video call, outgoing or incoming, on top of the shared
 * AgoraCallHelper and AgoraVideoHelper instances, which hold the call state, the engine and the
 * local and remote SurfaceViews. init reads the launch flags, binds views, registers listeners and
 * sets up the preview. RTM invitation callbacks then either switch the screen to the connected
 * layout through setCallSuccessView or close it through setCallErrorView, and RTC callbacks
 * rearrange the two video views. An incoming call is answered only after the server approves it in
 * checkCallMoney. Gift messages from the IM observer and EventBus drive the fly-in, SVGA and zoom
 * animations, and violation events blur one of the videos. Closing a connected call without ending
 * it hands the call to VideoFloatBoxView.
 */
package com.pelsalio.moyuapp.ui.video;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.SurfaceView;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.DefaultItemAnimator;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.hjq.shape.view.ShapeTextView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.model.Response;
import com.pelsalio.moyuapp.MyApplication;
import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.base.BaseActivity;
import com.pelsalio.moyuapp.bean.base.CallAnswerBean;
import com.pelsalio.moyuapp.bean.base.CallUserInfoBean;
import com.pelsalio.moyuapp.bean.base.MessageEventBus;
import com.pelsalio.moyuapp.bean.base.httpbean.GifButtionStateBean;
import com.pelsalio.moyuapp.bean.gift.FlyGiftBean;
import com.pelsalio.moyuapp.bean.main.MessageEvent;
import com.pelsalio.moyuapp.callback.JsonCallback;
import com.pelsalio.moyuapp.callback.LzyResponse;
import com.pelsalio.moyuapp.callback.MyServerException;
import com.pelsalio.moyuapp.callhelper.AgoraCallHelper;
import com.pelsalio.moyuapp.callhelper.AgoraVideoHelper;
import com.pelsalio.moyuapp.callhelper.CallConstants;
import com.pelsalio.moyuapp.callhelper.CallFlags;
import com.pelsalio.moyuapp.callhelper.TimeListener;
import com.pelsalio.moyuapp.dialog.FaceBeautyDialog;
import com.pelsalio.moyuapp.dialog.FirstFastCallNoteDialog;
import com.pelsalio.moyuapp.dialog.PayDialog;
import com.pelsalio.moyuapp.dialog.VideoBackGiftDialog;
import com.pelsalio.moyuapp.dialog.VideoFreeGiftDialog;
import com.pelsalio.moyuapp.dialog.TwoButtonDialog;
import com.pelsalio.moyuapp.dialog.OverlayPermissionDialog;
import com.pelsalio.moyuapp.event.MsgVideoHangEvent;
import com.pelsalio.moyuapp.event.VideoCallGiftEvent;
import com.pelsalio.moyuapp.event.VideoViolationEvent;
import com.pelsalio.moyuapp.eventbean.EventBean;
import com.pelsalio.moyuapp.ui.gift.fragment.GiftDialog;
import com.pelsalio.moyuapp.ui.heart.HeartDetailActivity;
import com.pelsalio.moyuapp.ui.home.UserDetailNewActivity;
import com.pelsalio.moyuapp.ui.voice.adapter.NotePollAdapter;
import com.pelsalio.moyuapp.utils.BlurUtil;
import com.pelsalio.moyuapp.utils.ClickUtils;
import com.pelsalio.moyuapp.utils.ImageLoadeUtils;
import com.pelsalio.moyuapp.utils.PermissionUtils;
import com.pelsalio.moyuapp.utils.SafeClickListener;
import com.pelsalio.moyuapp.utils.ScreenUtils;
import com.pelsalio.moyuapp.utils.Shareds;
import com.pelsalio.moyuapp.utils.SoundUtils;
import com.pelsalio.moyuapp.utils.SpUtils;
import com.pelsalio.moyuapp.utils.StatusBarUtils;
import com.pelsalio.moyuapp.utils.SthViewShowCheckUtils;
import com.pelsalio.moyuapp.utils.SvgPlayUtils;
import com.pelsalio.moyuapp.utils.ToastUtil;
import com.pelsalio.moyuapp.utils.UmEvent;
import com.pelsalio.moyuapp.view.AutoPollRecyclerView;
import com.pelsalio.moyuapp.view.CirImageView;
import com.pelsalio.moyuapp.view.DragView.BaseDragView;
import com.pelsalio.moyuapp.view.SmallGSYVideoPlayer;
import com.pelsalio.moyuapp.view.recyclerview.ScrollSpeedLinearLayoutManger;
import com.opensource.svgaplayer.SVGAImageView;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

import io.agora.rtc.IRtcEngineEventHandler;
import io.agora.rtc.RtcEngine;
import io.agora.rtm.ErrorInfo;
import io.agora.rtm.LocalInvitation;
import io.agora.rtm.RemoteInvitation;
import io.agora.rtm.ResultCallback;
import io.agora.rtm.RtmCallEventListener;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.config.AppConfig;

import listener.HangUpCallback;

import log.LogUtil;

/**
 * VideoCallActivity 拨打视频
 */
public class VideoCallActivity extends BaseActivity implements RtmCallEventListener, Observer {

    /**
     * Ringtone player, created lazily by initMp. stopRing releases it and sets it to null, so each
     * startRing after a stop builds a new one.
     */
    private MediaPlayer mMediaPlayer;
    /**
     * Fetched once from VIBRATOR_SERVICE in startVibrator and cancelled by stopRing.
     */
    private Vibrator mVibrator;
    /**
     * Camera on/off toggle. It is hidden when the user's own gender is 0, and its icon follows
     * showMyFace.
     */
    @BindView(R.id.faceSwitch)
    ImageView faceSwitch;
    @BindView(R.id.rv_top_note)
    AutoPollRecyclerView mRvTopNote;
    @BindView(R.id.noFaceHang)
    TextView noFaceHang;
    @BindView(R.id.videoAcceptCon)
    ConstraintLayout videoAcceptCon;
    @BindView(R.id.tv_invitate_text)
    TextView mTvInvitateText;
    @BindView(R.id.iv_head)
    CirImageView mIvHead;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_city)
    TextView mTvCity;
    @BindView(R.id.line_city)
    View lineCity;
    @BindView(R.id.tv_level)
    TextView mTvLevel;
    /**
     * fl_big and layout_small hold the two video SurfaceViews; resetLocalView and changeView use
     * isForward to choose which one gets the local view.
     */
    @BindView(R.id.fl_big)
    FrameLayout bigContainer;
    @BindView(R.id.layout_small)
    BaseDragView smallContainer;
    @BindView(R.id.iv_change)
    ImageView mIvChange;
    @BindView(R.id.iv_small)
    ImageView mIvSmall;
    @BindView(R.id.iv_sound)
    ImageView mIvSpeaker;
    @BindView(R.id.iv_gift)
    ImageView mIvGift;
    @BindView(R.id.iv_cover)
    ImageView mIvCover;
    @BindView(R.id.ivCallBg)
    ImageView ivCallBg;
    @BindView(R.id.tv_heart_value)
    TextView mTvIntimite;
    /**
     * layout_not_connect shows while ringing and layout_connecting shows once the call state is 1;
     * refreshCallStateView shows one and hides the other.
     */
    @BindView(R.id.layout_not_connect)
    ConstraintLayout mLayoutNotConnect;
    @BindView(R.id.layout_connecting)
    ConstraintLayout mLayoutConnecting;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.tv_calling_cost)
    TextView mTvCallingCost;
    @BindView(R.id.tv_hint)
    TextView mTvHint;
    @BindView(R.id.tv_cost_note)
    TextView mTvCostNote;
    @BindView(R.id.tv_age)
    TextView mTvAge;
    /**
     * Looping background video of the other user shown before the call connects;
     * setCallSuccessView and finish release it.
     */
    @BindView(R.id.sp_video)
    SmallGSYVideoPlayer smallPlayer;
    @BindView(R.id.iv_face)
    ImageView mIvFace;
    @BindView(R.id.tv_cancel)
    TextView mTvCancel;
    @BindView(R.id.tv_accept)
    TextView mTvAccept;
    @BindView(R.id.iv_user_head)
    CirImageView mIvUserHead;
    @BindView(R.id.ll_bottom)
    LinearLayout mLlBottom;
    @BindView(R.id.iv_calling_stop)
    ImageView mIvCallingStop;
    @BindView(R.id.layout_svga)
    SVGAImageView mSVGAImageView;
    /**
     * Container of the fly-in gift banner that playBlindHandFlyAnim moves across the screen.
     */
    @BindView(R.id.cl_content)
    ConstraintLayout clFlyAnim;
    @BindView(R.id.iv_fly_gift)
    CirImageView ivFlyGift;
    @BindView(R.id.tv_fly_name)
    TextView tvFlyName;
    @BindView(R.id.tv_fly_gift_name)
    TextView tvFlyGiftName;
    @BindView(R.id.iv_normal_gift)
    ImageView ivNomalGift;
    @BindView(R.id.videoCallFreeView)
    ShapeTextView videoCallFreeView;
    /**
     * Top-up bar. update fades it in on a low-balance push and fades it out on a payment or
     * enough-coin push.
     */
    @BindView(R.id.ll_to_pay)
    LinearLayout llToPay;
    /**
     * Whether the local camera is shown. It defaults to true, can be overwritten by the
     * "showMyFace" extra in initIntent, is toggled by faceSwitch and is passed on to
     * VideoFloatBoxView.
     */
    private boolean showMyFace = true;
    /**
     * Created together with the activity, so it posts to the looper of the thread that constructs
     * it. finish removes its callbacks and sets it to null, and setCallErrorView treats that null
     * as a sign that finish has already run.
     */
    private Handler mHandler = new Handler();
    /**
     * Frames that addWaitAnim cycles through in the waiting hint.
     */
    private String[] dotText = {".", "...", "..."};
    private CallUserInfoBean mCallUserInfoBean;
    private NotePollAdapter mNotePollAdapter;
    /**
     * Request codes that let onActivityResult tell whether the overlay settings screen was opened
     * to minimise the call or to open the user's profile.
     */
    private final int OVERLAY_PERMISSION_REQUEST = 321;
    private final int USER_PERMISSION_REQUEST = 322;
    private GiftDialog mGiftDialog;
    /**
     * Counts failed hang-ups across all cancel dialogs; once it reaches three, the screen closes
     * anyway.
     */
    private int stopIndex;
    /**
     * When true, the local video goes in the big container and the remote video in the small
     * draggable box; when false, the reverse.
     */
    private boolean isForward;

    /**
     * Launches from the application context, which has no task of its own, so
     * FLAG_ACTIVITY_NEW_TASK is required; every flag keeps its field default.
     */
    public static void toActivity() {
        Intent mIntent = new Intent(MyApplication.getInstance(), VideoCallActivity.class);
        mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        MyApplication.getInstance().startActivity(mIntent);
    }

    /**
     * The first three flags go into intent extras that initIntent reads, and the other two into a
     * Bundle that init reads. putExtras merges both into the same extras map.
     */
    public static void toActivity(boolean isShowForeground, boolean isVagueUser, boolean isCameraEnabled, boolean isForward, boolean showMyFace) {
        Intent mIntent = new Intent(MyApplication.getInstance(), VideoCallActivity.class);
        mIntent.putExtra("isCameraEnabled", isCameraEnabled);
        mIntent.putExtra("isForward", isForward);
        mIntent.putExtra("showMyFace", showMyFace);
        Bundle mBundle = new Bundle();
        mBundle.putBoolean("isShowForeground", isShowForeground);
        mBundle.putBoolean("isVagueUser", isVagueUser);
        mIntent.putExtras(mBundle);
        mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        MyApplication.getInstance().startActivity(mIntent);
    }

    /**
     * FIFO queue of fly-in gift banners; while isPlayBlindHandFly is true, index 0 is the banner
     * on screen.
     */
    private List<FlyGiftBean> flyAnimList = new ArrayList<>();
    /**
     * Guards the zoom gift animation. It is true from starGiftLargeAnimation until
     * playSmallAnimation ends.
     */
    private boolean isPlayAnim;
    private PayDialog mPayDialog;
    /**
     * Plays the banner at the head of flyAnimList. The end listener removes that banner and starts
     * the next, so the queue drains one banner at a time. A call made while a banner is playing
     * returns at once and the new item waits its turn.
     */
    private void playBlindHandFlyAnim() {
        LogUtil.d(" -- handAnimList -- " + flyAnimList.size());
        if (isPlayBlindHandFly) return;
        if (mContext == null || mContext.isDestroyed() || mContext.isFinishing()) return;
        if (flyAnimList == null || flyAnimList.size() <= 0) return;
        FlyGiftBean flyGiftBean = flyAnimList.get(0);
        if (flyGiftBean == null) {
            LogUtil.d(" --飞屏 = null -- ");
            return;
        }
        isPlayBlindHandFly = true;
        ImageLoadeUtils.loadImage(flyGiftBean.getGiftIcon(), ivFlyGift);
        tvFlyGiftName.setText(flyGiftBean.getGiftName() + "x" + flyGiftBean.getNum());
        tvFlyName.setText(flyGiftBean.getSendName() + " 赠送礼物");

        // Banner width in pixels, used to centre it. For example, if dip2px gives 1050 on a 1080
        // px screen, the centre stop is (1080 - 1050) / 2 = 15.
        int width = ScreenUtils.dip2px(mContext, 350);

        // 从右边移动到中间
        ObjectAnimator animator1 = ObjectAnimator.ofFloat(clFlyAnim, "translationX",
                ScreenUtils.getScreenWidth(mContext), (ScreenUtils.getScreenWidth(mContext) - width) / 2);
        animator1.setDuration(2000);

        // 从中间移动到左边
        ObjectAnimator animator3 = ObjectAnimator.ofFloat(clFlyAnim, "translationX",
                (ScreenUtils.getScreenWidth(mContext) - width) / 2, -ScreenUtils.getScreenWidth(mContext) - (ScreenUtils.getScreenWidth(mContext) / 2 + width));
        animator3.setDuration(1200);

        AnimatorSet animatorSet = new AnimatorSet();
        // animator3 waits for both the 3000 ms delay and animator1, and both of those start with
        // the set. So the banner slides in for 2 s, holds for about 1 s, then leaves in 1.2 s.
        animatorSet.play(animator3).after(3000).after(animator1);

        // Made visible before the set starts, so the banner shows from its first frame.
        if (clFlyAnim != null) {
            clFlyAnim.setVisibility(View.VISIBLE);
        }

        animatorSet.start();
        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                LogUtil.d(" onAnimationStart ");
                if (clFlyAnim != null) {
                    clFlyAnim.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                LogUtil.d(" onAnimationEnd ");
                if (clFlyAnim != null) {
                    clFlyAnim.setVisibility(View.GONE);
                }
                // Removes the finished banner and clears the guard, then starts the next banner if
                // any are left.
                if (!flyAnimList.isEmpty()) {
                    flyAnimList.remove(0);
                }
                isPlayBlindHandFly = false;
                if (flyAnimList.size() > 0) {
                    playBlindHandFlyAnim();
                }
            }

            // Hides the banner and releases the guard if the set is cancelled.
            @Override
            public void onAnimationCancel(Animator animation) {
                if (clFlyAnim != null) {
                    clFlyAnim.setVisibility(View.GONE);
                }
                isPlayBlindHandFly = false;
            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    /**
     * Handles a gift message from the IM observer. For a message from someone else it queues a
     * fly-in banner, plays the SVGA effect and marks the message as shown; for a free gift it also
     * opens the return-gift dialog. Any cast or lookup failure in the expansion map is caught and
     * only logged.
     */
    private void showMessage(Message message) {
        if (message == null) return;
        if (message.getExpansion() != null) {
            String icon = null;
            String imgUrl = null;
            try {
                // Expansion values are cast to String; a value of another type throws
                // ClassCastException, and the catch below skips the rest of the handling.
                icon = (String) message.getExpansion().get("show_image");
                imgUrl = (String) message.getExpansion().get("image_host");
                String giftName = (String) message.getExpansion().get("name");
                String giftNum = (String) message.getExpansion().get("num");
                String giftImg = (String) message.getExpansion().get("icon");
                String sendNick = (String) message.getExpansion().get("sendNick");
                String isFreeGift = (String) message.getExpansion().get("is_free_gift");//是否是免费礼物，1：是

                // Messages sent by the user's own IM account are skipped, so senders do not see
                // their own gift replayed here.
                if (!TextUtils.isEmpty(imgUrl + icon)
                        && !Shareds.getInstance().getImAccount().equals(message.getSenderUserId())) {
                    // The sent time acts as a per-message marker. It is stored under a key built
                    // from "IM_USER_ID", the message id and the user id. When a later copy of the
                    // message matches the stored value, it is not animated again.
                    String messageId = message.getSentTime() + "";

                    if (!messageId.equals(SpUtils.getString("IM_USER_ID" + message.getMessageId() + Shareds.getInstance().getUserId(), ""))) {
                        FlyGiftBean flyGiftBean = new FlyGiftBean();
                        // Only a message with a sender nickname becomes a banner; the SVGA effect
                        // and the shown marker below do not depend on the nickname.
                        if (!TextUtils.isEmpty(sendNick)) {
                            flyGiftBean.setNum(giftNum);
                            flyGiftBean.setSendName(sendNick);
                            flyGiftBean.setGiftIcon(imgUrl + giftImg);
                            flyGiftBean.setGiftName(giftName);
                            flyAnimList.add(flyGiftBean);
                        }
                        playBlindHandFlyAnim();
                        SvgPlayUtils.playAnimation(imgUrl + icon, mSVGAImageView, "0", ActivityUtils.getTopActivity());
                        // Stores the sent time after playing, so repeat deliveries of this message
                        // fail the check above.
                        SpUtils.put("IM_USER_ID" + message.getMessageId() + Shareds.getInstance().getUserId(), message.getSentTime());
                    }
                    // Runs for every gift message from someone else, including one already
                    // animated, and sets the message's expansion on the IM server.
                    updateExpansion(message.getMessageId() + "");
                }
                // Removes "is_free_gift" from the local expansion map before the dialog opens, so
                // handling the same Message object again does not reopen the dialog.
                if (!TextUtils.isEmpty(isFreeGift) && isFreeGift.equals("1")) {
                    message.getExpansion().remove("is_free_gift");
                    showBackGiftDialog(message);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            LogUtil.d("svga礼物播放", imgUrl + icon);
        }
    }

    /**
     * Sets "showEnd" to "true" in the message's server-side expansion; success and failure are
     * only logged.
     */
    private void updateExpansion(String messageId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("showEnd", "true");
        RongIMClient.getInstance().updateMessageExpansion(map, messageId, new RongIMClient.OperationCallback() {
            @Override
            public void onSuccess() {
                LogUtil.d("更新扩展消息 onSuccess");
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                LogUtil.d("更新扩展消息 errorCode", errorCode);
            }
        });
    }

    @OnClick({R.id.faceSwitch, R.id.iv_small, R.id.iv_change, R.id.tv_heart_value, R.id.iv_sound, R.id.tv_accept, R.id.iv_calling_stop,
            R.id.tv_cancel, R.id.iv_face, R.id.iv_gift, R.id.iv_head, R.id.tv_to_pay})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.faceSwitch:
                if (!ClickUtils.isClickAllowed()) {
                    return;
                }
                // Flips the camera flag, passes it to AgoraVideoHelper, then rebuilds the video
                // views so the black placeholder set in resetLocalView follows the new state.
                showMyFace = !showMyFace;
                AgoraVideoHelper.getInstance().resetLocalVideo(showMyFace);
                ToastUtil.showToast(showMyFace ? "已开启摄像头" : "已关闭摄像头");
                if (showMyFace) {
                    faceSwitch.setImageResource(R.mipmap.yuying_on);
                } else {
                    faceSwitch.setImageResource(R.mipmap.yuying_off);
                }
                resetLocalView();
                LogUtil.d(" changeView -->> isForward = 5");
            case R.id.tv_cancel:
                if (!ClickUtils.isClickAllowed()) {
                    return;
                }
                stopInviteCall();
                break;
            case R.id.iv_face:
                if (!ClickUtils.isClickAllowed()) {
                    return;
                }
                UmEvent.onEventObject("vcall_face", "视频点击美颜", "美颜");
                enableFace();
                break;
            case R.id.iv_small:
                if (!ClickUtils.isClickAllowed()) {
                    return;
                }
                UmEvent.onEventObject("vcall_minimize", "视频最小化", "视频最小化");
                toSmall();
                break;
            case R.id.iv_calling_stop:
                if (!ClickUtils.isClickAllowed()) {
                    return;
                }
                onBackPressed();
                break;
            case R.id.iv_sound:
                if (!ClickUtils.isClickAllowed()) {
                    return;
                }
                UmEvent.onEventObject("vcall_sp_ropen", "视频点击扬声器", "点击扬声器");
                enableSpeaker();
                break;
            case R.id.tv_accept:
                if (!ClickUtils.isClickAllowed()) {
                    return;
                }
                // Accepting always turns the local camera on; the no-face button in initOnClick
                // turns it off before the same server check.
                showMyFace = true;
                checkCallMoney();
                break;
            case R.id.iv_change:
                if (!ClickUtils.isClickAllowed()) {
                    return;
                }
                AgoraVideoHelper.getInstance().switchCamera();
                break;
            case R.id.tv_heart_value:
                if (!ClickUtils.isClickAllowed()) {
                    return;
                }
                HeartDetailActivity.toActivity(AgoraCallHelper.getInstance().getToUserId());
                break;
            case R.id.iv_head:
            case R.id.iv_user_head:
                if (!ClickUtils.isClickAllowed()) {
                    return;
                }
                toUserDetailActivity();
                break;
            case R.id.iv_gift:
                if (!ClickUtils.isClickAllowed()) {
                    return;
                }
                UmEvent.onEventObject("vcall_gift", "视频通话中送礼", "送礼");
                sendGift();
                break;
            case R.id.tv_to_pay:
                if (!ClickUtils.isClickAllowed()) {
                    return;
                }
                // Stores the other user's id and the call type in CallFlags before opening the pay
                // dialog, the same steps as the 100009 branch in checkCallMoney.
                CallFlags.callCount = AgoraCallHelper.getInstance().getToUserId();
                CallFlags.callDuration = AgoraCallHelper.getInstance().getCallType();
                showPayDialog();
                break;
        }
    }

    /**
     * With overlay permission, hands the call to the float box and opens the profile. Without it,
     * opens the system overlay settings; onActivityResult then calls this method again, which
     * checks the permission again.
     */
    private void toUserDetailActivity() {
        if (hasOverlayPermission()) {
            // Marks the exit as a minimise so onDestroy leaves the local video settings alone;
            // finish runs before the float box is shown.
            isSmall = true;
            finish();
            VideoFloatBoxView.getInstance().showBoxFloatView(isShowForeground,isVagueUser,isForward,isCameraEnabled,showMyFace);
            UserDetailNewActivity.toActivity(mContext, AgoraCallHelper.getInstance().getToUserId());
        } else {
            OverlayPermissionDialog permissionDialog = new OverlayPermissionDialog(mContext);
            permissionDialog.setItemClickListener(() -> {
                Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + getPackageName()));
                startActivityForResult(intent, USER_PERMISSION_REQUEST);
            });
            permissionDialog.show();
        }
    }

    /**
     * The gift dialog is built once and reused; each time it opens, it gets the current peer from
     * AgoraCallHelper.
     */
    private void sendGift() {
        String toImAccount = AgoraCallHelper.getInstance().getToImAccount();
        int toUserId = AgoraCallHelper.getInstance().getToUserId();
        if (mGiftDialog == null) {
            mGiftDialog = new GiftDialog(this);
            mGiftDialog.setSendFrom(3);//视频礼物
        }
        mGiftDialog.showDialog(toImAccount, toUserId, AgoraCallHelper.getInstance().getToNick());
    }

    /**
     * Hangs up, then stops the ring and closes whether the hang-up succeeds or fails.
     */
    private void stopInviteCall() {
        AgoraCallHelper.getInstance().handUpAllCall(new HangUpCallback() {
            @Override
            public void onSuccess() {
                stopRing();
                finish();
            }

            @Override
            public void onError() {
                stopRing();
                finish();
            }
        });
    }

    /**
     * Closes the screen when an invitation is refused, cancelled or fails. A null mHandler means
     * finish has already run, so finish is not called a second time.
     */
    private void setCallErrorView() {
        if (mContext == null || isFinishing() || isDestroyed()) return;
        stopRing();
        if (mHandler != null && mContext != null) {
            finish();
        }
    }

    /**
     * Switches to the connected state. It first releases the background video so it stops playing
     * under the call, then posts the ring stop, the layout switch and the local video reset
     * through mHandler.
     */
    private void setCallSuccessView() {
        LogUtil.d("  setCallSuccessView -->> ");
        if (mContext == null || isFinishing() || isDestroyed()) return;
        if (smallPlayer != null) {
            smallPlayer.release();
            smallPlayer.setVideoAllCallBack(null);
            smallPlayer.setVisibility(View.GONE);
            GSYVideoManager.releaseAllVideos();
        }
        // If either layout is not bound, there is nothing to switch.
        if (mLayoutNotConnect == null || mLayoutConnecting == null) return;
        mHandler.post(() -> {
            stopRing();
            refreshCallStateView();
            AgoraVideoHelper.getInstance().resetLocalVideo(showMyFace);
        });
    }

    /**
     * call_type is 0 when the helper's call type is CALL_TYPE_VOICE and 1 otherwise. The server must
     * approve before the call is answered. Server error 100009 opens the pay dialog as well as
     * showing the message.
     */
    private void checkCallMoney() {
        int type = AgoraCallHelper.getInstance().getCallType() == CallConstants.CALL_TYPE_VOICE ?
                0 : 1;
        OkGo.<LzyResponse<CallAnswerBean>>post(AppConfig.callAnswerUrl)
                .params("caller_user_id", AgoraCallHelper.getInstance().getToUserId())
                .params("call_type", type)
                .params("from_sys", AgoraCallHelper.getInstance().getFormSystem())
                .tag(this)
                .execute(new JsonCallback<LzyResponse<CallAnswerBean>>(false) {
                    @Override
                    public void onSuccess(Response<LzyResponse<CallAnswerBean>> response) {
                        LogUtil.d(" checkCallMoney onSuccess -->> ");
                        // The call is answered only on this success path; any server error leaves
                        // the invitation ringing.
                        acceptInviteCall();
                    }

                    @Override
                    public void onError(Response<LzyResponse<CallAnswerBean>> response) {
                        super.onError(response);
                        LogUtil.d("checkCallMoney onError -->> " + response.getException().getMessage());
                        // Only a MyServerException carries a server code and message; other
                        // failures only close the loading dialog.
                        if (response != null && response.getException() != null && response.getException() instanceof MyServerException) {
                            MyServerException serverException = (MyServerException) response.getException();
                            if (serverException != null) {
                                if (serverException.getCode() != 100009) {
                                    ToastUtil.showToast(serverException.getMsg());
                                } else {
                                    ToastUtil.showToast(serverException.getMsg());
                                    //弹窗支付提醒
                                    CallFlags.callCount = AgoraCallHelper.getInstance().getToUserId();
                                    CallFlags.callDuration = AgoraCallHelper.getInstance().getCallType();
                                    showPayDialog();
                                }
                            }
                        }
                        // Runs for every error, including failures that are not server errors.
                        closeLoadingDialog();
                    }
                });
    }

    /**
     * 显示支付弹窗
     */
    private void showPayDialog() {

        UmEvent.onEventObject("vcall_gopay", "视频-去充值", "去充值");
        // The dialog is created once with type 3 and then reused; a request while it is already
        // showing does nothing.
        if (mPayDialog == null) {
            mPayDialog = new PayDialog(this, 3);
            mPayDialog.show();
        } else {
            if (!mPayDialog.isShowing()) {
                mPayDialog.show();
            }
        }
    }

    /**
     * Camera and microphone permission come first. If they are refused, only a toast shows and the
     * call keeps ringing. If they are granted, answerCall runs, then joinVideoCall; a failed
     * answer stops the ring and closes the screen.
     */
    private void acceptInviteCall() {
        PermissionUtils.checkVideoPermission(VideoCallActivity.this, granted -> {
            if (granted) {
                AgoraCallHelper.getInstance().answerCall(new ResultCallback() {
                    @Override
                    public void onSuccess(Object o) {
                        AgoraCallHelper.getInstance().joinVideoCall();
                    }

                    @Override
                    public void onFailure(ErrorInfo errorInfo) {
                        stopRing();
                        finish();
                    }
                });
            } else {
                ToastUtil.showToast(CallConstants.MSG_NEED_MIC_CAMERA_PERMISSION);
            }
        });
    }

    /**
     * Set when setVideoPerView has already laid out a connected call, so the next onResume skips
     * its own rebuild once.
     */
    private boolean isPerview;
    /**
     * Endless dot animation for the waiting hint. addWaitAnim builds it once; it is cancelled when
     * the call connects and in onDestroy.
     */
    private ValueAnimator valueAnimator;

    /**
     * Sets up video for the current call state. For an outgoing call still in state 0, it creates
     * the engine and shows a full-screen local preview. For state 1 it lays out the local and
     * remote views, and for any other state it closes. An incoming call in state 0 gets no preview
     * here and shows the other user's background instead.
     */
    private void setVideoPerView() {
        // Initialises the app's FU component when videoManager() is still null, before the engine
        // is set up.
        if (MyApplication.getInstance().videoManager() == null) {
            MyApplication.getInstance().initFU();
        }
        if (AgoraCallHelper.getInstance().getCallState() == 0) {
            if (AgoraCallHelper.getInstance().isFromLocal()) {
                AgoraCallHelper.getInstance().createEngine();
                LogUtil.d(" fromSupportFace = " + AgoraCallHelper.getInstance().isSupportFace());
                // With face support, the local video goes through AgoraVideoHelper's face path and
                // the channel profile is set; otherwise the plain local path is used.
                if (AgoraCallHelper.getInstance().isSupportFace()) {
                    AgoraVideoHelper.getInstance().setFaceLocal();
                    AgoraCallHelper.getInstance().setChannelProfile();
                } else {
                    AgoraVideoHelper.getInstance().setAgoraLocal();
                }
                AgoraCallHelper.getInstance().openPerView(true);
                addLocalVideo();
            }
        } else if (AgoraCallHelper.getInstance().getCallState() == 1) {
            if (showMyFace) {
                isPerview = true;
                AgoraVideoHelper.getInstance().initLocalVideo();
                AgoraVideoHelper.getInstance().initRemoteVideo();
                // Passes the isForward field, so the big and small containers keep the layout last
                // chosen by the user or passed in from the float box.
                changeView(isForward);
            } else {
                // With the camera off, resetLocalView is used instead, because it also paints the
                // local view black.
                resetLocalView();
            }
            LogUtil.d(" changeView -->> isForward = 1");
        } else {
            ToastUtil.showToast("通话已结束");
            finish();
        }
    }

    /**
     * 显示状态
     */
    private void refreshCallStateView() {
        // Any state other than 1 shows the not-connected layout, starts the dot animation and
        // rings. State 1 shows the connected layout, stops the dots, pauses GSY playback and the
        // ring, and refreshes the speaker icon. onResume calls this, so the ring restarts each
        // time the screen comes back while the call is still unconnected.
        if (AgoraCallHelper.getInstance().getCallState() != 1) {
            if (mLayoutConnecting != null) {
                mLayoutConnecting.setVisibility(View.GONE);
            }
            if (mLayoutNotConnect != null) {
                mLayoutNotConnect.setVisibility(View.VISIBLE);
            }
            addWaitAnim();
            startRing();
        } else {
            if (mLayoutConnecting != null) {
                mLayoutConnecting.setVisibility(View.VISIBLE);
            }
            if (mLayoutNotConnect != null) {
                mLayoutNotConnect.setVisibility(View.GONE);
            }
            if (valueAnimator != null && valueAnimator.isRunning()) {
                valueAnimator.cancel();
            }
            GSYVideoManager.onPause();
            showSpeakerIcon();
            stopRing();
        }
    }

    /**
     * 启动视频等待动画
     */
    private void addWaitAnim() {
        if (valueAnimator == null) {
            // Runs values 0 to 3 over 3 s and repeats forever; a repeat count of -1 equals
            // ValueAnimator.INFINITE.
            valueAnimator = ValueAnimator.ofInt(0, 3).setDuration(3000);
            valueAnimator.setRepeatCount(-1);
            valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    if (!isDestroyed() && !isFinishing() && mTvHint != null) {
                        int currentPlayTime = (int) animation.getAnimatedValue();
                        // The value modulo three picks the frame: 0 shows ".", 1 and 2 show "...",
                        // and 3 wraps back to ".".
                        mTvHint.setText(dotText[currentPlayTime % dotText.length]);
                    }
                }
            });
        }
        valueAnimator.start();
    }

    /**
     * 访问对方信息
     */
    private void getToUserInfo() {
        // Fetches the peer's profile with caching off; is_caller is 1 when this side placed the
        // call. On success it fills the tip banner and the header; errors are only logged.
        int callFrom = AgoraCallHelper.getInstance().getCallFrom();
        int userId = AgoraCallHelper.getInstance().getToUserId();
        LogUtil.d("  toUserId = " + userId);
        OkGo.<LzyResponse<CallUserInfoBean>>post(AppConfig.videoCallingInfoUrl)
                .cacheMode(CacheMode.NO_CACHE)
                .params("chat_user_id", userId)
                .params("is_caller", AgoraCallHelper.getInstance().isFromLocal() ? 1 : 0)
                .params("call_from", callFrom)
                .params("from_sys", AgoraCallHelper.getInstance().getFormSystem())
                .tag(this)
                .execute(new JsonCallback<LzyResponse<CallUserInfoBean>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<CallUserInfoBean>> response) {
                        // The response can arrive after the screen has closed; views are not
                        // touched in that case.
                        if (mContext == null || isFinishing() || isDestroyed()) {
                            return;
                        }
                        if (response != null && response.body().data != null) {
                            mCallUserInfoBean = response.body().data;
                            initTopNote();
                            initHead();
                        }
                    }

                    @Override
                    public void onError(Response<LzyResponse<CallUserInfoBean>> response) {
                        super.onError(response);
                        LogUtil.d("  onError -- > ");
                    }
                });
    }

    /**
     * Starts the auto-scrolling tip list; when there are no tips, the list is left as it is.
     */
    private void initTopNote() {
        if (mCallUserInfoBean == null || mCallUserInfoBean.getCall_tip() == null || mCallUserInfoBean.getCall_tip().size() == 0) {
            return;
        }
        // Stops any earlier scrolling before its data is replaced.
        if (mRvTopNote.isRunning()) {
            mRvTopNote.stop();
        }
        //自动轮询提示条
        mRvTopNote.setAutoPollTime(20);
        List<String> callTipList = mCallUserInfoBean.getCall_tip();
        // The layout manager and adapter are created on the first call only; later calls put the
        // new list into the same adapter.
        if (mNotePollAdapter == null) {
            ScrollSpeedLinearLayoutManger linearLayoutManager = new ScrollSpeedLinearLayoutManger(mContext);
            linearLayoutManager.setSmoothScrollbarEnabled(true);
            linearLayoutManager.setAutoMeasureEnabled(true);
            mRvTopNote.setLayoutManager(linearLayoutManager);
            mRvTopNote.setHasFixedSize(true);
            mRvTopNote.setNestedScrollingEnabled(false);
            mRvTopNote.setItemAnimator(new DefaultItemAnimator());
            mNotePollAdapter = new NotePollAdapter(callTipList, mContext);
            mRvTopNote.setAdapter(mNotePollAdapter);
        } else {
            mNotePollAdapter.setList(callTipList);
            mNotePollAdapter.notifyDataSetChanged();
        }
        mRvTopNote.start();
    }

    /**
     * Fills the header and picks the background: a looping video if bg_video is set, otherwise a
     * blurred avatar, otherwise no background.
     */
    private void initHead() {
        if (mCallUserInfoBean == null) return;
        ImageLoadeUtils.loadImage(mCallUserInfoBean.getAvatar(), mIvHead);
        ImageLoadeUtils.loadImage(mCallUserInfoBean.getAvatar(), mIvUserHead);
        mTvName.setText(mCallUserInfoBean.getNick_name());
        if (!TextUtils.isEmpty(mCallUserInfoBean.getCity())) {
            lineCity.setVisibility(View.VISIBLE);
            mTvCity.setVisibility(View.VISIBLE);
            mTvCity.setText(mCallUserInfoBean.getCity());
        } else {
            lineCity.setVisibility(View.GONE);
            mTvCity.setVisibility(View.GONE);
        }
        setHeartValue();
        setLevel(mCallUserInfoBean.getLevel(), mCallUserInfoBean.getGender(), mTvLevel);
        mTvAge.setText(mCallUserInfoBean.getAge() + "岁");
        try {
            // Errors in the background setup are caught, so the price text and the free-call badge
            // below are still set.
            if (!TextUtils.isEmpty(mCallUserInfoBean.getBg_video())) {

                mIvCover.setVisibility(View.GONE);
                ivCallBg.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(mCallUserInfoBean.getBg_video())) {
                    smallPlayer.setVisibility(View.VISIBLE);
                    smallPlayer.setUp(mCallUserInfoBean.getBg_video(), true, "");
                    smallPlayer.setLooping(true);
                    // Playback starts by clicking the player's own start button.
                    smallPlayer.getStartButton().performClick();
                    smallPlayer.setNotCanTouch(true);
                }
            } else if (!TextUtils.isEmpty(mCallUserInfoBean.getAvatar())) {
                smallPlayer.setVisibility(View.GONE);
                mIvCover.setVisibility(View.VISIBLE);
                ivCallBg.setVisibility(View.VISIBLE);
                ImageLoadeUtils.loadBlurImage(this, mCallUserInfoBean.getAvatar(), mIvCover,15, 5);
            } else {
                mIvCover.setVisibility(View.GONE);
                ivCallBg.setVisibility(View.GONE);
                smallPlayer.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            LogUtil.d("  Exception = " + e.toString());
        }

        // The same price text fills both the pre-call note and the in-call cost label.
        String price_info = mCallUserInfoBean.getCoin_setting();
        mTvCostNote.setText(price_info);
        mTvCallingCost.setText(price_info);
        // The free-call badge applies only to incoming calls and shows when show_video_free is 1.
        if (!AgoraCallHelper.getInstance().isFromLocal()) {
            if (mCallUserInfoBean.getShow_video_free() == 1) {
                videoCallFreeView.setVisibility(View.VISIBLE);
            } else {
                videoCallFreeView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 设置等级
     */
    private void setLevel(int level, int sex, TextView tv) {
        // Gender 0 gets the "魅力" label with the bg4 background; any other gender gets the "财富"
        // label with bg3. The icon tiers are: above 15, 11 to 15, 6 to 10, 2 to 5, and below 2.
        // For example, level 10 takes icon_level_status3 and level 1 takes icon_level_status1.
        Drawable drawable;
        String levelText;
        if (sex == 0) {
            levelText = "魅力lv" + level;
            tv.setBackgroundResource(R.drawable.shape_level_status_bg4);
        } else {
            levelText = "财富lv" + level;
            tv.setBackgroundResource(R.drawable.shape_level_status_bg3);
        }
        tv.setText(levelText);
        if (level > 15) {
            drawable = mContext.getResources().getDrawable(R.mipmap.icon_level_status5);
        } else if (level > 10) {
            drawable = mContext.getResources().getDrawable(R.mipmap.icon_level_status4);
        } else if (level > 5) {
            drawable = mContext.getResources().getDrawable(R.mipmap.icon_level_status3);
        } else if (level >= 2) {
            drawable = mContext.getResources().getDrawable(R.mipmap.icon_level_status2);
        } else {
            drawable = mContext.getResources().getDrawable(R.mipmap.icon_level_status1);
        }
        // setCompoundDrawables draws using the drawable's bounds, so they are set to its minimum
        // size first; with the default empty bounds the icon would not show.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tv.setCompoundDrawables(drawable, null, null, null);
    }

    /**
     * 设置亲密度
     */
    private void setHeartValue() {
        // Only initHead calls this, after checking mCallUserInfoBean for null; a close value of 36
        // shows as "36℃".
        mTvIntimite.setText(mCallUserInfoBean.getClose_value() + "℃");
    }

    /**
     * 免费礼物回礼弹窗
     */
    private void showBackGiftDialog(Message message) {
        new VideoBackGiftDialog(mContext, message).show();
    }

    private void showFreeGiftDialog(VideoCallGiftEvent videoCallGiftEvent) {
        new VideoFreeGiftDialog(mContext, videoCallGiftEvent).show();
    }

    /**
     * Minimises the call. With overlay permission, it stops the ring, closes the screen and shows
     * the float box with the current view flags. Without it, it asks for the permission and
     * continues in onActivityResult.
     */
    private void toSmall() {
        if (hasOverlayPermission()) {
            isSmall = true;
            stopRing();
            finish();
            VideoFloatBoxView.getInstance().showBoxFloatView(isShowForeground,isVagueUser,isForward,isCameraEnabled,showMyFace);
            UmEvent.onEventObject(UmEvent.VOICE_PLAY_MINI, UmEvent.VOICE_PLAY_ACTIVITY_NAME, UmEvent.VOICE_PLAY_MINI_NAME);
        } else {
            OverlayPermissionDialog permissionDialog = new OverlayPermissionDialog(mContext);
            permissionDialog.setItemClickListener(() -> {
                Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + getPackageName()));
                startActivityForResult(intent, OVERLAY_PERMISSION_REQUEST);
            });
            permissionDialog.show();
        }
    }

    /**
     * Before Android 6.0 overlays need no runtime grant, so permission is assumed there.
     */
    public boolean hasOverlayPermission() {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(MyApplication.getInstance());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode == OVERLAY_PERMISSION_REQUEST){
            // After returning from settings, a grant that is still missing on a version above M
            // only shows a toast; otherwise showSmallBox minimises the call.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M && !Settings.canDrawOverlays(this)) {
                ToastUtil.showToast("悬浮窗打开失败");
            } else {
                showSmallBox();
            }
        }else if(requestCode == USER_PERMISSION_REQUEST){
            // Calls toUserDetailActivity again, which checks the permission and may show the
            // dialog again.
            toUserDetailActivity();
        }
    }

    /**
     * Same steps as the permission branch of toSmall, but logged under the video event names.
     */
    private void showSmallBox() {
        isSmall = true;
        stopRing();
        finish();
        VideoFloatBoxView.getInstance().showBoxFloatView(isShowForeground,isVagueUser,isForward,isCameraEnabled,showMyFace);
        UmEvent.onEventObject(UmEvent.VIDEO_PLAY_MINI, UmEvent.VIDEO_PLAY_ACTIVITY_NAME, UmEvent.VIDEO_PLAY_MINI_NAME);
    }

    /**
     * Does nothing without an RTC engine. With a face data factory it opens the beauty dialog;
     * otherwise it toggles the engine's built-in beauty options and updates the icon.
     */
    private void enableFace() {
        if (AgoraCallHelper.getInstance().getRtcEngine() == null) {
            return;
        }
        if (AgoraVideoHelper.getInstance().getFaceUnityDataFactory() != null) {
            new FaceBeautyDialog(mContext, AgoraVideoHelper.getInstance().getFaceUnityDataFactory()).show();
        } else {
            RtcEngine mRtcEngine = AgoraCallHelper.getInstance().getRtcEngine();
            if (AgoraVideoHelper.getInstance().isOpenBeauty()) {
                ToastUtil.showToast("美颜已关闭");
                AgoraVideoHelper.getInstance().setBeautyOptions(mRtcEngine, false);
            } else {
                ToastUtil.showToast("美颜已开启");
                AgoraVideoHelper.getInstance().setBeautyOptions(mRtcEngine, true);
            }
            showFaceIcon();
        }
    }

    private void showFaceIcon() {
        if (mIvFace == null) return;
        if (AgoraVideoHelper.getInstance().isOpenBeauty()) {
            mIvFace.setImageResource(R.mipmap.icon_video_face);
        } else {
            mIvFace.setImageResource(R.mipmap.icon_video_face_not);
        }
    }

    /**
     * Flips the speaker based on the helper's current state, then redraws the icon from that
     * state.
     */
    private void enableSpeaker() {
        if (AgoraCallHelper.getInstance().isOpenSpeaker()) {
            ToastUtil.showToast("扬声器已关闭");
            AgoraCallHelper.getInstance().enableSpeaker(false);
        } else {
            ToastUtil.showToast("扬声器已开启");
            AgoraCallHelper.getInstance().enableSpeaker(true);
        }
        showSpeakerIcon();
    }

    private void showSpeakerIcon() {
        if (mIvSpeaker == null) return;
        LogUtil.d("  isOpenSeaker = " + AgoraCallHelper.getInstance().isOpenSpeaker());
        if (AgoraCallHelper.getInstance().isOpenSpeaker()) {
            mIvSpeaker.setImageResource(R.mipmap.icon_call_sound);
        } else {
            mIvSpeaker.setImageResource(R.mipmap.icon_call_sound_not);
        }
    }

    /**
     * Only the outgoing preview uses this: the local view fills the big container on its own.
     * removeViewParent runs first because a View that already has a parent cannot be added to
     * another.
     */
    private void addLocalVideo() {
        if (AgoraVideoHelper.getInstance().getLocalView() == null || bigContainer == null)
            return;
        bigContainer.removeAllViews();
        SurfaceView localView = AgoraVideoHelper.getInstance().getLocalView();
        AgoraVideoHelper.getInstance().removeViewParent(localView);
        bigContainer.addView(localView);
    }

    /**
     * Registers this activity for RTM call events, an RTC event handler and the call timer; finish
     * sets all three back to null.
     */
    private void addListener() {
        AgoraCallHelper.getInstance().setRtmCallListener(this);
        AgoraCallHelper.getInstance().setIRtcListener(new IRtcEngineEventHandler() {
            @Override
            public void onAudioRouteChanged(int routing) {
                super.onAudioRouteChanged(routing);
                // runOnUiThread moves the icon change to the main thread, where views must be
                // changed.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (mContext == null || isDestroyed() || isFinishing()) return;
                        LogUtil.d(" routing =  " + routing);
                        // In the RTC SDK, routing 1 is the earpiece and 3 or 4 are the
                        // speakerphone or loudspeaker, so the icon follows where audio actually
                        // plays; other routes leave it unchanged.
                        if (routing == 1) {
                            ImageView mIvSpeaker = VideoCallActivity.this.mIvSpeaker;
                            if (mIvSpeaker != null) {
                                mIvSpeaker.setImageResource(R.mipmap.icon_call_sound_not);
                            }
                        } else if (routing == 3 || routing == 4) {
                            ImageView mIvSpeaker = VideoCallActivity.this.mIvSpeaker;
                            if (mIvSpeaker != null) {
                                mIvSpeaker.setImageResource(R.mipmap.icon_call_sound);
                            }
                        }
                    }
                });
            }

            @Override
            public void onRemoteVideoStateChanged(int uid, int state, int reason, int elapsed) {
                super.onRemoteVideoStateChanged(uid, state, reason, elapsed);
                if (mContext == null || isDestroyed() || isFinishing()) return;
                // State 2 is the SDK's decoding state: isCameraEnabled is cleared and the views
                // are rebuilt around the remote uid. State 0 is the stopped state: isCameraEnabled
                // is set only on the first such event after launch, and that gives the remote view
                // a black background in resetLocalView.
                if (state == 2) {
                    isCameraEnabled = false;
                    AgoraVideoHelper.getInstance().setRemoteVideo(uid);
                    resetLocalView();
                    LogUtil.d(" changeView -->> isForward = 2---" + state);
                } else if (state == 0) {
                    if (isInit) {
                        isCameraEnabled = true;
                    }
                    AgoraVideoHelper.getInstance().setRemoteVideo(uid);
                    resetLocalView();
                    LogUtil.d(" changeView -->> isForward = 4"+"isInit---->"+isInit);
                    isInit = false;
                }
            }

            @Override
            public void onUserJoined(int uid, int elapsed) {
                super.onUserJoined(uid, elapsed);
                LogUtil.d(" onUserJoined -->>  ");
                // Once the peer joins the channel, posts a MsgVideoHangEvent with visible set to
                // false.
                MsgVideoHangEvent mMsgVideoHangEvent = new MsgVideoHangEvent();
                mMsgVideoHangEvent.setVisible(false);
                EventBus.getDefault().post(mMsgVideoHangEvent);
            }

            @Override
            public void onUserOffline(int uid, int reason) {
                LogUtil.d(" onUserOffline -->>  ");
                if (mContext == null || isDestroyed() || isFinishing()) return;
                // Reasons 0 and 1 mean the peer quit or dropped; other reasons keep the screen
                // open.
                if (reason == 0 || reason == 1) {
                    runOnUiThread(() -> showPeerHungUpAndFinish());
                }
            }

            // This finish leaves isEndCall false, so if the helper still reports state 1, the call
            // moves to the float box.
            private void showPeerHungUpAndFinish() {
                ToastUtil.showToast("对方已挂断", 1000);
                finish();
            }
        });

        AgoraCallHelper.getInstance().setTimeCallBack(new TimeListener() {
            @Override
            public void getTime(String callTime) {
                // Each timer tick writes the formatted duration; empty strings are ignored.
                if (mTvTime != null && !TextUtils.isEmpty(callTime)) {
                    mTvTime.setText("" + callTime);
                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_video_call;
    }

    /**
     * Set when the user or the server ends the call, so finish does not hand the call to the float
     * box.
     */
    private boolean isEndCall;
    @Override
    public void onBackPressed() {
        showCancelDialog();
    }

    /**
     * 通话结束后，提示是否退出
     */
    private void showCallEndDialog() {
        TwoButtonDialog twoButtonDialog = new TwoButtonDialog(this);
        twoButtonDialog.setMessage("当前通话已结束,是否立即退出?");
        twoButtonDialog.setNoOnclickListener("取消", new TwoButtonDialog.NoClickListener() {
            @Override
            public void onNoClick() {
                twoButtonDialog.dismiss();
            }
        });
        twoButtonDialog.setYesOnclickListener("确定", new TwoButtonDialog.YesClickListener() {
            @Override
            public void onYesClick() {
                twoButtonDialog.dismiss();
                finish();
            }
        });
        twoButtonDialog.show();
    }

    /**
     * 通话过程中，展示提示弹窗
     */
    private void showCancelDialog() {
        // State -1 closes with the normal back behaviour and no dialog. State 0 asks whether to
        // cancel the invitation, and any other state asks whether to end the video call.
        int callState = AgoraCallHelper.getInstance().getCallState();
        if (callState == -1) {
            super.onBackPressed();
            return;
        }
        TwoButtonDialog twoButtonDialog = new TwoButtonDialog(mContext);
        if (callState == 0) {
            twoButtonDialog.setMessage("是否取消邀请通话？");
        } else {
            twoButtonDialog.setMessage("是否结束视频通话？");
        }
        twoButtonDialog.setNoOnclickListener("取消", new TwoButtonDialog.NoClickListener() {
            @Override
            public void onNoClick() {
                twoButtonDialog.dismiss();
            }
        });
        twoButtonDialog.setYesOnclickListener(mContext.getResources().getString(R.string.sure), new TwoButtonDialog.YesClickListener() {
            @Override
            public void onYesClick() {
                // A successful hang-up closes the screen for good. On failure the dialog stays
                // open for a retry until the third failure in total: failures one and two only
                // show a toast, and the third closes the screen.
                AgoraCallHelper.getInstance().handUpAllCall(new HangUpCallback() {
                    @Override
                    public void onSuccess() {
                        isEndCall = true;
                        twoButtonDialog.dismiss();
                        finish();
                    }

                    @Override
                    public void onError() {
                        ToastUtil.showToast("挂断失败,请重试");
                        stopIndex++;
                        if (stopIndex >= 3) {
                            isEndCall = true;
                            twoButtonDialog.dismiss();
                            finish();
                        }
                    }
                });
            }
        });
        twoButtonDialog.show();
    }

    @Override
    public void onLocalInvitationAccepted(LocalInvitation localInvitation, String response) {
        // The peer accepted the outgoing call: joins the channel named in the invitation, then
        // switches the layout.
        AgoraCallHelper.getInstance().joinChannel(localInvitation.getChannelId());
        setCallSuccessView();
    }

    @Override
    public void onLocalInvitationCanceled(LocalInvitation localInvitation) {
        // A cancelled, failed or refused outgoing invitation closes the screen, as do the matching
        // remote cases below.
        setCallErrorView();
    }

    @Override
    public void onLocalInvitationFailure(LocalInvitation localInvitation, int errorCode) {
        setCallErrorView();
    }

    @Override
    public void onLocalInvitationRefused(LocalInvitation localInvitation, String response) {
        setCallErrorView();
    }

    @Override
    public void onLocalInvitationReceivedByPeer(LocalInvitation localInvitation) {
    }

    @Override
    public void onRemoteInvitationAccepted(RemoteInvitation remoteInvitation) {
        // The incoming invitation was accepted: only the layout is switched here, and
        // acceptInviteCall requests this side's join.
        setCallSuccessView();
    }

    @Override
    public void onRemoteInvitationCanceled(RemoteInvitation remoteInvitation) {
        setCallErrorView();
    }

    @Override
    public void onRemoteInvitationFailure(RemoteInvitation remoteInvitation, int errorCode) {
        setCallErrorView();
    }

    /**
     * Received and refused remote invitations need no action on this screen.
     */
    @Override
    public void onRemoteInvitationReceived(RemoteInvitation remoteInvitation) {
    }

    @Override
    public void onRemoteInvitationRefused(RemoteInvitation remoteInvitation) {
    }


    @Override
    protected void init() {
        // Order matters here. The intent flags are read before initView and setVideoPerView use
        // showMyFace and isForward, and the listeners are attached before the preview starts.
        // onDestroy undoes the EventBus and MessageEvent registrations.
        super.init();
        LogUtil.d(" init -->>  ");
        initIntent();
        startTime = System.currentTimeMillis();
        EventBus.getDefault().register(this);
        MessageEvent.getInstance().addObserver(this);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // Reads the Bundle extras from toActivity; missing keys stay false.
            isShowForeground = extras.getBoolean("isShowForeground", false);
            isVagueUser = extras.getBoolean("isVagueUser",false);
        }
        initView();
        addListener();
        setVideoPerView();
        showFirstCallDialog();
    }

    /**
     * Set from the intent and by remote video state changes; when true, resetLocalView paints the
     * remote view black.
     */
    private boolean isCameraEnabled = false;
    /**
     * True until the first remote "stopped" video event has been handled.
     */
    private boolean isInit = true;
    /**
     * True when leaving for the float box; onResume clears it, and when it is true onDestroy skips
     * resetting the local video.
     */
    private boolean isSmall = false;
    private boolean isPlayBlindHandFly;
    /**
     * Set in init; finish reports the time spent on the screen in whole seconds.
     */
    private long startTime;

    /**
     * Keeps the screen on and blocks capture for the whole call. The peer info and gift-button
     * checks are network calls whose results arrive later.
     */
    private void initView() {
        setLock();
        disCutWindow();
        StatusBarUtils.setWindowStatusFullWithWhiteFont(mContext);
        setBottomView();
        initOnClick();
        getToUserInfo();
        checkGifShowStates();
        // Own gender 0 hides the camera toggle; getMyInfo must be non-null at this point.
        faceSwitch.setVisibility(Shareds.getInstance().getMyInfo().getGender() == 0 ? View.GONE : View.VISIBLE);
        if (showMyFace) {
            faceSwitch.setImageResource(R.mipmap.yuying_on);
        } else {
            faceSwitch.setImageResource(R.mipmap.yuying_off);
        }
    }

    /**
     * 是否显示礼物按钮
     */
    private void checkGifShowStates() {
        SthViewShowCheckUtils.getInstance().checkViewShow(new SthViewShowCheckUtils.RequestResultCallBack() {
            @Override
            public void success(GifButtionStateBean bean) {
                if (mIvGift == null) return;
                // A gift_kg of 1 hides the gift button and any other value shows it; on error the
                // button keeps its layout visibility.
                if (1 == bean.gift_kg) {
                    mIvGift.setVisibility(View.GONE);
                } else {
                    mIvGift.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void error() {
            }
        });
    }

    private void initOnClick() {
        // Tapping the small box swaps which video is big; taps while the box is hidden are
        // ignored.
        smallContainer.setOnClickListener(new BaseDragView.OnDragClickListener() {
            @Override
            public void onClick() {
                if (!ClickUtils.isClickAllowed())
                    return;
                if (smallContainer.getVisibility() == View.GONE) {
                    return;
                }
                isForward = !isForward;
                resetLocalView();
                LogUtil.d(" changeView -->> isForward = 6");
            }
        });
        // Answers the incoming call with the camera off: clears showMyFace, updates the toggle
        // icon, then runs the same server check as accept.
        noFaceHang.setOnClickListener(new SafeClickListener() {
            @Override
            protected void onClickEvent(View v) {
                showMyFace = false;
                if (showMyFace) {
                    faceSwitch.setImageResource(R.mipmap.yuying_on);
                } else {
                    faceSwitch.setImageResource(R.mipmap.yuying_off);
                }
                checkCallMoney();
            }
        });
    }

    /**
     * 展示底部按钮
     */
    private void setBottomView() {
        // The caller sees the inviting text and no accept panel. The callee gets the accept panel,
        // with the no-face option hidden when their own gender is 0.
        if (AgoraCallHelper.getInstance().isFromLocal()) {
            mTvInvitateText.setText("视频邀请中");
            videoAcceptCon.setVisibility(View.GONE);
        } else {
            mTvInvitateText.setText("邀请您视频通话");
            videoAcceptCon.setVisibility(View.VISIBLE);
            noFaceHang.setVisibility(Shareds.getInstance().getMyInfo().getGender()==0?View.GONE:View.VISIBLE);
        }
    }

    /**
     * 禁止截屏和录屏
     */
    public void disCutWindow() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Shows the float box again when the helper asks for it and overlays are allowed, then
        // clears isSmall because the screen is back in front.
        if (AgoraCallHelper.getInstance().isShowFloatBox()&& hasOverlayPermission()){
            VideoFloatBoxView.getInstance().showBoxFloatView(isShowForeground,isVagueUser,isForward,isCameraEnabled,showMyFace);
        }
        isSmall = false;
        refreshCallStateView();
        // For a connected call, the views are rebuilt here unless setVideoPerView has just done
        // it, which isPerview marks once.
        if (AgoraCallHelper.getInstance().getCallState() == 1) {
            if (isPerview) {
                isPerview = false;
                return;
            } else {
                if (showMyFace) {
                    AgoraVideoHelper.getInstance().initLocalVideo();
                    AgoraVideoHelper.getInstance().initRemoteVideo();
                    changeView(isForward);
                } else {
                    resetLocalView();
                }
                LogUtil.d(" changeView -->> isForward = 3");
            }
        }
        LogUtil.d(" onResume -->>  ");
    }

    @Override
    protected void onStop() {
        super.onStop();
        LogUtil.d(" onStop -->> ");
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        LogUtil.d(" onNewIntent -->>  ");
        // Attaches the listeners again and reruns the preview setup for the new launch.
        addListener();
        setVideoPerView();
    }

    private void initIntent() {
        // Missing extras keep the current field values as defaults.
        isCameraEnabled = getIntent().getBooleanExtra("isCameraEnabled", isCameraEnabled);
        isForward = getIntent().getBooleanExtra("isForward", isForward);
        showMyFace = getIntent().getBooleanExtra("showMyFace", showMyFace);
    }

    /**
     * 保持屏幕常亮
     */
    private void setLock() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    /**
     * Fully rebuilds the call views. It re-initialises both SurfaceViews, places them according to
     * isForward, and sets black backgrounds when the local camera is off or isCameraEnabled is
     * set. It passes true to setVideoViewForeground, so a rebuild does not restart the 7 s blur
     * window.
     */
    private void resetLocalView() {
        AgoraVideoHelper.getInstance().initLocalVideo();
        AgoraVideoHelper.getInstance().initRemoteVideo();
        LogUtil.d(" changeView -->> isForward = " + isForward+"showMyFace-->>"+showMyFace+"---isCameraEnabled-->>>"+isCameraEnabled);
        if (bigContainer == null || smallContainer == null) {
            return;
        }
        bigContainer.removeAllViews();
        smallContainer.removeAllViews();
        SurfaceView localView = AgoraVideoHelper.getInstance().getLocalView();
        SurfaceView remoteView = AgoraVideoHelper.getInstance().getRemoteView();
        // Both views are needed; if either is missing, the containers stay empty.
        if (localView == null || remoteView == null) {
            return;
        }
        // Views are detached from any old parent first, because a View cannot be added to a second
        // parent.
        AgoraVideoHelper.getInstance().removeViewParent(remoteView);
        AgoraVideoHelper.getInstance().removeViewParent(localView);
        if (!showMyFace) {
            localView.setBackgroundResource(R.color.black);
        }
        if (isCameraEnabled) {
            remoteView.setBackgroundResource(R.color.black);
        }
        // The view in the small box is marked as a media overlay so its surface draws above the
        // big one; the big view is not marked.
        if (!isForward) {
            remoteView.setZOrderMediaOverlay(false);
            localView.setZOrderMediaOverlay(true);
            bigContainer.addView(remoteView);
            smallContainer.addView(localView);
        } else {
            remoteView.setZOrderMediaOverlay(true);
            localView.setZOrderMediaOverlay(false);
            bigContainer.addView(localView);
            smallContainer.addView(remoteView);
        }
        setVideoViewForeground(true);
    }


    /**
     * Like resetLocalView, but without re-initialising the views or setting backgrounds; the
     * parameter shadows the isForward field. It passes false, so applying a blur here restarts the
     * 7 s blur window.
     */
    private void changeView(boolean isForward) {
        LogUtil.d(" changeView -->> isForward = " + isForward);
        if (bigContainer == null || smallContainer == null) {
            return;
        }
        bigContainer.removeAllViews();
        smallContainer.removeAllViews();
        SurfaceView localView = AgoraVideoHelper.getInstance().getLocalView();
        SurfaceView remoteView = AgoraVideoHelper.getInstance().getRemoteView();
        if (localView == null || remoteView == null) {
            return;
        }
        AgoraVideoHelper.getInstance().removeViewParent(remoteView);
        AgoraVideoHelper.getInstance().removeViewParent(localView);
        LogUtil.d(" changeView -->> ");
        if (!isForward) {
            remoteView.setZOrderMediaOverlay(false);
            localView.setZOrderMediaOverlay(true);
            bigContainer.addView(remoteView);
            smallContainer.addView(localView);
        } else {
            remoteView.setZOrderMediaOverlay(true);
            localView.setZOrderMediaOverlay(false);
            bigContainer.addView(localView);
            smallContainer.addView(remoteView);
        }
        setVideoViewForeground(false);
    }

    /**
     * Starts a looping ringtone and vibration. Vibration starts before the media setup, so a media
     * error, which is only logged, still leaves the phone vibrating.
     */
    public void startRing() {
        LogUtil.d("  startRing -->> ");
        try {
            initMp();
            startVibrator();
            AssetFileDescriptor file = getResources().openRawResourceFd(R.raw.voip_acceptor);
            // The raw resource is read through its descriptor, offset and length; the descriptor
            // is closed once the player has taken it.
            mMediaPlayer.setDataSource(file.getFileDescriptor(), file.getStartOffset(), file.getLength());
            file.close();
            // AudioAttributes exist from API 21; older versions use the music stream type.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                //API>=21
                AudioAttributes audioAttributes = new AudioAttributes.Builder()
                        .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                        .build();
                mMediaPlayer.setAudioAttributes(audioAttributes);
            } else {
                mMediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            }
            // Preparation is asynchronous; playback starts in the prepared listener set up in
            // initMp.
            mMediaPlayer.prepareAsync();
            SoundUtils.getInstance().setCallRingVolume();
        } catch (Exception e) {
            LogUtil.d(" startRing Exception = " + e.toString());
        }
    }

    /**
     * Creates the player once. Its prepared listener turns looping on and starts playback, logging
     * any IllegalStateException.
     */
    private void initMp() {
        if (mMediaPlayer == null) {
            mMediaPlayer = new MediaPlayer();
            mMediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    if (mp != null) {
                        try {
                            mp.setLooping(true);
                            mp.start();
                        } catch (IllegalStateException e) {
                            e.printStackTrace();
                        }
                    }
                }
            });
        }
    }

    protected void startVibrator() {
        if (mVibrator == null) {
            mVibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        } else {
            // Any running vibration is cancelled before a new pattern starts.
            mVibrator.cancel();
        }
        // With pattern {500, 1000} and repeat index 0, it waits 0.5 s, vibrates for 1 s, and loops
        // from the start until cancelled.
        mVibrator.vibrate(new long[]{500, 1000}, 0);
    }

    @SuppressLint("MissingPermission")
    protected void stopRing() {
        try {
            if (null != mMediaPlayer && mMediaPlayer.isPlaying()) {
                mMediaPlayer.stop();
            }
            if (null != mMediaPlayer) {
                mMediaPlayer.reset();
                mMediaPlayer.release();
                mMediaPlayer = null;
            }
            if (null != mVibrator) {
                mVibrator.cancel();
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.d(" stopRing Exception = " + e.toString());
        }
    }

    @Override
    public void finish() {
        // Cleanup starts as soon as the screen closes: the ring, background video, both containers
        // and the three helper listeners are released, and the stay time is logged.
        super.finish();
        LogUtil.d(" onFinish -->> ");
        stopRing();
        if( smallPlayer != null ) {
            smallPlayer.release();
            smallPlayer.setVideoAllCallBack(null);
        }
        if( bigContainer != null ) {
            bigContainer.removeAllViews();
        }
        if( smallContainer != null ) {
            smallContainer.removeAllViews();
        }
        AgoraCallHelper.getInstance().setRtmCallListener(null);
        AgoraCallHelper.getInstance().setIRtcListener(null);
        AgoraCallHelper.getInstance().setTimeCallBack(null);
        GSYVideoManager.releaseAllVideos();
        // The duration is reported in whole seconds: 95,400 ms gives "95s".
        UmEvent.onEventObject("vcall_staytime", "视频页面停留时长", "停留时长", (System.currentTimeMillis() - startTime) / 1000 + "s");
        if (mRvTopNote != null) {
            mRvTopNote.stop();
        }
        // Clearing mHandler also marks that finish has run, which setCallErrorView checks.
        if(mHandler != null){
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }
        // A call still in state 1 that was not ended by the user or a leave push moves to the
        // float box when overlays are allowed, so closing the screen does not end it.
        if (!isEndCall && mContext != null && AgoraCallHelper.getInstance().getCallState() == 1 &&
                hasOverlayPermission()) {
            isSmall = true;
            VideoFloatBoxView.getInstance().showBoxFloatView(isShowForeground, isVagueUser, isForward, isCameraEnabled, showMyFace);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LogUtil.d(" onDestroy -->> ");
        stopRing();
        GSYVideoManager.releaseAllVideos();
        if (mGiftDialog != null && mGiftDialog.isShowing()) {
            mGiftDialog.dismiss();
        }
        // CallFlags.inCall records whether the pay dialog was still open when the screen went
        // away. The dialog is dismissed here so its window does not outlive the activity.
        if (mPayDialog != null && mPayDialog.isShowing()) {
            CallFlags.inCall = true;
            mPayDialog.dismiss();
        } else {
            CallFlags.inCall = false;
        }
        EventBus.getDefault().unregister(this);
        MessageEvent.getInstance().deleteObserver(this);
        if (valueAnimator != null) {
            valueAnimator.cancel();
        }
        // A minimised call keeps its local video settings for the float box; otherwise the local
        // video is reset to shown.
        if (!isSmall) {
            AgoraVideoHelper.getInstance().resetLocalVideo(true);
        }
    }

    /**
     * Shown only to a local caller whose call started from CALL_FROM_NORMAL and whose own gender is 0,
     * and only while the stored flag is unset.
     */
    private void showFirstCallDialog() {
        if (!AgoraCallHelper.getInstance().isFromLocal()) return;
        if (AgoraCallHelper.getInstance().getCallFrom() != CallConstants.CALL_FROM_NORMAL) return;
        if (Shareds.getInstance().getMyInfo() == null) return;
        if (Shareds.getInstance().getMyInfo().getGender() != 0) return;
        //首次视频通话 提示弹窗
        boolean aBoolean = SpUtils.getBoolean("show_first_fast_call_dialog", false);
        if (aBoolean) {
            LogUtil.d("  aBoolean = " + aBoolean);
            return;
        }
        FirstFastCallNoteDialog firstFastCallNoteDialog = new FirstFastCallNoteDialog(mContext);
        firstFastCallNoteDialog.show();
    }

    /**
     * Time of the last blur applied by a violation event; a request to clear the blur within 7 s
     * of it is ignored.
     */
    private long lastViolationTime = 0;

    /**
     * View.setForeground needs API 23, so older versions get no blur. When isShowForeground is
     * set, it blurs bg_foreground and puts it over the local view if isVagueUser is true,
     * otherwise over the remote view. Otherwise it clears one view's foreground unless a violation
     * blur was applied less than 7 s ago. For example, with a blur at 0 s, a clear at 5 s is
     * skipped and a clear at 8 s runs.
     */
    private void setVideoViewForeground(boolean isInitial) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!isShowForeground) {
                if (System.currentTimeMillis() - lastViolationTime > 7 * 1000) {
                    if (isVagueUser) {
                        AgoraVideoHelper.getInstance().getRemoteView().setForeground(null);
                    } else {
                        AgoraVideoHelper.getInstance().getLocalView().setForeground(null);
                    }
                    LogUtil.d("MessageEvent onReceived = ", "取消模糊处理");
                }
            } else {
                // The field is decoded when the activity is constructed, so this reload only runs
                // if it is null.
                if (bitmap == null) {
                    bitmap = BitmapFactory.decodeResource(MyApplication.getInstance().getResources(), R.mipmap.bg_foreground);
                }
                try {
                    Bitmap blur = BlurUtil.blur(this, bitmap, 20);
                    if (blur != null) {

                        // Only event-driven calls record the time; rebuilds from resetLocalView
                        // pass true and keep the old window.
                        if (!isInitial) {
                            lastViolationTime = System.currentTimeMillis();
                        }
                        if (isVagueUser) {
                            AgoraVideoHelper.getInstance().getLocalView().setForeground(new BitmapDrawable(getResources(), blur));
                            LogUtil.d("MessageEvent onReceived = ", "本人违规，模糊处理");
                        } else {
                            AgoraVideoHelper.getInstance().getRemoteView().setForeground(new BitmapDrawable(getResources(), blur));
                            LogUtil.d("MessageEvent onReceived = ", "对方违规，模糊处理");
                        }
                    } else {
                        LogUtil.d("MessageEvent onReceived = ", "前景生成失败");
                    }
                } catch (Exception e) {
                    LogUtil.d("MessageEvent onReceived = ", isVagueUser ? "本人违规，模糊处理异常" : "对方违规，模糊处理异常" + e.getMessage());
                }
            }
        }
    }


    @Override
    public void update(Observable o, Object arg) {
        if (arg == null) {
            return;
        }
        if (mContext == null || isDestroyed() || isFinishing()) return;
        LogUtil.d(" 收到推送 update -->> ");
        if (arg instanceof EventBean) {
            EventBean eventBean = (EventBean) arg;
            if (eventBean.isMsg_lack_coin()) {//通话中账号余额不足
                LogUtil.d(" 收到推送 余额不足 ");
                fadeIn(llToPay);
            } else if (eventBean.isPay_success() || eventBean.isMsg_enough_coin()) {//充值成功就去掉底部的按钮
                LogUtil.d(" 收到推送 支付成功 ");
                fadeOut(llToPay);
            } else if (eventBean.isMsg_leave()) {//结束通话
                // The server ended the call, so isEndCall stops finish from opening the float box.
                isEndCall = true;
                finish();
            }
        } else if (arg instanceof Message) {
            Message msg = (Message) arg;
            LogUtil.d(" 收到推送 礼物消息 ");
            showMessage(msg);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showGiftEvent(MessageEventBus eventBus) {
        if (isDestroyed() || isFinishing()) return;
        if ("YELLOW_BLOCK_TIME_DOWN_EVENT".equals(eventBus.getTag())) {
            LogUtils.i(" AgoraProxy -->> ", ">>>>>>>>>>>>>>>>>>");
            // Sets 1 on the helper before hanging up; the screen closes whether the hang-up
            // succeeds or fails.
            AgoraCallHelper.getInstance().setLeaveYellow(1);
            AgoraCallHelper.getInstance().handUpAllCall(new HangUpCallback() {
                @Override
                public void onSuccess() {
                    finish();
                }

                @Override
                public void onError() {
                    finish();
                }
            });
        }
        if ("PLAY_SVGA_G_EVENT34".equals(eventBus.getTag())) {
            SvgPlayUtils.playAnimation(eventBus.getMessage().toString(), mSVGAImageView, "0", ActivityUtils.getTopActivity());
        }
        if ("PLAY_NORMAL_ZOOM_EVENT".equals(eventBus.getTag())) {//普通放大礼物动画
            playNormalAnim(eventBus);
        }
        if ("SEND_G_EVENT".equals(eventBus.getTag())) {//飞屏礼物动画
            FlyGiftBean flyGiftBean = new FlyGiftBean();
            // A payload that is not a Message, or one without expansion data, is ignored. A
            // message without a nickname queues nothing but still triggers the queue.
            if (eventBus.getMessage() != null && eventBus.getMessage() instanceof Message) {
                Message msg = (Message) eventBus.getMessage();
                if (msg.getExpansion() == null) return;
                String imgUrl = (String) msg.getExpansion().get("image_host");
                String giftName = (String) msg.getExpansion().get("name");
                String giftNum = (String) msg.getExpansion().get("num");
                String giftImg = (String) msg.getExpansion().get("icon");
                String sendNick = (String) msg.getExpansion().get("sendNick");
                if (!TextUtils.isEmpty(sendNick)) {
                    flyGiftBean.setNum(giftNum);
                    flyGiftBean.setSendName(sendNick);
                    flyGiftBean.setGiftIcon(imgUrl + giftImg);
                    flyGiftBean.setGiftName(giftName);
                    flyAnimList.add(flyGiftBean);
                }
                playBlindHandFlyAnim();
            }
        }
    }

    /**
     * Plays the zoom animation for image_host followed by icon; a Message without an expansion
     * throws inside the try and is only logged.
     */
    private void playNormalAnim(MessageEventBus eventBus) {
        if (eventBus == null) return;
        if (eventBus.getMessage() == null) return;

        try {
            if (eventBus.getMessage() instanceof Message) {
                Message msg = (Message) eventBus.getMessage();
                String imgUrl = (String) msg.getExpansion().get("image_host");
                String icon = (String) msg.getExpansion().get("icon");
                if (TextUtils.isEmpty(imgUrl + icon)) {
                    return;
                }
                starGiftLargeAnimation(imgUrl + icon);
            }
        } catch (Exception e) {
            LogUtil.d("Exception = " + e.toString());
        }
    }

    /**
     * Shows one zoom gift at a time: a request made while isPlayAnim is true is dropped, not
     * queued. The image scales from 0 to 1.2 to 1 and fades in over 2 s, then playSmallAnimation
     * shrinks it away.
     */
    private void starGiftLargeAnimation(String url) {
        if (mContext == null || isDestroyed() || isFinishing() || TextUtils.isEmpty(url)) {
            isPlayAnim = false;
            return;
        }
        if (ivNomalGift == null) {
            isPlayAnim = false;
            return;
        }
        if (isPlayAnim) {
            return;
        }
        isPlayAnim = true;
        ivNomalGift.setVisibility(View.VISIBLE);
        ImageLoadeUtils.loadImage(mContext, url, ivNomalGift);
        ObjectAnimator scaleXAni = ObjectAnimator.ofFloat(ivNomalGift, "scaleX", 0f, 1.2f, 1f);
        ObjectAnimator scaleYAni = ObjectAnimator.ofFloat(ivNomalGift, "scaleY", 0f, 1.2f, 1f);
        ObjectAnimator alphaAnim = ObjectAnimator.ofFloat(ivNomalGift, "alpha", 0f, 1, 1);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.play(scaleXAni).with(scaleYAni).with(alphaAnim);
        animatorSet.setDuration(2000);
        animatorSet.start();
        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                LogUtil.d(" -- playLargeAnimation -->> start");
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                LogUtil.d(" -- playLargeAnimation -->> end ");
                // If the screen closed in the meantime, the flag is released and the second stage
                // is skipped.
                if (mContext == null || isDestroyed() || isFinishing() || ivNomalGift == null) {
                    isPlayAnim = false;
                    return;
                }
                playSmallAnimation(ivNomalGift);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
    }

    /**
     * Second stage: fades the image and shrinks it to zero over 1 s, then resets translation,
     * hides the view and clears isPlayAnim so the next zoom gift can play. Scale and alpha stay at
     * zero, which is where the next zoom starts.
     */
    private void playSmallAnimation(final ImageView imageView) {// 小图片动画
        try {
            ObjectAnimator alphaAnimation = ObjectAnimator.ofFloat(imageView, "alpha", 1f, 0f);
            ObjectAnimator translationX = ObjectAnimator.ofFloat(imageView, "scaleX", 1f, 0f);
            ObjectAnimator translationY = ObjectAnimator.ofFloat(imageView, "scaleY", 1f, 0f);
            AnimatorSet set = new AnimatorSet();
            set.setDuration(1000);
            set.playTogether(alphaAnimation, translationX, translationY);
            set.start();
            set.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationEnd(Animator animator) {
                    if (imageView != null) {
                        imageView.setTranslationX(0);
                        imageView.setTranslationY(0);
                        imageView.setVisibility(View.GONE);
                    }
                    isPlayAnim = false;
                }

                @Override
                public void onAnimationStart(Animator animator) {
                }

                @Override
                public void onAnimationRepeat(Animator animator) {
                }

                @Override
                public void onAnimationCancel(Animator animator) {
                }
            });
        } catch (Exception e) {
            isPlayAnim = false;
            if (imageView != null) {
                imageView.setVisibility(View.GONE);
            }
            LogUtil.d(" Exception =  " + e.toString());
        }
    }

    /**
     * 免费礼物弹窗
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVideoCallGiftEvent(VideoCallGiftEvent videoCallGiftEvent) {
        // Opens the free gift dialog for the event unless the screen is closing.
        if (mContext == null || mContext.isFinishing() || mContext.isDestroyed())
            return;
        if (videoCallGiftEvent == null)
            return;
        showFreeGiftDialog(videoCallGiftEvent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVideoViolationEvent(VideoViolationEvent videoViolationEvent) {
        // Type 0 removes the blur request; any other type shows the tip, if there is one, and asks
        // for the blur. isVagueUser from the event picks which view is blurred, and false marks
        // the call as event-driven so the 7 s window is recorded.
        if (videoViolationEvent.getType() == 0) {
            isShowForeground = false;
        } else {
            if (!TextUtils.isEmpty(videoViolationEvent.getTip()))
                ToastUtil.showToast(videoViolationEvent.getTip());
            isShowForeground = true;
        }
        isVagueUser = videoViolationEvent.isVagueUser();
        setVideoViewForeground(false);
    }

    /**
     * Decoded once when the activity is constructed and reused as the blur source.
     */
    Bitmap bitmap = BitmapFactory.decodeResource(MyApplication.getInstance().getResources(), R.mipmap.bg_foreground);
    /**
     * Blur flags set from the launch Bundle and by violation events; both are passed to
     * VideoFloatBoxView when the call is minimised.
     */
    boolean isShowForeground = false;
    boolean isVagueUser = false;

    /**
     * Shows the view with a 400 ms fade from 0 to 1 and enables it; a view that is already visible
     * is not animated but is still enabled.
     */
    public void fadeIn(View view) {
        if (isDestroyed() || isFinishing()) return;
        fadeIn(view, 0f, 1.0f, 400);
        view.setEnabled(true);
    }


    /**
     * Fades in the View passed in.
     */
    public void fadeIn(View view, float startAlpha, float endAlpha, long duration) {
        // Animates only a view that was not visible, so repeated low-balance pushes do not restart
        // the fade.
        if (view != null && view.getVisibility() != View.VISIBLE) {
            view.setVisibility(View.VISIBLE);
            Animation animation = new AlphaAnimation(startAlpha, endAlpha);
            animation.setDuration(duration);
            view.startAnimation(animation);
        }
    }

    /**
     * Disables the view, starts a 400 ms fade to 0 and hides it immediately; a view that is not
     * visible is left alone.
     */
    public void fadeOut(View view) {
        if (view != null) {
            if (view.getVisibility() != View.VISIBLE) {
                return;
            }
            view.setEnabled(false);
            Animation animation = new AlphaAnimation(1f, 0f);
            animation.setDuration(400);
            view.startAnimation(animation);
            view.setVisibility(View.GONE);
        }

    }
}
