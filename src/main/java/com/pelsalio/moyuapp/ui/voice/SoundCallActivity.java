/*
 * init loads the peer from the shared AgoraCallHelper singleton, hides the floating box and
 * installs this screen's RTM, RTC and timer listeners. onResume redraws from the helper's call
 * state, and the invitation callbacks, RTC events and server pushes via MessageEvent move the
 * screen along. Every path that ends the call sets isEndCall before finish. finish clears the
 * helper's listeners and, for a call still alive, hands it to SoundFloatBoxView; onDestroy stops
 * the ring, removes the observer and closes the dialogs. CallFlags statics carry payment context
 * out of the screen.
 */
package com.pelsalio.moyuapp.ui.voice;

import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Vibrator;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.pelsalio.moyuapp.MyApplication;
import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.base.BaseActivity;
import com.pelsalio.moyuapp.bean.base.CallAnswerBean;
import com.pelsalio.moyuapp.bean.main.MessageEvent;
import com.pelsalio.moyuapp.callback.JsonCallback;
import com.pelsalio.moyuapp.callback.LzyResponse;
import com.pelsalio.moyuapp.callback.MyServerException;
import com.pelsalio.moyuapp.callhelper.AgoraCallHelper;
import com.pelsalio.moyuapp.callhelper.CallConstants;
import com.pelsalio.moyuapp.callhelper.CallFlags;
import com.pelsalio.moyuapp.dialog.OverlayPermissionDialog;
import com.pelsalio.moyuapp.dialog.PayDialog;
import com.pelsalio.moyuapp.dialog.TwoButtonDialog;
import com.pelsalio.moyuapp.eventbean.EventBean;
import com.pelsalio.moyuapp.ui.gift.fragment.GiftDialog;
import com.pelsalio.moyuapp.ui.me.activity.TopUpMoneyActivity;
import com.pelsalio.moyuapp.utils.ImageLoadeUtils;
import com.pelsalio.moyuapp.utils.PermissionUtils;
import com.pelsalio.moyuapp.utils.SoundUtils;
import com.pelsalio.moyuapp.utils.ToastUtil;

import java.util.Observable;
import java.util.Observer;

import app.config.AppConfig;
import butterknife.BindView;
import butterknife.OnClick;
import io.agora.rtc.IRtcEngineEventHandler;
import io.agora.rtm.ErrorInfo;
import io.agora.rtm.LocalInvitation;
import io.agora.rtm.RemoteInvitation;
import io.agora.rtm.ResultCallback;
import io.agora.rtm.RtmCallEventListener;
import listener.HangUpCallback;

/**
 * The voice call screen, for both sides: while inviting it rings and offers hang-up (and, to the
 * callee, answer after the server allows it); once connected it shows the call time, microphone,
 * speaker and gift buttons, and a low-balance bar pushed by the server. Leaving a connected call
 * other than by hanging up keeps it in the floating box.
 */
public class SoundCallActivity extends BaseActivity implements RtmCallEventListener, Observer {

    /**
     * Request code for the overlay settings screen, matched in onActivityResult.
     */
    private static final int OVERLAY_PERMISSION_REQUEST = 322;
    /** send_from of a gift sent during a voice call. */
    private static final int SEND_FROM_VOICE = 2;
    /** Server code of a refusal for want of coins. */
    private static final int CODE_NOT_ENOUGH_COINS = 100009;

