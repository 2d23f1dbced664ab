/*
 * Singleton that runs one audio or video call at a time on top of Agora: RTM call invitations
 * carry the signalling, and an RtcEngine carries the media once a channel is joined. Outgoing
 * calls build a channel id and a JSON payload, store the peer's details and set callState to 0.
 * Incoming invitations are parsed back into the same fields, acceptance sets callState to 1, and
 * the end-of-call paths call resetData, which also leaves a joined channel. SDK callbacks update
 * the shared state on the calling thread, then post through a main-looper Handler to the one
 * RtmCallEventListener and the one IRtcEngineEventHandler that call screens register.
 * initAgoraProxy must run before login or any invitation, and createEngine before joining;
 * hang-ups are reported to the backend with OkGo and recorded as chat hint messages through
 * RongIMClient.
 */
package com.pelsalio.moyuapp.callhelper;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.PowerManager;
import android.text.TextUtils;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.pelsalio.moyuapp.MyApplication;
import com.pelsalio.moyuapp.bean.base.CallStateBean;
import com.pelsalio.moyuapp.bean.base.CommonBean;
import com.pelsalio.moyuapp.bean.base.JhConfigBean;
import com.pelsalio.moyuapp.bean.call.EndCallBean;
import com.pelsalio.moyuapp.bean.db.ConversationBean;
import com.pelsalio.moyuapp.bean.main.MessageEvent;
import com.pelsalio.moyuapp.bean.message.CustomTellHintBean;
import com.pelsalio.moyuapp.bean.message.CustomTellHintMessage;
import com.pelsalio.moyuapp.bean.message.CustomVideoHintBean;
import com.pelsalio.moyuapp.bean.message.CustomVideoHintMessage;
import com.pelsalio.moyuapp.bean.message.Message;
import com.pelsalio.moyuapp.callback.JsonCallback;
import com.pelsalio.moyuapp.callback.LzyResponse;
import com.pelsalio.moyuapp.event.CallEvaluateEvent;
import com.pelsalio.moyuapp.event.CallHangEvent;
import com.pelsalio.moyuapp.event.LeakCallEvent;
import com.pelsalio.moyuapp.ui.fastMatch.FastFloatBoxView;
import com.pelsalio.moyuapp.ui.fastMatch.FastMatchActivity;
import com.pelsalio.moyuapp.ui.fllowCall.FllowHeartBoxView;
import com.pelsalio.moyuapp.ui.fllowCall.FllowHeartCallActivity;
import com.pelsalio.moyuapp.ui.video.VideoCallActivity;
import com.pelsalio.moyuapp.ui.video.VideoFloatBoxView;
import com.pelsalio.moyuapp.ui.voice.SoundCallActivity;
import com.pelsalio.moyuapp.ui.voice.SoundFloatBoxView;
import com.pelsalio.moyuapp.utils.LogFileUtils;
import com.pelsalio.moyuapp.utils.Shareds;
import com.pelsalio.moyuapp.utils.SoundUtils;
import com.pelsalio.moyuapp.utils.TimeUtil;
import com.pelsalio.moyuapp.utils.ToastUtil;
import com.pelsalio.moyuapp.utils.Utils;

import io.agora.rtc.IRtcEngineEventHandler;
import io.agora.rtc.RtcEngine;
import io.agora.rtc.RtcEngineConfig;
import io.agora.rtc.models.ContentInspectConfig;
import io.agora.rtm.ErrorInfo;
import io.agora.rtm.LocalInvitation;
import io.agora.rtm.RemoteInvitation;
import io.agora.rtm.ResultCallback;
import io.agora.rtm.RtmCallEventListener;
import io.agora.rtm.RtmClient;
import io.agora.rtm.RtmClientListener;
import io.agora.rtm.RtmFileMessage;
import io.agora.rtm.RtmImageMessage;
import io.agora.rtm.RtmMediaOperationProgress;
import io.agora.rtm.RtmMessage;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;

import com.lzy.okgo.cache.CacheMode;
import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import com.lzy.okgo.request.PostRequest;
import app.config.AppConfig;
import v3.CustomVideoSource;
import callstate.CallStateCallback;
import listener.HangUpCallback;
import log.LogUtil;

/**
 * Agora实时通信和音视频通话代理类
 * 负责管理RTM（实时消息）事件监听、实时通信客户端，以及音视频通话的邀请和接听
 */

public class AgoraCallHelper implements RtmCallEventListener {

    private static final String TAG = "AgoraProxy";

    /**
     * Created lazily by the synchronized getInstance, so one helper holds the call state for the
     * whole process.
     */
    private static volatile AgoraCallHelper instance;

    /**
     * Compared with CallConstants.CALL_TYPE_VOICE and CALL_TYPE_VIDEO throughout. resetData leaves
     * it untouched, so it is still available to the hang-up report and CallDataHolder after a
     * reset.
     */
    private int callType;

    /**
     * Both userLeaveChannel overloads pass it to stopHttpConnectCall and then set it back to 0, so
     * a value from setLeaveYellow applies to one hang-up only.
     */
    private int leaveYellow = 0;// 挂断时上报的 isYellowHangup

    /**
     * Compared with CALL_FROM_NORMAL and CALL_FROM_HEART. Only CALL_FROM_NORMAL calls write the
     * cancelled, no-answer and refused chat hints. resetData zeroes it, so the send methods assign
     * it after resetting.
     */
    private int callFrom;

    /**
     * mLocalInvitation is set on the calling side and mRemoteInvitation on the called side.
     * handUpAllCall checks the local one first, and resetData clears both.
     */
    private LocalInvitation mLocalInvitation;
    private RemoteInvitation mRemoteInvitation;

    /**
     * Set from the RTC onUserJoined and onUserOffline callbacks, and back to 0 after resetData.
     */
    private int uid; // 对方的声网id

    /**
     * Built in sendInvitation as my user id | peer user id | timestamp, with a trailing |1 for
     * video. An incoming invitation supplies it instead. resetData does not clear it, so joins and
     * CallDataHolder can still read it.
     */
    private String channelId; // 频道Id

    /**
     * Seconds elapsed in the connected call. The TimerTask from startDownTime adds one per second
     * and resetData zeroes it.
     */
    private long callTime;

    /**
     * Filled by the send methods or from an incoming payload. resetData does not clear it, so
     * stopHttpConnectCall can still address the duration hint after a reset.
     */
    private String toImAccount; // 对方的聊天账号

    private String toNick; // 对方的昵称

    private String toAvatar; // 对方的头像

    /**
     * Sent as chat_user_id in every server request here. It is not cleared by resetData.
     */
    private int toUserId; // 对方的用户userId

    /**
     * Latest state reported by the RTM client's onConnectionStateChanged.
     */
    private int connectionState;

    /**
     * setCallState writes it without any check. onRemoteInvitationReceived ignores new invitations
     * while it is 1, and handUpAllCall branches on it.
     */
    private int callState = -1;//通话的状态  0 邀请中  1 通话中  -1 未处于通话中

    /**
     * Last audio route reported by onAudioRouteChanged; -1 means none has been reported since the
     * last reset.
     */
    private int mRouting = -1;

    private boolean checkBreak = true;

    /**
     * Created once in initAgoraProxy. Invitation, answer, login and hang-up methods return or do
     * nothing while it is null.
     */
    RtmClient mRtmClient;

    /**
     * Created by createEngine and never released here; every engine call below checks it for null
     * first.
     */
    private RtcEngine mRtcEngine;

    private int formSystem;

    /**
     * Bound to the main looper. SDK callbacks and the timer post through it, so listeners and the
     * duration text reach the UI thread.
     */
    private Handler mMainHandler = new Handler(Looper.getMainLooper());

    /**
     * Tracks the speakerphone choice. It is set by enableSpeaker and setOpenSpeaker, updated from
     * the reported audio route, and restored to true by resetData.
     */
    private boolean openSpeaker = true;

    /**
     * Mirrors the last value applied through enableLocalAudio; resetData sets it back to true.
     */
    private boolean openLocalAudio = true;

    /**
     * Content inspection settings for video calls. While it is null, enableVideoInspect does
     * nothing.
     */
    private JhConfigBean jhConfigBean;

    /**
     * Created by startDownTime and cancelled and cleared, together with timerTask, by resetData.
     */
    private Timer timer;

    private TimerTask timerTask;

    /**
     * Set only by speedVideoCall from the target's gender, and read here only for logging.
     */
    int peerGender;

    /**
     * Defaults to true for this side. An incoming invitation overwrites it from its payload, using
     * false when the key is absent, and joinVideoCall chooses face or plain local video from it.
     */
    private boolean supportFace = true;

    /**
     * Last formatted duration, "mm:ss" or "h:mm:ss", handed to timeCallback each second.
     */
    private String timeText = " ";

    /**
     * Single receiver of the formatted call time, set by setTimeCallBack.
     */
    private TimeListener timeCallback;

    /**
     * hideFloatBox hides a box only when this is true. Nothing in this class resets it.
     */
    private boolean showFloatBox; // 是否展示悬浮框

    /**
     * Single slot set by setIRtcListener. RTC events are forwarded to it and dropped while it is
     * null.
     */
    private IRtcEngineEventHandler mRTCListener; // 声网视频通话回调

    /**
     * Single slot set by setRtmCallListener. The dispatch helpers forward invitation events to it.
     */
    private RtmCallEventListener rtmCallListener;

    /**
     * Used to debounce the face-detection pause in resetData.
     */
    private long lastResetTime; // 上次重置数据时间戳

