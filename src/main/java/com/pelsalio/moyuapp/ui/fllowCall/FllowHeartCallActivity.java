/*
 * Runs the waiting screen for a random-match call. On start it reads the voice or video type,
 * plays a looping ringtone and keeps the screen on. It also registers itself as the
 * AgoraCallHelper RTM listener and as a MessageEvent observer, then, unless reopened from the
 * floating box, asks the server for a callee and sends an invitation. A refused invitation or a
 * change-host event repeats the hang-up-then-request cycle through nextCall, while an accepted one
 * opens the voice or video call screen. A one-second handler tick counts to 180, then hangs up and
 * closes unless the helper's call state is 1. finish is where the ring, the pending ticks and the
 * observer are torn down.
 */
package com.pelsalio.moyuapp.ui.fllowCall;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.graphics.Color;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.pelsalio.moyuapp.MyApplication;
import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.base.BaseActivity;
import com.pelsalio.moyuapp.bean.db.ConversationBean;
import com.pelsalio.moyuapp.bean.fllow.FllowHeartCallBean;
import com.pelsalio.moyuapp.bean.login.LoginBean;
import com.pelsalio.moyuapp.bean.main.MessageEvent;
import com.pelsalio.moyuapp.callback.JsonCallback;
import com.pelsalio.moyuapp.callback.LzyResponse;
import com.pelsalio.moyuapp.callback.MyServerException;
import com.pelsalio.moyuapp.callhelper.AgoraCallHelper;
import com.pelsalio.moyuapp.callhelper.CallConstants;
import com.pelsalio.moyuapp.dialog.PayDialog;
import com.pelsalio.moyuapp.dialog.OverlayPermissionDialog;
import com.pelsalio.moyuapp.eventbean.EventBean;
import com.pelsalio.moyuapp.ui.video.VideoCallActivity;
import com.pelsalio.moyuapp.ui.voice.SoundCallActivity;
import com.pelsalio.moyuapp.utils.ImageLoadeUtils;
import com.pelsalio.moyuapp.utils.Shareds;
import com.pelsalio.moyuapp.utils.SoundUtils;
import com.pelsalio.moyuapp.utils.StatusBarUtils;
import com.pelsalio.moyuapp.utils.ToastUtil;
import com.pelsalio.moyuapp.view.CirImageView;
import com.pelsalio.moyuapp.view.ExtendWaveView;

import io.agora.rtm.LocalInvitation;
import io.agora.rtm.RemoteInvitation;
import io.agora.rtm.RtmCallEventListener;

import java.io.IOException;
import java.util.Observable;
import java.util.Observer;

import com.lzy.okgo.cache.CacheMode;

import app.config.AppConfig;

import listener.HangUpCallback;

import log.LogUtil;

public class FllowHeartCallActivity extends BaseActivity implements Observer, RtmCallEventListener {