    @BindView(R.id.iv_cover)
    ImageView mIvCover;
    @BindView(R.id.iv_head)
    ImageView mIvHead;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_invitate_text)
    TextView mTvState;
    @BindView(R.id.tv_accept)
    TextView mTvAccept;
    @BindView(R.id.layout_connecting)
    LinearLayout mLayoutConnecting;
    @BindView(R.id.iv_mute)
    TextView mTvMute;
    @BindView(R.id.iv_sound)
    ImageView mIvSpeaker;
    @BindView(R.id.ll_to_pay)
    LinearLayout llToPay;

    /**
     * Non-null only while ringing, which also tells refreshCallStateView that the ring has already
     * started.
     */
    private MediaPlayer mMediaPlayer;
    private Vibrator mVibrator;
    private GiftDialog mGiftDialog;
    private PayDialog mPayDialog;
    /** Set on every path that ends the call, so finish() does not move it into the floating box. */
    private boolean isEndCall;
    /** Set when the user shrinks the screen: the floating box takes over even while it still rings. */
    private boolean isSmall;

    /**
     * Started from the application context, which Android allows only with FLAG_ACTIVITY_NEW_TASK.
     */
    public static void toActivity() {
        Intent intent = new Intent(MyApplication.getInstance(), SoundCallActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        MyApplication.getInstance().startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sound_call;
    }

    @Override
    protected void init() {
        super.init();
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        MessageEvent.getInstance().addObserver(this);
        // The full screen replaces the floating box while it is shown.
        SoundFloatBoxView.getInstance().hideBoxFloatView();
        AgoraCallHelper call = AgoraCallHelper.getInstance();
        ImageLoadeUtils.loadImage(call.getToAvatar(), mIvHead);
        ImageLoadeUtils.loadImage(call.getToAvatar(), mIvCover);
        mTvName.setText(call.getToNick());
        // Listeners go in before the state check, so the finish in the ended case clears them
        // again.
        addListener();
        // Any state other than ringing (0) or connected (1) means the call ended before the screen
        // appeared; isEndCall keeps it out of the floating box.
        if (call.getCallState() != 0 && call.getCallState() != 1) {
            ToastUtil.showToast("通话已结束");
            isEndCall = true;
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The running instance brought forward installs its listeners on the helper again.
        addListener();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Redrawn on every resume so a state change made while away, such as an answer, is shown.
        refreshCallStateView();
    }

    private void addListener() {
        AgoraCallHelper.getInstance().setRtmCallListener(this);
        AgoraCallHelper.getInstance().setIRtcListener(new IRtcEngineEventHandler() {
            @Override
            public void onAudioRouteChanged(int routing) {
                // Posted to the UI thread because the icon is a view.
                runOnUiThread(() -> showSpeakerIcon());
            }

            @Override
            public void onUserOffline(int uid, int reason) {
                // Only reasons 0 and 1 end the screen; any other offline reason is ignored.
                if (reason == 0 || reason == 1) {
                    runOnUiThread(() -> {
                        // Another end path may already be closing the screen.
                        if (isFinishing() || isDestroyed()) return;
                        ToastUtil.showToast("对方已挂断", 1000);
                        isEndCall = true;
                        finish();
                    });
                }
            }
        });
        AgoraCallHelper.getInstance().setTimeCallBack(callTime -> {
            // The running time replaces the status text; empty ticks are skipped.
            if (mTvState != null && !TextUtils.isEmpty(callTime)) {
                mTvState.setText(callTime);
            }
        });
    }

    /** Call state 0 is the invitation (ringing), 1 the connected call. */
    private void refreshCallStateView() {
        AgoraCallHelper call = AgoraCallHelper.getInstance();
        if (call.getCallState() == 1) {
            stopRing();
            mTvAccept.setVisibility(View.GONE);
            mLayoutConnecting.setVisibility(View.VISIBLE);
            // Keeps a timer already shown. Example: "邀请您语音通话" contains 邀请 and becomes "通话中" (in
            // call), while "00:12" stays.
            if (TextUtils.isEmpty(mTvState.getText()) || mTvState.getText().toString().contains("邀请")) {
                mTvState.setText("通话中");
            }
            mTvMute.setText(call.isOpenLocalAudio() ? "麦克风已开" : "麦克风已关");
            showSpeakerIcon();
        } else if (call.getCallState() == 0) {
            mLayoutConnecting.setVisibility(View.GONE);
            if (call.isFromLocal()) {
                mTvState.setText("语音邀请中，等待对方接听...");
                mTvAccept.setVisibility(View.GONE);
            } else {
                mTvState.setText("邀请您语音通话");
                mTvAccept.setVisibility(View.VISIBLE);
            }
            // onResume calls this repeatedly, so the ring starts only once.
            if (mMediaPlayer == null) startRing();
        }
    }

    private void showSpeakerIcon() {
        // Also reached from RTC callbacks, so it guards against unbound views.
        if (mIvSpeaker == null) return;
        mIvSpeaker.setImageResource(AgoraCallHelper.getInstance().isOpenSpeaker() ? R.mipmap.icon_call_sound : R.mipmap.icon_call_sound_not);
    }

    @OnClick({R.id.iv_small, R.id.tv_accept, R.id.iv_calling_stop, R.id.iv_mute, R.id.iv_sound, R.id.iv_gift, R.id.ll_to_pay})
    public void onClick(View view) {
        AgoraCallHelper call = AgoraCallHelper.getInstance();
        int id = view.getId();
        if (id == R.id.iv_small) {
            toSmall();
        } else if (id == R.id.tv_accept) {
            checkCallMoney();
        } else if (id == R.id.iv_calling_stop) {
            // A connected call ends only after confirmation; a ringing one ends at once.
            if (call.getCallState() == 1) {
                showCancelDialog();
            } else {
                hangUp();
            }
        } else if (id == R.id.iv_mute) {
            // Toggles, then reads the helper's state back for the label.
            call.enableLocalAudio(!call.isOpenLocalAudio());
            mTvMute.setText(call.isOpenLocalAudio() ? "麦克风已开" : "麦克风已关");
        } else if (id == R.id.iv_sound) {
            call.enableSpeaker(!call.isOpenSpeaker());
            // Keeps the SoundUtils audio mode in step with the speaker.
            SoundUtils.getInstance().setMode(call.isOpenSpeaker());
            showSpeakerIcon();
        } else if (id == R.id.iv_gift) {
            // Created once per screen and reused, with the voice-call send_from set only at
            // creation.
            if (mGiftDialog == null) {
                mGiftDialog = new GiftDialog(this);
                mGiftDialog.setSendFrom(SEND_FROM_VOICE);
            }
            mGiftDialog.showDialog(call.getToImAccount(), call.getToUserId(), call.getToNick());
        } else if (id == R.id.ll_to_pay) {
            ActivityUtils.startActivity(TopUpMoneyActivity.class);
        }
    }

    /** The callee may answer only once the server allows it; want of coins opens the pay dialog. */
    private void checkCallMoney() {
        OkGo.<LzyResponse<CallAnswerBean>>post(AppConfig.callAnswerUrl)
                .params("caller_user_id", AgoraCallHelper.getInstance().getToUserId())
                .params("call_type", 0)
                .params("from_sys", AgoraCallHelper.getInstance().getFormSystem())
                .tag(this)
                .execute(new JsonCallback<LzyResponse<CallAnswerBean>>(false) {
                    @Override
                    public void onSuccess(Response<LzyResponse<CallAnswerBean>> response) {
                        // Any success answers the call; the body is not read.
                        acceptInviteCall();
                    }

                    @Override
                    public void onError(Response<LzyResponse<CallAnswerBean>> response) {
                        super.onError(response);
                        // Only server refusals show their message; other errors get only the base
                        // handling.
                        if (response.getException() instanceof MyServerException) {
                            MyServerException serverException = (MyServerException) response.getException();
                            ToastUtil.showToast(serverException.getMsg());
                            if (serverException.getCode() == CODE_NOT_ENOUGH_COINS) {
                                // The caller's user id goes into CallFlags.callCount and the call
                                // type into CallFlags.callDuration before the pay dialog opens.
                                CallFlags.callCount = AgoraCallHelper.getInstance().getToUserId();
                                CallFlags.callDuration = AgoraCallHelper.getInstance().getCallType();
                                // One pay dialog per screen, never shown twice at once.
                                if (mPayDialog == null) mPayDialog = new PayDialog(SoundCallActivity.this, 3);
                                if (!mPayDialog.isShowing()) mPayDialog.show();
                            }
                        }
                    }
                });
    }

    private void acceptInviteCall() {
        // Answering needs the microphone; a refusal leaves the invitation ringing.
        PermissionUtils.checkSoundPermission(this, granted -> {
            if (!granted) {
                ToastUtil.showToast(CallConstants.MSG_NEED_MIC_PERMISSION);
                return;
            }
            AgoraCallHelper.getInstance().answerCall(new ResultCallback() {
                @Override
                public void onSuccess(Object o) {
                    // The audio channel is joined only after the RTM answer succeeds.
                    AgoraCallHelper.getInstance().joinSoundCall();
                }

                @Override
                public void onFailure(ErrorInfo errorInfo) {
                    // A failed answer closes the screen as an ended call.
                    isEndCall = true;
                    finish();
                }
            });
        });
    }

    private void hangUp() {
        // Both outcomes close as ended, so a failed hang-up never moves the call into the floating
        // box.
        AgoraCallHelper.getInstance().handUpAllCall(new HangUpCallback() {
            @Override
            public void onSuccess() {
                isEndCall = true;
                finish();
            }

            @Override
            public void onError() {
                isEndCall = true;
                finish();
            }
        });
    }

    @Override
    public void onBackPressed() {
        if (AgoraCallHelper.getInstance().getCallState() == 1) {
            showCancelDialog();
        } else if (AgoraCallHelper.getInstance().getCallState() == 0) {
            hangUp();
        } else {
            // In any other state back just closes; finish then shows no floating box because the
            // state is neither 0 nor 1.
            super.onBackPressed();
        }
    }

    private void showCancelDialog() {
        // A new dialog is built on every request.
        TwoButtonDialog dialog = new TwoButtonDialog(this);
        dialog.setMessage("是否结束语音通话？");
        dialog.setNoOnclickListener("取消", () -> dialog.dismiss());
        dialog.setYesOnclickListener(getString(R.string.sure), () -> {
            dialog.dismiss();
            hangUp();
        });
        dialog.show();
    }

    private boolean hasOverlayPermission() {
        return Settings.canDrawOverlays(MyApplication.getInstance());
    }

    /** Without overlay permission the user is sent to the settings; the result comes back here. */
    private void toSmall() {
        if (hasOverlayPermission()) {
            isSmall = true;
            finish();
        } else {
            OverlayPermissionDialog permissionDialog = new OverlayPermissionDialog(this);
            // Settings opens on this package's overlay page; its result is handled in
            // onActivityResult.
            permissionDialog.setItemClickListener(() -> startActivityForResult(
                    new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + getPackageName())), OVERLAY_PERMISSION_REQUEST));
            permissionDialog.show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == OVERLAY_PERMISSION_REQUEST) {
            // Decided by the permission itself, not by resultCode.
            if (hasOverlayPermission()) {
                isSmall = true;
                finish();
            } else {
                ToastUtil.showToast("悬浮窗打开失败");
            }
        }
    }

    private void setCallErrorView() {
        // Several end callbacks can arrive; only the first closes the screen.
        if (isFinishing() || isDestroyed()) return;
        isEndCall = true;
        finish();
    }

    @Override
    public void onLocalInvitationAccepted(LocalInvitation localInvitation, String response) {
        // On the caller side the channel comes from the accepted invitation and must be set before
        // joining.
        AgoraCallHelper.getInstance().setChannelId(localInvitation.getChannelId());
        AgoraCallHelper.getInstance().joinSoundCall();
        // Redrawn on the UI thread because the views change to the connected layout.
        runOnUiThread(this::refreshCallStateView);
    }

    @Override
    public void onLocalInvitationCanceled(LocalInvitation localInvitation) {
        setCallErrorView();
    }

    @Override
    public void onLocalInvitationFailure(LocalInvitation localInvitation, int errorCode) {
        setCallErrorView();
    }

    @Override
    public void onLocalInvitationRefused(LocalInvitation localInvitation, String response) {
        // Tells the caller that the other side refused.
        ToastUtil.showToast("对方已拒绝");
        setCallErrorView();
    }

    @Override
    public void onLocalInvitationReceivedByPeer(LocalInvitation localInvitation) {
    }

    @Override
    public void onRemoteInvitationAccepted(RemoteInvitation remoteInvitation) {
        // On the callee side the answer itself moves the screen to the connected layout.
        runOnUiThread(this::refreshCallStateView);
    }

    @Override
    public void onRemoteInvitationCanceled(RemoteInvitation remoteInvitation) {
        setCallErrorView();
    }

    @Override
    public void onRemoteInvitationFailure(RemoteInvitation remoteInvitation, int errorCode) {
        setCallErrorView();
    }

    @Override
    public void onRemoteInvitationReceived(RemoteInvitation remoteInvitation) {
    }

    @Override
    public void onRemoteInvitationRefused(RemoteInvitation remoteInvitation) {
    }

    /** Server pushes: low balance shows the top-up bar, a top-up hides it, the end of the call closes. */
    @Override
    public void update(Observable o, Object arg) {
        // Other notifications share this observable and are skipped, as is everything once the
        // screen is closing.
        if (!(arg instanceof EventBean) || isFinishing() || isDestroyed()) return;
        EventBean eventBean = (EventBean) arg;
        runOnUiThread(() -> {
            // Checked in this order, so a low-balance flag wins when several are set.
            if (eventBean.isMsg_lack_coin()) {
                llToPay.setVisibility(View.VISIBLE);
            } else if (eventBean.isPay_success() || eventBean.isMsg_enough_coin()) {
                llToPay.setVisibility(View.GONE);
            } else if (eventBean.isMsg_leave()) {
                isEndCall = true;
                finish();
            }
        });
    }

    private void startRing() {
        try {
            mMediaPlayer = new MediaPlayer();
            // Playback starts only once the asynchronous prepare completes, and then loops.
            mMediaPlayer.setOnPreparedListener(mp -> {
                mp.setLooping(true);
                mp.start();
            });
            AssetFileDescriptor file = getResources().openRawResourceFd(R.raw.voip_acceptor);
            mMediaPlayer.setDataSource(file.getFileDescriptor(), file.getStartOffset(), file.getLength());
            // Closed right away; setDataSource has already taken what it needs from it.
            file.close();
            mMediaPlayer.setAudioAttributes(new AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_MUSIC).build());
            mMediaPlayer.prepareAsync();
            SoundUtils.getInstance().setCallRingVolume();
            mVibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
            // With pattern {500, 1000} and repeat index 0, the phone waits 500 ms, vibrates 1000
            // ms and repeats until cancel.
            if (mVibrator != null) mVibrator.vibrate(new long[]{500, 1000}, 0);
        } catch (Exception e) {
            // A failure leaves the screen silent but working.
            e.printStackTrace();
        }
    }

    private void stopRing() {
        if (mMediaPlayer != null) {
            // Released and nulled so the ring can be started again.
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
        if (mVibrator != null) mVibrator.cancel();
    }

    /** Listeners on the shared call helper are cleared at once; a call not ended (a ringing one only when shrunk) goes on in the floating box. */
    @Override
    public void finish() {
        // Cleanup runs after super.finish, so every close path clears the shared listeners.
        super.finish();
        stopRing();
        AgoraCallHelper.getInstance().setRtmCallListener(null);
        AgoraCallHelper.getInstance().setIRtcListener(null);
        AgoraCallHelper.getInstance().setTimeCallBack(null);
        int callState = AgoraCallHelper.getInstance().getCallState();
        // Examples: connected and not ended goes to the box; ringing but shrunk goes to the box;
        // ringing with back pressed goes through hangUp, which sets isEndCall, so nothing is
        // shown.
        if (!isEndCall && (callState == 1 || isSmall && callState == 0) && hasOverlayPermission()) {
            SoundFloatBoxView.getInstance().showBoxFloatView();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the ring again for a destroy that did not go through finish.
        stopRing();
        MessageEvent.getInstance().deleteObserver(this);
        if (mGiftDialog != null && mGiftDialog.isShowing()) mGiftDialog.dismiss();
        // Records whether the pay dialog was still open, so the home screen can offer to call back.
        CallFlags.inCall = mPayDialog != null && mPayDialog.isShowing();
        // Dismissed only after CallFlags.inCall has read whether it was open.
        if (mPayDialog != null && mPayDialog.isShowing()) mPayDialog.dismiss();
    }
}