    /**
     * Set to true by the send methods and to false by resetData.
     */
    private boolean fromLocal; // true 主叫  false 被叫

    /**
     * Copy of fromLocal taken before resetData clears it, so the hang-up report can still tell
     * whether this side placed the call.
     */
    private boolean savedFromLocal;

    /**
     * Return code of the last RtcEngine.leaveChannel. It is sent as agora_status and returned by
     * userLeaveChannel(). It keeps its previous value when a reset finds no joined channel.
     */
    private int leaveChannelStatus;

    // 是否是 已加入频道
    private boolean joinedChannel;


    /**
     * True for a speed-connect video call. It travels in the payload under KEY_SPEED_CALL and
     * makes the called side answer on its own. Cleared by resetData and after the auto-answer.
     */
    private boolean speedCall = false;



    /**
     * Closes FastMatchActivity or FllowHeartCallActivity when either is on top, then hides both
     * match float boxes through the top activity's runOnUiThread. Any exception is printed and
     * swallowed, so handling an incoming invitation carries on.
     */
    private void hideMatchFloatBoxes() {
        try {
            if (ActivityUtils.getTopActivity() != null) {
                if (ActivityUtils.getTopActivity() instanceof FastMatchActivity) {
                    ActivityUtils.finishActivity(FastMatchActivity.class);
                }

                // The top activity is read again because the previous check may have just asked
                // FastMatchActivity to finish.
                if (ActivityUtils.getTopActivity() instanceof FllowHeartCallActivity) {
                    ActivityUtils.finishActivity(FllowHeartCallActivity.class);
                }

                // The views are touched only on the UI thread, while this method can run on an SDK
                // callback thread.
                ActivityUtils.getTopActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        FastFloatBoxView.getInstance().hideBoxFloatView();
                        FllowHeartBoxView.getInstance().hideBoxFloatView();
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 声网的事件监听
     */
    private IRtcEngineEventHandler mEngineEventHandler = new IRtcEngineEventHandler() {
        // Snapshot results are only logged and are not forwarded to mRTCListener.
        @Override
        public void onSnapshotTaken(String channel, int uid, String filePath, int width, int height, int errCode) {

            super.onSnapshotTaken(channel, uid, filePath, width, height, errCode);

            LogUtils.i(TAG, "视频截图结果回调:" + channel, uid, filePath, width, height, errCode);
        }



        // Runs on the main thread through mMainHandler. It shows the hang-up toast, then forwards
        // the event to the call screen's listener if one is set.
        private void postUserOffline(final int uid, final int reason) {

            ToastUtil.showToast("对方已挂断通话");

            if (mRTCListener != null) {
                mRTCListener.onUserOffline(uid, reason);
            }
        }

        @Override
        public void onUserOffline(final int uid, int reason) {

            LogUtil.d(TAG, " onUserOffline  -->>  uid =  " + uid + " reason = " + reason);

            // The uid is recorded before the reason filter, so it is stored even when the event is
            // ignored.
            AgoraCallHelper.this.uid = uid;

            // Only reasons 0 and 1 end the call here. Any other reason stops after the uid is
            // recorded.
            if (reason != 0 && reason != 1) {
                return;
            }

            mMainHandler.post(() -> postUserOffline(uid, reason));
            // Called on the callback's own thread right after the post. The reset and the server
            // report do not wait for the posted toast and listener call.
            userLeaveChannel();
        }

        // The call timer starts only when a call screen has a listener registered. Without one,
        // callTime stays 0 and the timer never triggers refreshCall.
        private void postUserJoined(final int uid, final int elapsed) {

            if (mRTCListener != null) {
                startDownTime();
                mRTCListener.onUserJoined(uid, elapsed);
            }
        }

        @Override
        public void onUserJoined(final int uid, int elapsed) {
            LogUtil.d(TAG, " 对方接听成功 onUserJoined  uid = " + uid);

            // The remote side is in the channel. The call is marked connected and switched to the
            // speakerphone at stream volume before the UI is told.
            AgoraCallHelper.this.setCallState(1);
            AgoraCallHelper.this.uid = uid;

            enableSpeaker(true);

            SoundUtils.getInstance().setSteamVolume();

            mMainHandler.post(() -> postUserJoined(uid, elapsed));

        }

        @Override
        public void onWarning(int warn) {
            // Warnings are forwarded on the callback's own thread, unlike the events that are
            // posted to the main handler.
            super.onWarning(warn);
            LogUtil.d(TAG, "onWarning -->> " + warn);

            if (mRTCListener != null) {
                mRTCListener.onWarning(warn);
            }
        }

        // The moderation result is forwarded on the main thread, and only if a listener is set
        // when the callback arrives.
        @Override
        public void onContentInspectResult(int result) { // 视频鉴黄结果回调
            super.onContentInspectResult(result);

            LogUtils.i(TAG, "onContentInspectResult = " + result);

            if (mRTCListener != null && mMainHandler != null) {
                mMainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        LogUtil.d(" onContentInspectResult -->>   handler.post  ");
                        mRTCListener.onContentInspectResult(result);
                    }
                });
            }

        }

        @Override
        public void onRemoteVideoStateChanged(int uid, int state, int reason, int elapsed) {
            super.onRemoteVideoStateChanged(uid, state, reason, elapsed);
            LogUtil.d(TAG, "远端视频状态 onRemoteVideoStateChanged -->> state = " + state + " ,reason = " + reason + ",uid = " + uid);

            // States 0 and 2 go to the listener on the main thread. State 4 only shows a toast,
            // and any other state is only logged.
            switch (state) {
                case 2:
                case 0:
                    mMainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (mRTCListener != null) {
                                mRTCListener.onRemoteVideoStateChanged(uid, state, reason, elapsed);
                            }
                        }
                    });
                    break;
                // 远端视频出错
                case 4:
                    ToastUtil.showToast("远端视频流播放失败");
                    break;
            }
        }

        // Only logged. joinedChannel is set from joinChannel's synchronous return code instead.
        @Override
        public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
            LogUtil.d(TAG, " onJoinChannelSuccess -->>  uid = " + uid);
        }

        @Override
        public void onAudioRouteChanged(final int routing) {
            super.onAudioRouteChanged(routing);
            // Route 1 clears openSpeaker and routes 3 or 4 set it. Other values leave the flag
            // alone, but every route is still forwarded to the listener.
            mRouting = routing;
            LogUtil.d(TAG, " routing = " + routing);

            if (routing == 1) {
                 openSpeaker = false;
            } else if (routing == 3
                    || routing == 4) {
                openSpeaker = true;   // 扬声器
            }

            mMainHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (mRTCListener != null) {
                        mRTCListener.onAudioRouteChanged(routing);
                    }
                }
            });
        }

    };

    /**
     * Hides the voice or the video float box to match callType, only when showFloatBox says one is
     * shown.
     */
    private void hideFloatBox() {
        if (showFloatBox) {
            if (callType == CallConstants.CALL_TYPE_VOICE) {
                SoundFloatBoxView.getInstance().hideBoxFloatView();
            } else {
                VideoFloatBoxView.getInstance().hideBoxFloatView();
            }
        }
    }


    /**
     * 发送呼叫邀请
     *
     * @param toImAccount 被叫的会话信息
     * @param callback    回调
     */
    private void sendInvitation(ConversationBean toImAccount, final ResultCallback<Void> callback) {

        // Each guard below shows a toast and returns without calling callback, so the caller gets
        // no onFailure for a missing peer, a missing own profile, an empty IM account or an absent
        // RTM client.
        if (toImAccount == null) {
            ToastUtil.showToast("获取对方信息失败");
            return;
        }

        if (Shareds.getInstance().getMyInfo() == null) {
            ToastUtil.showToast("获取您的信息失败,请稍后再试");
            return;
        }

        if (TextUtils.isEmpty(toImAccount.getIm_account())) {
            ToastUtil.showToast("获取不到对方的聊天id");
            return;
        }
        String identify = toImAccount.getIm_account();
        LogUtil.d(TAG, " identify = " + identify);

        // Marked as the caller before the client check, so the early return just below leaves
        // fromLocal true.
        fromLocal = true;

        if (mRtmClient == null) {
            ToastUtil.showToast("登录 Agora 失败");
            return;
        }
        String channelId = "";
        // Example: a voice call from user 12 to user 34 gives "12|34|<timestamp>"; the same video
        // call gives "12|34|<timestamp>|1", four fields in all.
        if (callType == CallConstants.CALL_TYPE_VOICE) {
             channelId = Shareds.getInstance().getUserId() + "|" + toImAccount.getUser_id() + "|" + Utils.currentTimeStamp();

        } else {
             channelId = Shareds.getInstance().getUserId()
                    + "|"
                    + toImAccount.getUser_id()
                    + "|"
                    + Utils.currentTimeStamp()
                    + "|1";
        }

        LogUtil.d(TAG, " channelId = " + channelId);
        // Addressed to the peer's IM account, which is passed as the RTM callee id.
        LocalInvitation localInvitation = mRtmClient.getRtmCallManager().createLocalInvitation(toImAccount.getIm_account());
        localInvitation.setChannelId(channelId);

        // onRemoteInvitationReceived parses this payload on the called side, so the keys must stay
        // in step with it. If a put throws, the content holds only the keys added before it.
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put(CallConstants.KEY_IM_ACCOUNT, RongIMClient.getInstance().getCurrentUserId());
            jsonObject.put(CallConstants.KEY_NICK_NAME, Shareds.getInstance().getMyInfo() != null ? Shareds.getInstance().getMyInfo().getNick_name() : "");
            jsonObject.put(CallConstants.KEY_AVATAR, Shareds.getInstance().getMyInfo() != null ? Shareds.getInstance().getMyInfo().getAvatar() : "");
            jsonObject.put(CallConstants.KEY_CHAT_USER_ID, Shareds.getInstance().getUserId());
            jsonObject.put(CallConstants.KEY_CALL_TYPE, callType);
            jsonObject.put(CallConstants.KEY_CALL_FROM, callFrom);
            jsonObject.put(CallConstants.KEY_CALL_SUPPORT_FACE, supportFace);
            LogUtil.d(TAG, " jsonObject = " + jsonObject.toString());
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.d(TAG, " Exception = " + e.toString());
        }

        localInvitation.setContent(jsonObject.toString());

        // The peer details and state 0 are stored before the online-status query, so handUpAllCall
        // already sees a pending call with this invitation while the query runs.
        setLocalInvitation(localInvitation);
        setChannelId(channelId);
        setToImAccount(identify);
        setToNick(toImAccount.getNick_name());
        setToAvatar(toImAccount.getAvatar());
        setToUserId(toImAccount.getUser_id());
        setCallState(0);
        // The queried set holds the account from Shareds.getImAccount. This method never sends the
        // invitation itself; the invitation, this helper and the caller's callback are all handed
        // to InviteQueryCallback.
        Set<String> peerSet = new HashSet<>();
        peerSet.add(Shareds.getInstance().getImAccount());
        if (mRtmClient != null) {

            mRtmClient.queryPeersOnlineStatus(peerSet, new InviteQueryCallback(this, localInvitation, callback));
        } else {
            LogUtil.d(TAG, " mRtmClient = null");
        }

    }



    /**
     * 速联发送呼叫邀请
     *
     * @param mID 被叫
     */
    private void sendSpeedInvitation(ConversationBean mID, final ResultCallback<Void> callback) {
        // Same flow as sendInvitation with two differences: the payload also sets KEY_SPEED_CALL
        // to true, and the query result goes to SpeedInviteQueryCallback.
        if (mID == null) {
            ToastUtil.showToast("获取对方信息失败");
            return;
        }

        if (Shareds.getInstance().getMyInfo() == null) {
            ToastUtil.showToast("获取您的信息失败,请稍后再试");
            return;
        }

        if (TextUtils.isEmpty(mID.getIm_account())) {
            ToastUtil.showToast("获取不到对方的聊天id");
            return;
        }

        String identify = mID.getIm_account();

        LogUtil.d(TAG, " identify = " + identify);
        fromLocal = true;

        if (mRtmClient == null) {
            ToastUtil.showToast("登录 Agora 失败");
            return;
        }

        String channelId = "";
        if (callType == CallConstants.CALL_TYPE_VOICE) {
             channelId = Shareds.getInstance().getUserId() + "|" + mID.getUser_id() + "|" + Utils.currentTimeStamp();

        } else {
            channelId = Shareds.getInstance().getUserId()
                    + "|"
                    + mID.getUser_id()
                    + "|"
                    + Utils.currentTimeStamp()
                    + "|1";
        }

        LogUtil.d(TAG, " channelId = " + channelId);

        LocalInvitation localInvitation = mRtmClient.getRtmCallManager().createLocalInvitation(mID.getIm_account());
        localInvitation.setChannelId(channelId);

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(CallConstants.KEY_IM_ACCOUNT, RongIMClient.getInstance().getCurrentUserId());
            jsonObject.put(CallConstants.KEY_NICK_NAME, Shareds.getInstance().getMyInfo() != null ? Shareds.getInstance().getMyInfo().getNick_name() : "");
            jsonObject.put(CallConstants.KEY_AVATAR, Shareds.getInstance().getMyInfo() != null ? Shareds.getInstance().getMyInfo().getAvatar() : "");
            jsonObject.put(CallConstants.KEY_CHAT_USER_ID, Shareds.getInstance().getUserId());
            jsonObject.put(CallConstants.KEY_CALL_TYPE, callType);
            jsonObject.put(CallConstants.KEY_CALL_FROM, callFrom);
            jsonObject.put(CallConstants.KEY_CALL_SUPPORT_FACE, supportFace);
            // Lets the called side auto-answer a CALL_FROM_HEART video call in
            // onRemoteInvitationReceived.
            jsonObject.put(CallConstants.KEY_SPEED_CALL, true);
            LogUtil.d(TAG, " jsonObject = " + jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.d(TAG, " Exception = " + e);
        }

        localInvitation.setContent(jsonObject.toString());

        setLocalInvitation(localInvitation);
        setChannelId(channelId);
        setToImAccount(identify);
        setToNick(mID.getNick_name());
        setToAvatar(mID.getAvatar());
        setToUserId(mID.getUser_id());
        setCallState(0);
        Set<String> peerSet = new HashSet<>();
        peerSet.add(Shareds.getInstance().getImAccount());

        if (mRtmClient != null) {

            mRtmClient.queryPeersOnlineStatus(peerSet, new SpeedInviteQueryCallback(this, localInvitation, callback));
        } else {
            LogUtil.d(TAG, " mRtmClient = null");
        }


    }

    /**
     * Turns on Agora content inspection with one module of type 1. Its interval comes from the
     * config's frequency and its on/off switch from the config's enable. Nothing happens without a
     * config or an engine. Both sides call it when a video call is set up, and joinVideoCall calls
     * it again.
     */
    private void enableVideoInspect() { // 开启视频鉴黄
        LogUtils.json(TAG, getJhConfigBean());

        if (getJhConfigBean() != null) {
            ContentInspectConfig config = new ContentInspectConfig();
            config.extraInfo = "额外的扩展信息";
            config.moduleCount = 1;
            config.modules[0].type = 1;
            config.modules[0].interval = getJhConfigBean().frequency; //截图发送频率
            boolean isInspect = false;

            if (mRtcEngine != null) {
                // The return value is only logged; a failed enable does not stop the call.
                isInspect =mRtcEngine.enableContentInspect(getJhConfigBean().enable, config);
                LogUtil.d(TAG, " 开启视频鉴黄  isInspect = " + isInspect + "---RtcEngine-vesion--" + RtcEngine.getSdkVersion() + "---RtmClient-vesion--" + RtmClient.getSdkVersion());
            }
        }
    }

    //-------------------------主叫接收回调相关-------------------------------------

    private void dispatchLocalAccepted(LocalInvitation localInvitation, String content) {

        // Each dispatch helper runs on the main thread through mMainHandler.post and forwards to
        // the one registered RtmCallEventListener. With none set, the event is dropped; this one
        // also logs it.
        if (rtmCallListener != null) {
            rtmCallListener.onLocalInvitationAccepted(localInvitation, content);
        } else {
            LogUtil.d("  mRtmCallListener == null");
        }
    }

    private void dispatchLocalCanceled(LocalInvitation localInvitation) {

        if (rtmCallListener != null) {
            rtmCallListener.onLocalInvitationCanceled(localInvitation);
        }
    }

    private void dispatchLocalFailure(LocalInvitation localInvitation, int i) {

        if (rtmCallListener != null) {
            rtmCallListener.onLocalInvitationFailure(localInvitation, i);
        }
    }

    private void dispatchLocalReceivedByPeer(LocalInvitation localInvitation) {

        if (rtmCallListener != null) {
            rtmCallListener.onLocalInvitationReceivedByPeer(localInvitation);
        }
    }

    private void dispatchLocalRefused(LocalInvitation localInvitation, String content) {

        if (rtmCallListener != null) {
            rtmCallListener.onLocalInvitationRefused(localInvitation, content);
        }
    }

    //------------------------------上面是主叫-----下面是被叫----------------------------
    private void dispatchRemoteAccepted(RemoteInvitation remoteInvitation) {

        if (rtmCallListener != null) {
            rtmCallListener.onRemoteInvitationAccepted(remoteInvitation);
        }
    }

    private void dispatchRemoteCanceled(RemoteInvitation remoteInvitation) {

        if (rtmCallListener != null) {
            rtmCallListener.onRemoteInvitationCanceled(remoteInvitation);
        }
    }

    private void dispatchRemoteFailure(RemoteInvitation remoteInvitation, int i) {

        if (rtmCallListener != null) {
            rtmCallListener.onRemoteInvitationFailure(remoteInvitation, i);
        }
    }

    /**
     * Turns the screen on if it is off. On API 23 and later it also asks Utils.setTopApp to bring
     * the app forward. onRemoteInvitationReceived posts it to the main thread.
     */
    private void wakeUpAndSetTop() {

        wakeScreen(MyApplication.getInstance());

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            Utils.setTopApp(MyApplication.getInstance());


        }

    }

    private void dispatchRemoteReceived(RemoteInvitation remoteInvitation) {

        if (rtmCallListener != null) {
            rtmCallListener.onRemoteInvitationReceived(remoteInvitation);
        }
    }

    private void dispatchRemoteRefused(RemoteInvitation remoteInvitation) {

        if (rtmCallListener != null) {
            rtmCallListener.onRemoteInvitationRefused(remoteInvitation);
        }
    }


    /**
     * Leaves only after a successful joinChannel. It stops the local preview first, which
     * openPerView skips for voice calls, and records the leave code for the hang-up report.
     * joinedChannel stays true if the engine is null.
     */
    private void leaveChannelIfJoined() {

        if (joinedChannel) {

            if (mRtcEngine != null) {
                openPerView(false);
                leaveChannelStatus = mRtcEngine.leaveChannel();
                joinedChannel = false;

                LogUtil.d(" leaveChannelStatus =  " + leaveChannelStatus);
            }
        }
    }




    /**
     * Posted for every cancellation or failure of an incoming invitation, even one that does not
     * match the stored invitation.
     */
    private void postLeakCallEvent() {
        EventBus.getDefault().post(new LeakCallEvent());
    }

    /**
     * Package-visible and final. It does nothing without an RTM client, and callback is then never
     * called.
     */
    final void sendLocalInvitation(LocalInvitation mLocalInvitation, ResultCallback<Void> callback) {

        if (mRtmClient != null) {
            mRtmClient.getRtmCallManager().sendLocalInvitation(mLocalInvitation, callback);
        }
    }

    /**
     * 发送通话时长消息
     */
    private void setCallTimeMessage(String toImAccount, int call_minutes) {

        // Status 0 marks a duration hint. For example, call_minutes 3 becomes "通话时长" followed by
        // TimeUtil.getTime(3), while 0 or a negative count gives the fixed 00:00 text.
        if (call_minutes > 0) {
            setMessage(toImAccount, 0, "通话时长" + TimeUtil.getTime(call_minutes));
        } else {
            setMessage(toImAccount, 0, "通话时长00:00");
        }

    }


    /**
     * 通知服务器取消呼叫
     */
    private void sendStopCallRequest() {

        // Tells the server that the pending call is abandoned. call_type is "1" for video and "0"
        // otherwise, and chat_user_id is the peer. The request is tagged with this helper and its
        // result is only logged.
        final String type;
        if (callType == CallConstants.CALL_TYPE_VIDEO) {
            type = "1";
        } else {
            type = "0";
        }

        LogUtil.d(TAG, " stopHttpCall -->> toUserId = " + toUserId);

        PostRequest<LzyResponse<CommonBean>> request = OkGo.<LzyResponse<CommonBean>>post(AppConfig.hangupUrl)
                .params("chat_user_id", "" + toUserId)
                .params("call_type", type);
        request.tag(this).execute(new JsonCallback<LzyResponse<CommonBean>>() {
            @Override
            public void onError(Response<LzyResponse<CommonBean>> response) {
                super.onError(response);
                LogUtil.d("stopHttpCall -->> ", "onError");
            }

            @Override
            public void onSuccess(Response<LzyResponse<CommonBean>> response) {
                LogUtil.d("stopHttpCall -->> ", "onSuccess");
            }
        });

    }

    private void flushLogFile() {

        LogFileUtils.putLogFile();

    }

    /**
     * Returns at once while the screen is interactive. Otherwise the lock uses
     * ACQUIRE_CAUSES_WAKEUP, which turns the screen on when the lock is taken, and
     * ON_AFTER_RELEASE, which keeps it lit briefly after the release that follows right away.
     */
    private void wakeScreen(Context context) {
        PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        if (pm.isInteractive()) return;

        PowerManager.WakeLock mWakelock = pm.newWakeLock(PowerManager.FULL_WAKE_LOCK |
                PowerManager.ACQUIRE_CAUSES_WAKEUP | PowerManager.ON_AFTER_RELEASE, "bright");
        mWakelock.acquire(10 * 60 * 1000L /*10 minutes*/);
        mWakelock.release();
    }


    //----------------------------外部调用方法-----------------

    public static synchronized AgoraCallHelper getInstance() {
        // Lazy creation under the class lock; later calls return the same helper.
        if (instance == null) {
            instance = new AgoraCallHelper();

        }
        return instance;
    }

    /**
     * 接听呼叫邀请
     *
     * @param callback 回调
     */
    public void answerCall(final ResultCallback callback) {

        // Needs both an RTM client and a stored incoming invitation. Otherwise it shows a toast
        // and calls onFailure with null, so callbacks must accept a null ErrorInfo.
        if (mRtmClient != null && mRemoteInvitation != null) {
            LogUtil.d(TAG, "answerCall---> mRemoteInvitation = " + mRemoteInvitation.getCallerId() + "----" + mRemoteInvitation.getContent() + "-----" + mRemoteInvitation.getChannelId() + "----" + mRemoteInvitation.getState() + "----" + mRemoteInvitation.getResponse());

            // Only the RTM accept happens here. Joining the media channel is left to the caller's
            // onSuccess, as the speed-call path does with joinVideoCall.
            mRtmClient.getRtmCallManager().acceptRemoteInvitation(mRemoteInvitation, new ResultCallback<Void>() {
                @Override
                public void onSuccess(Void responseInfo) {
                    LogUtil.d(TAG, " 接受邀请 onSuccess ");
                    if (callback != null) {
                        callback.onSuccess(responseInfo);
                    }
                }

                @Override
                public void onFailure(ErrorInfo errorInfo) {
                    // A failed accept shows a toast here, before the caller's onFailure runs.
                    ToastUtil.showToast(CallConstants.MSG_ANSWER_FAILED);
                    LogUtil.d(TAG, " 接受邀请  onFailure = " + errorInfo.getErrorCode());
                    if (callback != null) {
                        callback.onFailure(errorInfo);
                    }
                }
            });
            return;
        }

        ToastUtil.showToast("对方已挂断哦~");
        if (callback != null) {
            callback.onFailure(null);
        }
    }

    /**
     * 检测通话状态
     *
     * @param callback 回调，true 表示不可通话
     */
    public void checkCallState(final CallStateCallback callback) {

        // Asks the server, without cache, whether this user is already in a call. A non-zero
        // call_status shows the server's tip and reports true. A request error reports false,
        // which the callback's contract reads as free to call.
        LogUtil.d(" 通话状态检测 checkCallState -->> ");

        PostRequest<LzyResponse<CallStateBean>> request = OkGo.<LzyResponse<CallStateBean>>post(AppConfig.callStateUrl)
                .cacheMode(CacheMode.NO_CACHE);
        request.tag(MyApplication.getInstance()).execute(new JsonCallback<LzyResponse<CallStateBean>>() {
            @Override
            public void onError(Response<LzyResponse<CallStateBean>> response) {
                super.onError(response);

                LogUtil.d(" 通话状态检测 onError ");
                if (callback != null) {
                    callback.onState(false);
                }
            }

            @Override
            public void onSuccess(Response<LzyResponse<CallStateBean>> response) {

                LogUtil.d(" 通话状态检测 onSuccess -->> ");
                boolean inCall = false;
                if (response != null && response.body().data != null && response.body().data.getCall_status() != 0) {
                    inCall = true;
                    ToastUtil.showToast(response.body().data.getTip());
                }
                if (callback != null) {
                    callback.onState(inCall);
                }
            }
        });
    }


    /**
     * 初始化，账号登录
     */
    public void initAgoraProxy() { // 创建RTM客户端

        // Must run once before login, invitations or answerCall, which do nothing useful while
        // mRtmClient is null. Only the connection state is kept; peer messages, media progress,
        // token expiry and presence changes are ignored.
        try {
            mRtmClient = RtmClient.createInstance(MyApplication.getInstance(), AppConfig.agoraAppId, new RtmClientListener() {
                @Override
                public void onConnectionStateChanged(final int state, final int reason) {

                    LogUtil.d("initAgora -->> 初始化 连接状态回调 onConnectionStateChanged   state = ", state + " reason = " + reason);
                    connectionState = state;
                }

                @Override
                public void onMessageReceived(RtmMessage rtmMessage, String s) {

                }

                @Override
                public void onImageMessageReceivedFromPeer(RtmImageMessage rtmImageMessage, String s) {

                }

                @Override
                public void onFileMessageReceivedFromPeer(RtmFileMessage rtmFileMessage, String s) {

                }

                @Override
                public void onMediaUploadingProgress(RtmMediaOperationProgress rtmMediaOperationProgress, long l) {

                }

                @Override
                public void onMediaDownloadingProgress(RtmMediaOperationProgress rtmMediaOperationProgress, long l) {

                }

                @Override
                public void onTokenExpired() {

                }

                @Override
                public void onPeersOnlineStatusChanged(Map<String, Integer> map) {

                }
            });
            // Registers this helper for call-invitation events, which it then relays to
            // rtmCallListener on the main thread.
            mRtmClient.getRtmCallManager().setEventListener(this); // 监听通话的事件

        } catch (Exception e) {
            // Any failure while creating the client becomes an unchecked exception, so startup
            // stops here instead of continuing with a null client.
            throw new RuntimeException("You need to check the RTM init process.");
        }

    }

    /**
     * Returns without a client. It passes null and the given string as the two login arguments;
     * the outcome is only logged and not retried.
     */
    public void login(String token) {

        if (mRtmClient == null) {
            return;
        }

        LogUtil.d("AgoraProxy", " login -->> ");

        mRtmClient.login(null, token, new ResultCallback<Void>() {

            @Override
            public void onSuccess(Void responseInfo) {
                LogUtil.d("AgoraProxy", "mRtmClient -->>", "login success!");
            }

            @Override
            public void onFailure(ErrorInfo errorInfo) {
                LogUtil.e("AgoraProxy", "mRtmClient -->> ", "login failure! errorInfo=" + errorInfo.getErrorDescription());
            }
        });

    }

    /**
     * Logs out of RTM and resets the call state, leaving a joined channel. It sends no hang-up
     * request to the server.
     */
    public void logout() {

        LogUtil.d(" logout -->> ");
        if (mRtmClient != null) {
            mRtmClient.logout(null);
        }
        userLeaveChannel(false);
    }

    @Override
    public void onLocalInvitationAccepted(LocalInvitation localInvitation, final String content) { // 返回给主叫

        LogUtil.d(TAG, "onLocalInvitationAccepted -->>  (返回给主叫) 邀请被叫,被叫已接受 ");

        // Caller side, peer accepted. The logs compare the stored and the new channel id, after
        // which the new invitation replaces the stored one.
        if (mLocalInvitation != null) {
            LogUtil.d(TAG, "  getChannelId = " + channelId);
            LogUtil.d(TAG, "getChannelId old = " + mLocalInvitation.getChannelId());
            LogUtil.d(TAG, " getChannelId new = " + localInvitation.getChannelId());
        }
        // callState becomes 1 before listeners run, and a video call starts content inspection
        // here.
        setCallState(1);

        if (callType == CallConstants.CALL_TYPE_VIDEO) {
            enableVideoInspect(); //鉴黄
        }
        mLocalInvitation = localInvitation;

        mMainHandler.post(() -> dispatchLocalAccepted(localInvitation, content));
    }

    @Override
    public void onLocalInvitationCanceled(LocalInvitation localInvitation) {
        LogUtil.d(TAG, "onLocalInvitationCanceled -->> (返回给主叫) 呼叫邀请已取消 ");
        // Caller side, invitation cancelled: a normal call gets a status 2 "cancelled" hint. The
        // dispatch is only posted, while resetData runs now, so the listener sees the cleared
        // state: callState -1 and null invitations.
        setLocalInvitation(localInvitation);
        if (callFrom == CallConstants.CALL_FROM_NORMAL) {
            setMessage(toImAccount, 2, "已取消");

        }

        mMainHandler.post(() -> dispatchLocalCanceled(localInvitation));
        resetData();
    }

    @Override
    public void onLocalInvitationFailure(LocalInvitation localInvitation, final int i) {
        LogUtil.d("onLocalInvitationFailure -->>" + "(返回给主叫) 呼叫邀请失败 i = " + i);

        // Caller side, invitation failed: a normal call gets a status 2 "no answer" hint, then the
        // same post-then-reset order as cancellation.
        if (callFrom == CallConstants.CALL_FROM_NORMAL) {
            setMessage(toImAccount, 2, "未接听");
        }

        mMainHandler.post(() -> dispatchLocalFailure(localInvitation, i));
        resetData();

    }

    @Override
    public void onLocalInvitationReceivedByPeer(LocalInvitation localInvitation) {
        // The peer's client has received the invitation. The channel id is taken from the
        // invitation, and callState stays 0 until acceptance.
        channelId = localInvitation.getChannelId();
        LogUtil.d(TAG, "onLocalInvitationReceivedByPeer -->> 返回给主叫) 被叫已收到呼叫邀请 ");
        // 设置主叫的通话状态
        setCallState(0);

        mLocalInvitation = localInvitation;

        mMainHandler.post(() -> dispatchLocalReceivedByPeer(localInvitation));
    }

    @Override
    public void onLocalInvitationRefused(LocalInvitation localInvitation, final String content) {
        LogUtil.d(TAG, "onLocalInvitationRefused -->>" + "(返回给主叫) 对方拒接");
        setLocalInvitation(localInvitation);

        // Peer refused: a normal call gets a status 3 hint, then the same post-then-reset order as
        // above.
        if (callFrom == CallConstants.CALL_FROM_NORMAL) {
            setMessage(toImAccount, 3, "对方已拒绝");
        }

        mMainHandler.post(() -> dispatchLocalRefused(localInvitation, content));
        resetData();
    }

    @Override
    public void onRemoteInvitationAccepted(RemoteInvitation remoteInvitation) {

        LogUtil.d(TAG, " onRemoteInvitationAccepted -->> (告诉被叫) 接受呼叫邀请成功");
        LogUtil.d(TAG, " mRemoteInvitation = " + remoteInvitation.getCallerId() + "----" + remoteInvitation.getContent() + "-----" + remoteInvitation.getChannelId() + "----" + remoteInvitation.getState() + "----" + remoteInvitation.getResponse());

        // Called side, accept confirmed: the call is marked connected and the stored invitation
        // replaced.
        setCallState(1);
        // 设置被叫的通话状态

        mRemoteInvitation = remoteInvitation;
        // The auto-answer path in onRemoteInvitationReceived does not open a call screen, so a
        // heart-origin speed call opens VideoCallActivity here and clears speedCall.
        if (callFrom == CallConstants.CALL_FROM_HEART && speedCall) {  // 速联电话
            speedCall = false;
            VideoCallActivity.toActivity();
        }

        mMainHandler.post(() -> dispatchRemoteAccepted(remoteInvitation));
    }

    @Override
    public void onRemoteInvitationCanceled(RemoteInvitation remoteInvitation) {
        LogUtil.d(TAG, " onRemoteInvitationCanceled -->  (告诉被叫) 主叫已取消呼叫邀请");
        LogUtil.d(TAG, " mRemoteInvitation = " + remoteInvitation.getCallerId() + "----" + remoteInvitation.getContent() + "-----" + remoteInvitation.getChannelId() + "----" + remoteInvitation.getState() + "----" + remoteInvitation.getResponse());


        // Everything after the event post runs only when the caller id matches the stored
        // invitation. A cancellation from another caller therefore cannot reset the current call,
        // and nothing happens when no invitation is stored.
        postLeakCallEvent();
        if (mRemoteInvitation != null && (remoteInvitation.getCallerId().equals(mRemoteInvitation.getCallerId()))) {

            mRemoteInvitation = remoteInvitation;

            mMainHandler.post(() -> dispatchRemoteCanceled(remoteInvitation));
            resetData();
        }
    }

    @Override
    public void onRemoteInvitationFailure(RemoteInvitation remoteInvitation, final int i) {
        LogUtil.d(TAG, " onRemoteInvitationFailure -->  (告诉被叫) 来自主叫的呼叫邀请失败");

        LogUtil.d(TAG, " mRemoteInvitation = " + remoteInvitation.getCallerId() + "----" + remoteInvitation.getContent() + "-----" + remoteInvitation.getChannelId() + "----" + remoteInvitation.getState() + "----" + remoteInvitation.getResponse());

        postLeakCallEvent();
        // Same caller-id guard as cancellation; on a match the failure is dispatched and the state
        // reset.
        if (mRemoteInvitation != null && (remoteInvitation.getCallerId().equals(mRemoteInvitation.getCallerId()))) {

            mRemoteInvitation = remoteInvitation;

            mMainHandler.post(() -> dispatchRemoteFailure(remoteInvitation, i));
            resetData();
        }
    }

    @Override
    public void onRemoteInvitationReceived(final RemoteInvitation remoteInvitation) {
        LogUtil.d(TAG, "onRemoteInvitationReceived -->> (返回给被叫)收到一个呼叫邀请 --");
        if (mRemoteInvitation != null) {
            LogUtil.d(TAG, " mRemoteInvitation = " + mRemoteInvitation.getState());
        }
        LogUtil.d(TAG, " mRemoteInvitation = " + remoteInvitation.getCallerId() + "----" + remoteInvitation.getContent() + "-----" + remoteInvitation.getChannelId() + "----" + remoteInvitation.getState() + "----" + remoteInvitation.getResponse());


        // While connected (callState 1), a new invitation is ignored here without any reply.
        if (callState == 1) {
            LogUtil.d(TAG, " 通话中，忽略新的呼叫邀请 ");
            return;
        }

        // Clears the earlier state, including leaving a joined channel, before the new invitation
        // is stored as pending (state 0).
        resetData();

        setCallState(0);


        // 设置被叫的通话状态
        mRemoteInvitation = remoteInvitation;

        channelId = mRemoteInvitation.getChannelId();

        // Missing keys give "", 0 or false. Empty or non-JSON content leaves toNick and toAvatar
        // empty as resetData left them, while callType, callFrom defaults, toImAccount and
        // toUserId keep whatever they held.
        try {
            if (!TextUtils.isEmpty(mRemoteInvitation.getContent())) {
                JSONObject jsonObject = new JSONObject(mRemoteInvitation.getContent());
                toImAccount = jsonObject.optString(CallConstants.KEY_IM_ACCOUNT);
                toNick = jsonObject.optString(CallConstants.KEY_NICK_NAME);
                toAvatar = jsonObject.optString(CallConstants.KEY_AVATAR);
                toUserId = jsonObject.optInt(CallConstants.KEY_CHAT_USER_ID);
                callType = jsonObject.optInt(CallConstants.KEY_CALL_TYPE);
                callFrom = jsonObject.optInt(CallConstants.KEY_CALL_FROM);
                // Missing face support counts as false here, unlike the field's default of true.
                supportFace = jsonObject.optBoolean(CallConstants.KEY_CALL_SUPPORT_FACE, false);
                speedCall = jsonObject.optBoolean(CallConstants.KEY_SPEED_CALL, false);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            LogUtil.d(TAG, "onRemoteInvitationReceived:  " + e.getMessage());
        }

        hideMatchFloatBoxes(); // 如果用户在悬浮窗匹配的场景也是需要隐藏悬浮框的


        // Screen wake-up is posted to the main thread, while the call screens below are started
        // from the current thread.
        mMainHandler.post(() -> {
            wakeUpAndSetTop();
        });
        LogUtil.d(TAG, "onRemoteInvitationReceived -->> (返回给被叫)收到一个呼叫邀请 --" + peerGender + "---" + callFrom);

        // Video starts inspection, then either auto-answers a heart-origin speed call and joins
        // the video channel, or opens the ringing VideoCallActivity. Voice opens
        // SoundCallActivity.
        if (callType == CallConstants.CALL_TYPE_VIDEO) {
            enableVideoInspect(); //鉴黄

            // 速联通话，直接接听并加入视频通话
            if (callFrom == CallConstants.CALL_FROM_HEART && speedCall) {
               AgoraCallHelper.getInstance().answerCall(new ResultCallback() {
                    @Override
                    public void onSuccess(Object responseInfo) {
                        AgoraCallHelper.getInstance().joinVideoCall();
                        speedCall = false;
                    }

                    // The empty onFailure adds nothing to the toast that answerCall already shows,
                    // and speedCall stays set.
                    @Override
                    public void onFailure(ErrorInfo errorInfo) {

                    }
                });
            } else {
                VideoCallActivity.toActivity();
            }
        } else {
            SoundCallActivity.toActivity();
        }

        // Posted last, after the call screen has been asked to open.
        mMainHandler.post(() -> dispatchRemoteReceived(remoteInvitation));
    }

    @Override
    public void onRemoteInvitationRefused(RemoteInvitation remoteInvitation) {
        LogUtil.d(TAG, " onRemoteInvitationRefused-->> (告诉被叫)拒绝呼叫邀请成功");
        LogUtil.d(TAG, " mRemoteInvitation = " + remoteInvitation.getCallerId() + "----" + remoteInvitation.getContent() + "-----" + remoteInvitation.getChannelId() + "----" + remoteInvitation.getState() + "----" + remoteInvitation.getResponse());


        // The refusal hint is written for normal calls whether or not the caller id matches. The
        // dispatch and reset use the same guard as cancellation.
        if (callFrom == CallConstants.CALL_FROM_NORMAL) {
            setMessage(toImAccount, 3, "已拒绝");
        }

        if (mRemoteInvitation != null && (remoteInvitation.getCallerId().equals(mRemoteInvitation.getCallerId()))) {
            mRemoteInvitation = remoteInvitation;

            mMainHandler.post(() -> dispatchRemoteRefused(remoteInvitation));
            resetData();
        }
    }

    /**
     * 创建声网 RTC 实例
     */

    public void createEngine() {

        // Creates the engine only once and enables video, audio and the microphone; later calls
        // reuse it. If creation throws, mRtcEngine stays null and the engine methods here quietly
        // do nothing.
        LogUtil.d(TAG, "  createEngine-->>>  ");

        try {
            if (mRtcEngine == null) {
                RtcEngineConfig config = new RtcEngineConfig();
                config.mContext = MyApplication.getInstance();
                config.mAppId = AppConfig.agoraAppId;
                config.mEventHandler = mEngineEventHandler;
                mRtcEngine = RtcEngine.create(config);
                mRtcEngine.enableVideo();
                mRtcEngine.enableAudio();
                mRtcEngine.enableLocalAudio(true);
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.d(TAG, "  createEngine-->>>  Exception = " + e.getMessage());
        }
    }

    public void enableLocalAudio(boolean isEnable) { // 开启关闭麦克风

        // openLocalAudio changes only when an engine exists, so the flag follows what was applied
        // to the engine.
        if (mRtcEngine != null) {
            int audioStatus = mRtcEngine.enableLocalAudio(isEnable);
            LogUtil.d(" audioStatus = " + audioStatus);
            openLocalAudio = isEnable;
        }
    }

    public void enableSpeaker(boolean isOpen) { // 开启关闭扬声器
        if (mRtcEngine == null) {
            return;
        }

        // The flag is stored before the engine call; onAudioRouteChanged may change it again once
        // the route actually switches.
        openSpeaker = isOpen;
        mRtcEngine.setEnableSpeakerphone(isOpen);
    }

    public int getCallFrom() {
        return callFrom;
    }

    public int getCallState() {
        return callState;
    }

    public int getCallType() {
        return callType;
    }

    public String getChannelId() {
        return channelId;
    }

    public boolean getCheck_break() {
        return checkBreak;
    }

    public int getFormSystem() {
        return formSystem;
    }

    public JhConfigBean getJhConfigBean() {
        return jhConfigBean;
    }

    public LocalInvitation getLocalInvitation() {
        return mLocalInvitation;
    }

    public RemoteInvitation getRemoteInvitation() {
        return mRemoteInvitation;
    }

    public RtcEngine getRtcEngine() {
        return mRtcEngine;
    }

    public long getTime() {
        return callTime;
    }

    public String getToAvatar() {
        // Never returns null; a null avatar comes back as an empty string.
        if (toAvatar == null)
            return "";
        return toAvatar;
    }

    public String getToImAccount() {
        return toImAccount;
    }

    public String getToNick() {

        if (toNick == null)
            return "";
        return toNick;
    }

    public int getToUserId() {
        return toUserId;
    }

    public int getUid() {
        return uid;
    }

    public int getmRouting() {
        return mRouting;
    }

    /**
     * 挂断当前通话：邀请中则取消或拒绝邀请，通话中则离开频道，其余情况只重置数据
     *
     * @param callback 回调
     */
    public void handUpAllCall(final HangUpCallback callback) {

        LogUtil.d(TAG, "  handUpAllCall -->> mCallState = " + callState);

        // Pending (0): a stored outgoing invitation is cancelled, otherwise a stored incoming one
        // is refused. On either RTM result the server is told, the state reset and the callback
        // posted to the main thread; onError follows an RTM failure even though the local state is
        // cleared.
        switch (callState) {
            case 0:

                if (mRtmClient != null && mLocalInvitation != null) {

                    mRtmClient.getRtmCallManager().cancelLocalInvitation(mLocalInvitation, new ResultCallback<Void>() {
                        @Override
                        public void onSuccess(Void responseInfo) {

                            LogUtil.d(" 主叫取消邀请  onSuccess ");

                            sendStopCallRequest();
                            resetData();

                            if (callback != null) {
                                mMainHandler.post(callback::onSuccess);
                            }
                        }

                        @Override
                        public void onFailure(ErrorInfo errorInfo) {

                            LogUtil.d(" 主叫取消邀请 onFailure ");

                            sendStopCallRequest();
                            resetData();
                            if (callback != null) {
                                mMainHandler.post(callback::onError);
                            }
                        }
                    });
                } else if (mRtmClient != null && mRemoteInvitation != null) {
                    mRtmClient.getRtmCallManager().refuseRemoteInvitation(mRemoteInvitation, new ResultCallback<Void>() {
                        @Override
                        public void onSuccess(Void responseInfo) {

                            LogUtil.d(TAG, " 被叫拒接 onSuccess ");

                            sendStopCallRequest();
                            resetData();
                            if (callback != null) {
                                mMainHandler.post(callback::onSuccess);
                            }
                        }

                        @Override
                        public void onFailure(ErrorInfo errorInfo) {
                            LogUtil.d(TAG, " 被叫拒接 onFailure ");

                            sendStopCallRequest();
                            resetData();
                            if (callback != null) {
                                mMainHandler.post(callback::onError);
                            }
                        }
                    });
                } else {
                    // Pending with no invitation stored: reset, then onSuccess on the current
                    // thread.
                    resetData();

                    if (callback != null) {
                        callback.onSuccess();
                    }
                }
                break;
            case 1:

                // Connected (1): leaving the channel also reports the hang-up. A leave code of 0
                // gives the success toast and callback. If no channel was joined, the code kept
                // from an earlier leave decides.
                int status = userLeaveChannel();

                if (status == 0) {

                    ToastUtil.showToast("已挂断通话");
                    if (callback != null) {
                        callback.onSuccess();
                    }
                } else {
                    ToastUtil.showToast("挂断通话失败,请重试");
                    if (callback != null) {
                        callback.onError();
                    }
                }

                // The float box is hidden for connected and idle states, but not for pending
                // calls.
                hideFloatBox();
                break;
            // Any other state only resets and reports success.
            default:
                resetData();

                if (callback != null) {
                    callback.onSuccess();
                }
                hideFloatBox();
                break;
        }

    }

    public boolean isFromLocal() {
        return fromLocal;
    }

    public boolean isOpenLocalAudio() {
        return openLocalAudio;
    }

    public boolean isOpenSpeaker() {
        return openSpeaker;
    }

    public boolean isShowFloatBox() {
        return showFloatBox;
    }

    public boolean isSupportFace() {
        return supportFace;
    }

    /**
     * 加入频道
     *
     * @param channel 频道号
     * @return 结果
     */

    public boolean joinChannel(String channel) {

        // Joins with a null token and this user's id as the RTC uid. joinedChannel is set only on
        // a 0 return, so leaveChannelIfJoined knows whether to leave. Returns false without an
        // engine.
        boolean result = false;
        if (mRtcEngine != null) {

            LogUtil.d(TAG, "  joinChannel -->> channelId = " + channel + " userId = " +  Shareds.getInstance().getUserId());

            int joinStatus = mRtcEngine.joinChannel(null, channel, "Extra Optional Data", Shareds.getInstance().getUserId()); //创建、加入频道

            LogUtil.d(TAG, " joinChannel -->> joinStatus = " + joinStatus);

            if (joinStatus == 0) {
                joinedChannel = true;
            }

            result = joinStatus == 0;
        }
        return result;
    }

    /**
     * Joins the channel id stored by the invitation flow; the join result is not checked.
     */
    public void joinSoundCall() { // 加入频道
        createEngine();
        joinChannel(channelId);
    }

    /**
     * 加入频道
     */
    public void joinVideoCall() {

        // The engine must exist before inspection and the local video setup, and both must be in
        // place before joining. Face mode also switches to the live-broadcast profile as
        // broadcaster.
        createEngine();
        enableVideoInspect(); //鉴黄
        if (supportFace) {
            AgoraVideoHelper.getInstance().setFaceLocal(); // 设置人脸通话
            AgoraCallHelper.getInstance().setChannelProfile();
        } else {
            AgoraVideoHelper.getInstance().setAgoraLocal();
        }

        joinChannel(channelId);
    }

    /**
     * Preview is skipped for voice calls, so the result depends on callType at the moment of the
     * call. The return code is only logged.
     */
    public void openPerView(boolean isOpen) {

        if (mRtcEngine == null) {
            LogUtil.d(TAG, " mRtcEngine = null ");
            return;
        }

        if (callType == CallConstants.CALL_TYPE_VOICE) {
            return;
        }

        int status;
        if (isOpen) {
            status = mRtcEngine.startPreview();
        } else {
            status = mRtcEngine.stopPreview();
        }

        LogUtil.d(TAG, " 是否 成功开启/关闭预览 = isOpen = " + isOpen + " status = " + status);

    }

    /**
     * 刷新通话
     */
    public void refreshCall() {

        // Runs only for a connected call. It posts chat_user_id and call_type (1 for video, 0
        // otherwise) to the checking endpoint and only logs the result. The call timer triggers
        // it.
        if (callState != 1) {
            LogUtil.d("刷新通话状态 refreshCall --> 非通话中 callState = " + callState);
            return;
        }

        LogUtil.d(TAG, " 刷新通话状态 refreshCall --> chat_user_id = " + AgoraCallHelper.getInstance().getToUserId() + " ,call_type =" + callType);
        PostRequest<LzyResponse> request = OkGo.<LzyResponse>post(AppConfig.callCheckingUrl)
                .params("chat_user_id", AgoraCallHelper.getInstance().getToUserId())
                .params("call_type", AgoraCallHelper.getInstance().getCallType() == CallConstants.CALL_TYPE_VIDEO ? 1 : 0);
        request.tag(MyApplication.getInstance()).execute(new JsonCallback<LzyResponse>() {
            @Override
            public void onError(Response<LzyResponse> response) {
                super.onError(response);

                LogUtil.d(TAG, " refreshCall -->> onError");
            }

            @Override
            public void onSuccess(Response<LzyResponse> response) {

                LogUtil.d(TAG, " refreshCall -->> onSuccess");
            }
        });
    }

    /**
     * Clears the per-call state but keeps channelId, callType, toImAccount, toUserId, supportFace,
     * showFloatBox, leaveYellow and jhConfigBean. The hang-up report and CallDataHolder still read
     * the peer, type and channel after a reset.
     */
    public void resetData() {

        LogUtil.d(" resetData-->> ");

        callTime = 0;
        callFrom = 0;
        uid = 0;
        toNick = "";
        toAvatar = "";
        formSystem = 0;
        // Agora info
        mRemoteInvitation = null;
        mLocalInvitation = null;
        callState = -1;
        mRouting = -1;
        openSpeaker = true;
        fromLocal = false;
        openLocalAudio = true;
        speedCall = false;

        // Cancelling here stops the one-second ticks, so no refreshCall or time update follows a
        // reset.
        if (timer != null) {
            timer.cancel();
            callTime = 0;
            timer = null;
        }

        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }

        // Leaving here sets leaveChannelStatus, which userLeaveChannel then returns and reports.
        leaveChannelIfJoined();


        // Example: resets at t=1000 ms and t=1200 ms pause face detection once. A third reset at
        // 1450 ms is skipped too, because the stamp moved to 1200, and one at 1800 ms pauses
        // again.
        if ((System.currentTimeMillis() - lastResetTime) > 300) { // 300ms 内重复调用时不重复暂停人脸检测
            lastResetTime = System.currentTimeMillis();
            AgoraVideoHelper.getInstance().onFacePause(); // 暂停人脸检测
        } else {
            lastResetTime = System.currentTimeMillis();
        }
    }


    /**
     * @param toImAccount 被叫的会话信息
     * @param callFrom    呼叫来源
     */
    public void sendSoundCall(ConversationBean toImAccount, int callFrom) {

        // callType is set before resetData because leaving a previous channel stops its preview
        // only for non-voice types. callFrom is assigned after resetData, which zeroes it.
        callType = CallConstants.CALL_TYPE_VOICE;
        resetData();

        this.callFrom = callFrom;
        speedCall = false;

        sendInvitation(toImAccount, new ResultCallback<Void>() {
            @Override
            public void onSuccess(Void aVoid) {

                // The call screen opens only for CALL_FROM_NORMAL, read from the field when the
                // callback fires; a failure only shows a toast.
                if (AgoraCallHelper.getInstance().getCallFrom() == CallConstants.CALL_FROM_NORMAL) {
                    SoundCallActivity.toActivity();
                }

            }

            @Override
            public void onFailure(ErrorInfo errorInfo) {
                ToastUtil.showToast(CallConstants.MSG_CALL_FAILED);
            }
        });
    }

    /**
     * 开启视频通话
     *
     * @param toImAccount 被叫的会话信息
     * @param callFrom    呼叫来源
     * @param jh          鉴黄配置
     */
    public void sendVideoCall(ConversationBean toImAccount, final int callFrom, JhConfigBean jh) {

        // Same order as sendSoundCall, plus the inspection config. The success check uses the
        // final callFrom argument, not the field.
        callType = CallConstants.CALL_TYPE_VIDEO;
        resetData();
        setJhConfigBean(jh);
        this.callFrom = callFrom;
        speedCall = false;
        sendInvitation(toImAccount, new ResultCallback<Void>() {
            @Override
            public void onSuccess(Void aVoid) {

                if (callFrom == CallConstants.CALL_FROM_NORMAL) {
                    VideoCallActivity.toActivity();
                }
            }

            @Override
            public void onFailure(ErrorInfo errorInfo) {
                ToastUtil.showToast(CallConstants.MSG_CALL_FAILED);
            }
        });
    }

    public void setCallState(int callState) {
        this.callState = callState;
    }

    /**
     * 初始化通话频道号
     *
     * @param channelId 频道号
     */
    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    /**
     * 直播设置
     */
    public void setChannelProfile() {

        if (mRtcEngine != null) {
            mRtcEngine.setChannelProfile(1);  // CHANNEL_PROFILE_LIVE_BROADCASTING: 直播模式
            mRtcEngine.setClientRole(1);   // CLIENT_ROLE_BROADCASTER: 主播
        }

    }

    public void setCheck_break(boolean check_break) {
        this.checkBreak = check_break;
    }

    public void setFormSystem(int formSystem) {
        this.formSystem = formSystem;
    }

    public void setFromLocal(boolean fromLocal) {
        this.fromLocal = fromLocal;
    }

    /**
     * Replaces the single RTC listener; null detaches the call screen, so later events are
     * dropped.
     */
    public void setIRtcListener(IRtcEngineEventHandler mRTCListener) {
        this.mRTCListener = mRTCListener;
        if (mRTCListener == null) {
            LogUtil.d(" setIRtcListener null ");
        } else {
            LogUtil.d(" setIRtcListener 不为空 ");
        }
    }

    public void setJhConfigBean(JhConfigBean jhConfigBean) {
        this.jhConfigBean = jhConfigBean;
    }

    public void setLeaveYellow(int i) {
        this.leaveYellow = i;
    }

    public void setLocalInvitation(LocalInvitation localInvitation) {
        this.mLocalInvitation = localInvitation;
    }

    /**
     * @param toImAccount to
     * @param status      // 0通话时长 2已取消/未接听 3已拒绝
     * @param content     内容
     */
    public void setMessage(final String toImAccount, int status, final String content) {

        // Builds a voice or a video hint by callType, with msg_type 7, media_type 0 and the given
        // status and text, and sends it to toImAccount through RongIMClient.
        LogUtil.d(TAG, "  setMessage -->  content = " + content);

        Message message;
        if (callType == CallConstants.CALL_TYPE_VOICE) {
            CustomTellHintBean customTellHintBean = new CustomTellHintBean();
            customTellHintBean.setMsg_type(7);
            CustomTellHintBean.ExtInfoBean extInfoBean = new CustomTellHintBean.ExtInfoBean();
            extInfoBean.setMedia_type(0);
            extInfoBean.setConnect_status(status);
            extInfoBean.setContent(content);
            customTellHintBean.setExt_info(extInfoBean);
            message = new CustomTellHintMessage(customTellHintBean, toImAccount);
        } else {
            CustomVideoHintBean customVideoHintBean = new CustomVideoHintBean();
            customVideoHintBean.setMsg_type(7);
            CustomVideoHintBean.ExtInfoBean extInfoBean = new CustomVideoHintBean.ExtInfoBean();
            extInfoBean.setMedia_type(0);
            extInfoBean.setConnect_status(status);
            extInfoBean.setContent(content);
            customVideoHintBean.setExt_info(extInfoBean);
            message = new CustomVideoHintMessage(customVideoHintBean, toImAccount);
        }

        // Each send stage, attached, success and error, is posted as a CallHangEvent tagged with
        // its state name; success also passes the message to MessageEvent.
        RongIMClient.getInstance().sendMessage(message.getMessage(), null, null, new IRongCallback.ISendMessageCallback() {
            @Override
            public void onAttached(io.rong.imlib.model.Message message) {
                CallHangEvent hangEvent = new CallHangEvent();
                hangEvent.setMessage(message);
                hangEvent.setToImAcount(toImAccount);
                hangEvent.setState("onAttached");
                EventBus.getDefault().post(hangEvent);
            }

            @Override
            public void onSuccess(io.rong.imlib.model.Message message) {
                LogUtil.d(TAG, " 消息发送  onSuccess ");

                MessageEvent.getInstance().onNewMessage(message);
                CallHangEvent hangEvent = new CallHangEvent();
                hangEvent.setMessage(message);
                hangEvent.setToImAcount(toImAccount);
                hangEvent.setContent(content);
                hangEvent.setState("onSuccess");
                EventBus.getDefault().post(hangEvent);
            }

            @Override
            public void onError(io.rong.imlib.model.Message message, RongIMClient.ErrorCode errorCode) {
                LogUtil.d(TAG, " 消息发送  onError -->> errorCode = " + errorCode.getMessage());

                CallHangEvent hangEvent = new CallHangEvent();
                hangEvent.setMessage(message);
                hangEvent.setToImAcount(toImAccount);
                hangEvent.setContent(content);
                hangEvent.setState("onError");
                hangEvent.setErrorCode(errorCode);
                EventBus.getDefault().post(hangEvent);
            }
        });
    }

    public void setOpenSpeaker(boolean openSpeaker) {
        this.openSpeaker = openSpeaker;
    }

    /**
     * Replaces the single invitation listener that the dispatch helpers call.
     */
    public void setRtmCallListener(RtmCallEventListener mRtmCallListener) {

        if (mRtmCallListener == null) {
            LogUtil.d(TAG, " setCallListener -->> null ");
        } else {
            LogUtil.d(TAG, " setCallListener -->> 不为空 ");
        }
        this.rtmCallListener = mRtmCallListener;
    }


    public void setShowFloatBox(boolean showFloatBox) {
        this.showFloatBox = showFloatBox;
    }

    public void setSupportFace(boolean supportFace) {
        this.supportFace = supportFace;
    }

    /**
     * Receives timeText once per second, on the main thread, while the call timer runs.
     */
    public void setTimeCallBack(TimeListener timeCallback) {
        this.timeCallback = timeCallback;
    }

    public void setToAvatar(String toAvatar) {
        this.toAvatar = toAvatar;
    }

    public void setToImAccount(String toImAccount) {
        this.toImAccount = toImAccount;
    }

    public void setToNick(String toNick) {
        this.toNick = toNick;
    }

    public void setToUserId(int toUserId) {
        this.toUserId = toUserId;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    /**
     * 视频直播设置
     */
    public void setVideoSource() {

        // Replaces the engine's camera source with CustomVideoSource.
        if (mRtcEngine != null) {
            LogUtil.d(TAG, "  setVideoSource -->>" + channelId);

            mRtcEngine.setVideoSource(new CustomVideoSource());

        }
    }

    //--------------------- 速联通电话相关--------------------------------------------------------------

    /**
     * 速联视频呼叫
     *
     * @param toImAccount 被叫的会话信息
     */
    public void speedVideoCall(ConversationBean toImAccount, final int callFrom, JhConfigBean jh) {

        // Speed-connect video call, with the same reset order as sendVideoCall. It records the
        // peer's gender and sets speedCall so the payload asks for auto-answer; on success
        // VideoCallActivity opens whatever callFrom is.
        callType = CallConstants.CALL_TYPE_VIDEO;
        resetData();
        setJhConfigBean(jh);
        this.callFrom = callFrom;
        peerGender = toImAccount.getGender();
        speedCall = true;
        sendSpeedInvitation(toImAccount, new ResultCallback<Void>() {
            @Override
            public void onSuccess(Void aVoid) {

                VideoCallActivity.toActivity();
            }

            @Override
            public void onFailure(ErrorInfo errorInfo) {
                ToastUtil.showToast(CallConstants.MSG_CALL_FAILED);
            }
        });
    }

    /**
     * Ticks every second on a Timer thread, starting at once. Each tick first refreshes when
     * callTime is at least 5 and a multiple of 10, that is on ticks that see 10, 20, 30, then adds
     * one and formats the text.
     */
    public void startDownTime() {

        callTime = 0;

        timerTask = new TimerTask() {
            private void postTimeUpdate() {
                if (timeCallback != null) {
                    timeCallback.getTime(timeText);
                }
            }

            @Override
            public void run() {
                // 延时 定时刷新通话状态
                if (callTime >= 5 && callTime % 10 == 0) {
                    refreshCall();
                }

                callTime++;
                LogUtil.d("startDownTime", " mTime =  " + callTime);
                if (callTime >= 3600) {
                    // Example: 3725 s gives "1:02:05" (3725/3600 = 1, 125/60 = 2, remainder 5);
                    // 125 s takes the branch below and gives "02:05".
                    timeText = String.format("%d:%02d:%02d", callTime / 3600, callTime % 3600 / 60, callTime % 60);
                } else {
                    timeText = String.format("%02d:%02d", callTime % 3600 / 60, callTime % 60);
                }

                // The text is computed on the timer thread and delivered on the main thread.
                mMainHandler.post(() -> postTimeUpdate());
            }
        };

        timer = new Timer();
        timer.schedule(timerTask, 0, 1000);
    }

    /**
     * 结束通话/取消通话的Http请求
     *
     * @param toImAccount to
     * @param isSend      主叫
     */
    public void stopHttpConnectCall(final String toImAccount, final boolean isSend, int yellow) {

        // Reports the end of a connected call. callType 0 uses hangupCallUrl and any other value
        // hangupVideoUrl, sending the peer id, the leave code and the yellow flag.
        LogUtil.d(TAG, " stopHttpConnectCall toUserId = " + toUserId +
                ", channelId = " + channelId +
                ", leaveChannelStatus = " + leaveChannelStatus +
                " isSender = " + isSend +
                ", callType = " + callType);

        String hangUpAddress;

        if (callType == 0) {
            hangUpAddress = AppConfig.hangupCallUrl;
        } else {
            hangUpAddress = AppConfig.hangupVideoUrl;
        }

        PostRequest<LzyResponse<EndCallBean>> request = OkGo.<LzyResponse<EndCallBean>>post(hangUpAddress)
                .params("chat_user_id", toUserId)
                .params("agora_status", leaveChannelStatus)
                .params("isYellowHangup", yellow);
        request.tag(MyApplication.getInstance()).execute(new JsonCallback<LzyResponse<EndCallBean>>() {
            @Override
            public void onError(Response<LzyResponse<EndCallBean>> response) {
                super.onError(response);

                LogUtil.d(TAG, " stopHttpConnectCall onError -->> ");
            }

            @Override
            public void onSuccess(Response<LzyResponse<EndCallBean>> response) {

                // With a body present, the caller side writes the duration hint, and a call longer
                // than 1 minute posts CallEvaluateEvent (2 minutes does, 1 does not); the log file
                // is then flushed. An empty body or an error only logs.
                if (response != null && response.body().data != null) {
                    LogUtil.d(TAG, " stopHttpConnectCall onSuccess -->> isSend = " + savedFromLocal + "  data = " + new Gson().toJson(response.body().data));
                    if (isSend) {
                        setCallTimeMessage(toImAccount, response.body().data.getCall_minutes());
                    }

                    if (response.body().data.getCall_minutes() > 1) {
                        EventBus.getDefault().post(new CallEvaluateEvent(response.body().data.getCall_minutes()));
                    }

                    flushLogFile();
                }
            }
        });
    }

    /**
     * Full hang-up. The caller flag, peer id, type and channel go to CallDataHolder before
     * resetData, the server is sent the saved values, and leaveYellow is cleared. Returns
     * leaveChannelStatus from the leave inside resetData; handUpAllCall treats 0 as success.
     */
    public int userLeaveChannel() {

        LogUtil.d(" userLeaveChannel -->> ");

        // Must precede resetData, which sets fromLocal to false.
        savedFromLocal = fromLocal;

        CallDataHolder.getInstance().setUserId(toUserId);  // 离开时保存用户id
        CallDataHolder.getInstance().setCallType(callType);

        CallDataHolder.getInstance().setFormLocal(fromLocal);
        CallDataHolder.getInstance().setChannel_id(channelId);

        resetData();

        LogUtil.d(TAG, " stopHttpConnectCall -->> ");
        // toImAccount and toUserId survive resetData, so the report still addresses the peer of
        // the call that just ended.
        stopHttpConnectCall(toImAccount, savedFromLocal, leaveYellow);
        setLeaveYellow(0);
        LogUtil.d(" END_ALL_CALL ");
        return leaveChannelStatus;
    }

    /**
     * Same reset without CallDataHolder. The server report is sent only when asked; logout passes
     * false.
     */
    public void userLeaveChannel(boolean isSendStopRequest) { // 离开频道

        LogUtil.d(TAG, " isFromLocal =  " + fromLocal);

        savedFromLocal = fromLocal;

        resetData();
        if (isSendStopRequest) {

            stopHttpConnectCall(toImAccount, savedFromLocal, leaveYellow); // 存本地变量
            setLeaveYellow(0);
        }
    }
}