    /**
     * Intent extra keys read back in getIntentData: CALL_TYPE carries callType and CALL_FROM
     * carries isFormSmall.
     */
    public static String CALL_TYPE = "callType";
    public static String CALL_FROM = "callFrom";

    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.iv_head)
    CirImageView mIvHead;
    @BindView(R.id.tv_note)
    TextView mTvNote;
    @BindView(R.id.tv_cancel)
    TextView mTvCancel;
    @BindView(R.id.wave_view)
    ExtendWaveView wave_view;

    /**
     * 0 selects voice art and sendSoundCall, and setView treats any other value as video.
     * startCall sends a video invitation only for 1, so other values get no invitation at all.
     */
    private int callType;

    /**
     * Message code for the one-second wait tick, which reschedules itself from handleMessage.
     */
    private static final int MSG_WAIT_FOR_CALL = 15;
    private MediaPlayer mMediaPlayer;
    private PayDialog mPayDialog;
    /**
     * True when the screen is reopened from the floating box; initData then skips nextCall and
     * only restarts the wait timer.
     */
    private boolean isFormSmall;
    /**
     * Seconds counted by the tick. It is reset in initData, and reaching 180 ends the wait.
     */
    private int waitIndex;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fllow_heart_call;
    }

    /**
     * The application context is not an activity, so FLAG_ACTIVITY_NEW_TASK is required to start
     * an activity from it.
     */
    public static void toActivity(int callType, boolean isFormSmall) {
        Intent intent = new Intent(MyApplication.getInstance(), FllowHeartCallActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(CALL_TYPE, callType);
        intent.putExtra(CALL_FROM, isFormSmall);
        MyApplication.getInstance().startActivity(intent);
    }

    @Override
    protected void init() {
        // getIntentData must run before setView, which reads callType. addListener runs before any
        // invitation is sent, so accept and refuse callbacks reach this screen.
        super.init();
        StatusBarUtils.setWindowStatusFullWithBlackFont(mContext);
        getIntentData();
        setView();
        addListener();
        startRing();
        addWakeLock();
    }

    @Override
    protected void initData() {
        super.initData();
        waitIndex = 0; //等待时间重置
        if (!isFormSmall) {
            nextCall();
        }
        // Only the first tick is posted here; each tick posts the next one.
        mHandler.sendEmptyMessageDelayed(MSG_WAIT_FOR_CALL, 1000);
    }

    private void getIntentData() {
        Intent intent = getIntent();
        callType = intent.getIntExtra(CALL_TYPE, 0);
        isFormSmall = intent.getBooleanExtra(CALL_FROM, false);
    }

    private void addListener() {
        LogUtil.d(" addListener -->> ");
        AgoraCallHelper.getInstance().setRtmCallListener(this);
        MessageEvent.getInstance().addObserver(this);
    }

    private void addWakeLock() {
        // A window flag rather than a system wake lock, so it ends when this window goes away.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    private void setView() {
        // Guards against touching views while the activity is closing.
        if (isDestroyed() || isFinishing()) return;

        LoginBean.UserInfoBean mMyInfo = Shareds.getInstance().getMyInfo();
        if (mMyInfo != null) {
            ImageLoadeUtils.loadImage(mMyInfo.getAvatar(), mIvHead);
        }

        wave_view.setColor(Color.parseColor("#616DB0"));
        wave_view.start();

        //头部设置
        if (this.callType == 0) {
            //语音
            mTvCancel.setBackgroundResource(R.mipmap.icon_speed_cancle_bt);
            mTvTitle.setBackgroundResource(R.mipmap.icon_heart_text);
        } else {
            //视频
            mTvCancel.setBackgroundResource(R.mipmap.icon_speed_video_bt);
            mTvTitle.setBackgroundResource(R.mipmap.icon_hear_video_text);
        }
    }

    public void nextCall() {
        // When the helper's call state is 1, no new request is made. Otherwise pending calls are
        // hung up first, and the quick-call request follows on both success and error, so a failed
        // hang-up does not stall the search.
        if (AgoraCallHelper.getInstance().getCallState() == 1) {
            return;
        }
        AgoraCallHelper.getInstance().handUpAllCall(new HangUpCallback() {
            @Override
            public void onSuccess() {
                startQuickCall();
            }

            @Override
            public void onError() {
                startQuickCall();
            }
        });
    }

    /**
     * Created with the looper of the thread building the activity, the main thread, so ticks and
     * view work share that thread.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (isDestroyed() || isFinishing()) return;

            switch (msg.what) {
                case MSG_WAIT_FOR_CALL:
                    // Example: the first tick arrives one second after initData with waitIndex 1,
                    // and the 180th arrives about three minutes later.
                    waitIndex++;
                    LogUtil.d("  waitIndex = " + waitIndex);
                    //倒计时3分钟挂断电话
                    if (waitIndex >= (3 * 60)) {
                        // At the limit, a call state other than 1 hangs up and closes the screen.
                        // With state 1 no further tick is posted, so counting simply stops.
                        if (AgoraCallHelper.getInstance().getCallState() != 1) {
                            AgoraCallHelper.getInstance().handUpAllCall(null);
                            finish();
                        }
                    } else {
                        Message message = mHandler.obtainMessage();
                        message.what = MSG_WAIT_FOR_CALL;
                        mHandler.sendMessageDelayed(message, 1000);
                    }
                    break;
            }
        }
    };

    //悬浮窗权限请求码
    private final int OVERLAY_PERMISSION_REQUEST = 321;

    /**
     * 显示小窗
     */
    private void showFloatView() {
        // With permission, the floating box takes over with the same callType and this screen
        // closes. finish stops the ring and the timer but does not hang up, so the search goes on.
        // Without permission, the dialog sends the user to this package's overlay settings and the
        // screen stays open.
        boolean b = hasOverlayPermission(mContext);
        if (b) {
            //有权限 --显示
            FllowHeartBoxView.getInstance().showBoxFloatView(this.callType);
            finish();
        } else {
            //无权限--弹出对话框 引导用户跳转到设置界面 去打开
            OverlayPermissionDialog mDialog = new OverlayPermissionDialog(mContext);
            mDialog.setItemClickListener(new OverlayPermissionDialog.OnClickOkListener() {
                @Override
                public void onClickOk() {
                    Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + getPackageName()));
                    startActivityForResult(intent, OVERLAY_PERMISSION_REQUEST);
                }
            });
            mDialog.show();
        }
    }

    /**
     * 判断是否有悬浮窗权限
     */
    public boolean hasOverlayPermission(Context context) {
        // Settings.canDrawOverlays exists only from API 23; before that the overlay permission is
        // granted at install time.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {   //android6.0及以上
            return Settings.canDrawOverlays(context);
        } else {    //6.0以下默认都是有悬浮窗权限
            return true;
        }
    }

    /**
     * 铃声
     */
    private void initMp() {
        // The player is created once. Its prepared listener starts looping playback when
        // prepareAsync completes, so startRing never blocks on loading the sound.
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

    private void startRing() {
        try {
            initMp();
            AssetFileDescriptor assetFileDescriptor = getResources().openRawResourceFd(R.raw.voip_fllow);
            // MediaPlayer lets the caller close the descriptor as soon as setDataSource returns,
            // so the close right after is allowed.
            mMediaPlayer.setDataSource(assetFileDescriptor.getFileDescriptor(), assetFileDescriptor.getStartOffset(), assetFileDescriptor.getLength());
            assetFileDescriptor.close();

            // setAudioAttributes needs API 21; older systems take the music stream type instead.
            // Either way it is set before prepareAsync.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                AudioAttributes attributes = new AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_MUSIC).build();
                mMediaPlayer.setAudioAttributes(attributes);
            } else {
                mMediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            }

            mMediaPlayer.prepareAsync();
            //设置音量
            SoundUtils.getInstance().setCallRingVolume();
        } catch (IOException e1) {
            e1.printStackTrace();
        } catch (Exception e) {

        }
    }

    @SuppressLint("MissingPermission")
    private void stopRing() {
        LogUtil.d(" stopRing -->>  ");
        try {
            if (mMediaPlayer != null) {
                if (mMediaPlayer.isPlaying()) {
                    mMediaPlayer.stop();
                    LogUtil.d(" stopRing -->> stop");
                }
                mMediaPlayer.reset();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void finish() {
        super.finish();
        LogUtil.d(" finish -->> ");
        stopRing();
        if (mHandler != null) {
            // A null token removes every pending tick, so no tick runs after the screen has
            // closed.
            mHandler.removeCallbacksAndMessages(null);
        }
        // Removing the observer stops change-host events from calling nextCall on a closed screen.
        MessageEvent.getInstance().deleteObserver(this);
    }

    private void hangMenNewVideoCall() {
        // Posts with no parameters. Both outcomes are only logged and change no state on this
        // screen.
        OkGo.<LzyResponse<Object>>post(AppConfig.hangMenNewVideoCallUrl).cacheMode(CacheMode.NO_CACHE).tag(this)
                .execute(new JsonCallback<LzyResponse<Object>>(false) {
                    @Override
                    public void onError(Response<LzyResponse<Object>> response) {
                        super.onError(response);
                        LogUtil.d(" onError -->> ");
                    }

                    @Override
                    public void onSuccess(Response<LzyResponse<Object>> response) {
                        LogUtil.d("  onSuccess = " + new Gson().toJson(response.body().data));
                    }
                });
    }

    private void startQuickCall() {
        // callType is sent as a string parameter, and tag(this) groups the request under this
        // activity. With null data no invitation is sent, and the screen waits until the timer
        // runs out.
        OkGo.<LzyResponse<FllowHeartCallBean>>post(AppConfig.quickCallUrl).params("call_type", "" + callType).cacheMode(CacheMode.NO_CACHE).tag(this)
                .execute(new JsonCallback<LzyResponse<FllowHeartCallBean>>(false) {
                    @Override
                    public void onSuccess(Response<LzyResponse<FllowHeartCallBean>> response) {
                        LogUtil.d("  onSuccess = " + new Gson().toJson(response.body().data));
                        if (response.body().data != null) {
                            startCall(response.body().data);
                        }
                    }

                    @Override
                    public void onError(Response<LzyResponse<FllowHeartCallBean>> response) {
                        super.onError(response);
                        LogUtil.d(" onError -->> ");
                        // Only server exceptions are examined. Code 100009 opens the pay dialog,
                        // and each server error also shows its message as a toast; any other
                        // exception is just logged here.
                        if (response.getException() instanceof MyServerException) {
                            MyServerException myServerException = (MyServerException) response.getException();
                            LogUtil.d(" onError -->> code = " + myServerException.getCode());
                            if (myServerException.getCode() == 100009) {//余额不足
                                //余额不足
                                showGuidePay();
                            }
                            ToastUtil.showToast(myServerException.getMsg());
                        }
                    }
                });
        LogUtil.d("callType = " + callType);
    }

    private void showGuidePay() {
        // A single dialog is reused, and nothing happens while it is already showing. The listener
        // is attached again before each show: dismissing with isRefreshData true requests a callee
        // again, and false closes the screen.
        if (mPayDialog == null) {
            mPayDialog = new PayDialog(mContext, 3);
            mPayDialog.setOnDimissLister(new PayDialog.OnDismissListener() {
                @Override
                public void onDimiss(boolean isRefreshData) {
                    if (isRefreshData) {
                        startQuickCall();
                    } else {
                        finish();
                    }
                }
            });
            mPayDialog.show();
        } else if (!mPayDialog.isShowing()) {
            mPayDialog.setOnDimissLister(new PayDialog.OnDismissListener() {
                @Override
                public void onDimiss(boolean isRefreshData) {
                    if (isRefreshData) {
                        startQuickCall();
                    } else {
                        finish();
                    }
                }
            });
            mPayDialog.show();
        }
    }

    private void startCall(FllowHeartCallBean callBean) {
        ConversationBean callee = callBean.getUser_info();
        // Without a callee or an IM account no invitation is sent, and the screen keeps waiting.
        if (callee == null) return;
        if (TextUtils.isEmpty(callee.getIm_account())) return;

        int coin_setting = callBean.getCoin_setting();
        //头部设置
        if (this.callType == 0) {
            //语音
            mTvCancel.setBackgroundResource(R.mipmap.icon_speed_cancle_bt);
            mTvTitle.setBackgroundResource(R.mipmap.icon_heart_text);
            // Example: a coin_setting of 20 puts a price of 20 coins per minute in the note text.
            mTvNote.setText("语音随心聊价格 " + coin_setting + "金币/分钟");
        } else {
            //视频
            mTvCancel.setBackgroundResource(R.mipmap.icon_speed_video_bt);
            mTvTitle.setBackgroundResource(R.mipmap.icon_hear_video_text);
            mTvNote.setText("视频随心聊价格 " + coin_setting + "金币/分钟");
        }

        if (this.callType == 0) {
            //语音
            AgoraCallHelper.getInstance().sendSoundCall(callee, CallConstants.CALL_FROM_HEART);
        } else if (this.callType == 1) {
            //视频
            AgoraCallHelper.getInstance().setSupportFace(callBean.getSupport_face() == 1);
            AgoraCallHelper.getInstance().sendVideoCall(callee, CallConstants.CALL_FROM_HEART, callBean.jHConfig);
        }
    }

    @OnClick({R.id.tv_cancel, R.id.iv_to_small})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel: //取消随心聊
                // Cancel goes through onBackPressed, so the ring stops and pending calls are hung
                // up before the screen closes.
                onBackPressed();
                break;
            case R.id.iv_to_small: //打开悬浮视频小窗
                showFloatView();
                break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        LogUtil.d(" onBackPressed -->> ");
        // Stops the ring at once. Calls are hung up only when the state is not 1, then the default
        // back handling runs.
        stopRing();
        if (AgoraCallHelper.getInstance().getCallState() != 1) {
            AgoraCallHelper.getInstance().handUpAllCall(null);
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (wave_view != null) {
            // The wave animation is stopped only here, not in finish.
            wave_view.stopImmediately();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * The remote-invitation callbacks are left empty; among the local ones, only accepted and
     * refused act on this screen.
     */
    @Override
    public void onRemoteInvitationReceived(RemoteInvitation remoteInvitation) {

    }

    @Override
    public void onRemoteInvitationAccepted(RemoteInvitation remoteInvitation) {

    }

    @Override
    public void onRemoteInvitationFailure(RemoteInvitation remoteInvitation, int i) {

    }

    @Override
    public void onRemoteInvitationRefused(RemoteInvitation remoteInvitation) {

    }

    @Override
    public void onRemoteInvitationCanceled(RemoteInvitation remoteInvitation) {

    }

    @Override
    public void onLocalInvitationReceivedByPeer(LocalInvitation localInvitation) {

    }

    /**
     * Acts only when this side placed the call. A call type of CALL_TYPE_VOICE is treated as voice.
     * The helper joins the channel before the call screen opens, and this screen then closes.
     */
    @Override
    public void onLocalInvitationAccepted(LocalInvitation localInvitation, String s) {
        LogUtil.d(" onLocalInvitationAccepted -->>  ");
        if (AgoraCallHelper.getInstance().getCallFrom() == CallConstants.CALL_FROM_HEART) {
            //拨打别人
            if (AgoraCallHelper.getInstance().getCallType() == CallConstants.CALL_TYPE_VOICE) {
                //拨打语音
                AgoraCallHelper.getInstance().joinSoundCall();
                SoundCallActivity.toActivity();
            } else {
                //拨打视频
                AgoraCallHelper.getInstance().joinVideoCall();
                VideoCallActivity.toActivity();
            }
            // Closing stops the ring and the timer while the call goes on in the screen just
            // opened.
            finish();
        }
    }

    @Override
    public void onLocalInvitationRefused(LocalInvitation localInvitation, String s) {
        LogUtil.d(" onLocalInvitationRefused -->>  ");
        LogUtil.d(" callType =  " + callType);
        // A refusal that arrives while the screen is closing is ignored, so no new callee is
        // requested after exit.
        if (isDestroyed() || isFinishing()) {
            LogUtil.d("  isFinishing -->> ");
            return;
        }
        // A refusal moves straight on to the next callee, using the same hang-up-then-request
        // path.
        nextCall();
    }

    @Override
    public void onLocalInvitationCanceled(LocalInvitation localInvitation) {

    }

    @Override
    public void onLocalInvitationFailure(LocalInvitation localInvitation, int i) {

    }

    @Override
    public void update(Observable o, Object arg) {
        //用来做换人-挂断电话
        if (arg != null && arg instanceof EventBean) {
            EventBean eventBean = (EventBean) arg;
            if (eventBean.isMsg_change_host_for_quick()) {
                //换一个主播
                nextCall();
            }
        }
    }
}
