/*
 * Runs the fast-match flow: it asks the server for a match, places a voice or video call to the
 * user it returns, and keeps matching until a call is accepted, the user stops, or a timer runs
 * out. startVideoSpeed starts or stops a round. On start, a permission check leads to requestCall,
 * which posts to the match endpoint and places the call through the shared call helper, while the
 * timer handler counts seconds. The presenter also receives call-invitation events and events
 * pushed through MessageEvent; a refused invitation or a host-change event triggers another
 * requestCall while the matching view still reports that it is matching. init must be called first
 * with the activity, and finish cancels requests, timers, calls and the observer.
 */
package com.pelsalio.moyuapp.ui.message.presenter;

import android.os.Handler;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.bean.login.LoginBean;
import com.pelsalio.moyuapp.bean.main.MessageEvent;
import com.pelsalio.moyuapp.bean.message.CallBean;
import com.pelsalio.moyuapp.callback.JsonCallback;
import com.pelsalio.moyuapp.callback.LzyResponse;
import com.pelsalio.moyuapp.callback.MyServerException;
import com.pelsalio.moyuapp.callhelper.AgoraCallHelper;
import com.pelsalio.moyuapp.callhelper.CallConstants;
import com.pelsalio.moyuapp.dialog.FastMatchCardDialog;
import com.pelsalio.moyuapp.dialog.FastMatchLevelDialog;
import com.pelsalio.moyuapp.dialog.FastMatchPhoneDialog;
import com.pelsalio.moyuapp.dialog.PayDialog;
import com.pelsalio.moyuapp.eventbean.EventBean;
import com.pelsalio.moyuapp.ui.fastMatch.FastMatchManager;
import com.pelsalio.moyuapp.ui.video.VideoCallActivity;
import com.pelsalio.moyuapp.ui.voice.SoundCallActivity;
import com.pelsalio.moyuapp.utils.PermissionUtils;
import com.pelsalio.moyuapp.utils.Shareds;
import com.pelsalio.moyuapp.utils.ToastUtil;
import com.pelsalio.moyuapp.view.MatchingView;

import listener.HangUpCallback;

import app.config.AppConfig;

import io.agora.rtm.LocalInvitation;
import io.agora.rtm.RemoteInvitation;
import io.agora.rtm.RtmCallEventListener;

import java.util.Observable;
import java.util.Observer;

import log.LogUtil;

import org.jetbrains.annotations.NotNull;

/**
 * 快速匹配 presenter
 */
public class CallMatchPresenter implements Observer, RtmCallEventListener {

    /**
     * Handler message ids: MSG_START_TIMER resets the counter and MSG_COUNT_TICK advances it.
     */
    private static final int MSG_COUNT_TICK = 120;
    private static final int MSG_START_TIMER = 15;

    private FragmentActivity activity;

    /**
     * 记录当前呼叫者
     */
    private CallBean callBean;

    private MatchingView matchingView;

    private int callMode;

    private final int requestId = 321;

    private PayDialog payDialog;

    public void init(FragmentActivity activity) {
        this.activity = activity;
    }


    /**
     * 开始或停止快速匹配
     */
    public void startVideoSpeed(MatchingView matchingView, boolean isStart) {
        // A null view returns before anything else and leaves the previously stored view in place.
        if (matchingView == null) {
            return;
        }
        this.matchingView = matchingView;
        // Call state 1 is treated as an ongoing call. In that state matching is neither started
        // nor stopped; only a toast is shown.
        if (AgoraCallHelper.getInstance().getCallState() == 1) {
            ToastUtil.showToast(activity.getString(R.string.msg_video_calling_str));
            return;
        }
        // Listeners are registered on every call, whether starting or stopping, which makes this
        // presenter the helper's call listener. Adding the same observer again has no effect in
        // java.util.Observable.
        addListeners();
        // A true isStart takes the stopping branch: match requests tagged with this presenter are
        // cancelled, the timer is cleared, any outgoing call is hung up and the wave is hidden.
        if (isStart) {
            // 停止匹配
            OkGo.getInstance().cancelTag(this);
            if (timerHandler != null) {
                timerHandler.removeCallbacksAndMessages(null);
            }

            if (AgoraCallHelper.getInstance().getCallState() != 1) {
                AgoraCallHelper.getInstance().handUpAllCall(null);
            }

            matchingView.visibilityWave(false, "");
        } else {
            // 开始匹配
            requestVideoPermission();
            // The timer starts one second later whether or not permission is granted or a request
            // is sent. Handling MSG_START_TIMER then schedules the first tick.
            timerHandler.sendEmptyMessageDelayed(MSG_START_TIMER, 1000);
        }
    }

    /**
     * 检查权限
     */
    private void requestVideoPermission() {
        LoginBean.UserInfoBean user = Shareds.getInstance().getMyInfo();
        if (user == null) {
            return;
        }

        // Only a user whose gender value is 0 goes on to the permission check and the match
        // request; for other users no request is sent, though the timer still runs.
        if (user.getGender() == 0) {
            PermissionUtils.checkVideoPermission(activity, aBoolean -> onVideoPermissionResult(aBoolean));
        }
    }

    private void onVideoPermissionResult(Boolean aBoolean) throws Exception {
        // Granted permission asks for a video match (call type 1); refusal only shows a toast.
        if (aBoolean) {
            requestCall(1);
        } else {
            ToastUtil.showToast(CallConstants.MSG_NEED_MIC_CAMERA_PERMISSION);
        }
    }

    private void requestCall(int callType) {
        try {
            OkGo.<LzyResponse<CallBean>>post(AppConfig.callMatchUrl)
                    .params("call_type", callType)
                    .tag(this)
                    .execute(new JsonCallback<LzyResponse<CallBean>>(false) {
                        @Override
                        public void onSuccess(Response<LzyResponse<CallBean>> response) {

                            // The reply is dropped once the activity is destroyed or finishing, so
                            // no call is placed from a closed screen.
                            if (activity != null && !activity.isDestroyed() && !activity.isFinishing()) {

                                if (response == null
                                        || null == response.body().data
                                        || null == response.body().data.getUser_info()) {
                                    return;
                                }
                                // The match is kept both here, for the avatar shown below, and in
                                // FastMatchManager, before the call is sent.
                                callBean = response.body().data;
                                // 马上打第一个匹配通话
                                FastMatchManager.getInstance().setCallBean(response.body().data);
                                // callType 0 places a voice call. Any other value places a video
                                // call, passing the face-support flag (1 means supported) and the
                                // jHConfig data from the reply.
                                if (callType == 0) {
                                    AgoraCallHelper.getInstance().sendSoundCall(response.body().data.getUser_info(),
                                            CallConstants.CALL_FROM_FAST_MATCH);
                                } else {
                                    AgoraCallHelper.getInstance().setSupportFace(response.body().data.getSupport_face() == 1);
                                    AgoraCallHelper.getInstance().sendVideoCall(response.body().data.getUser_info(),
                                            CallConstants.CALL_FROM_FAST_MATCH, response.body().data.jHConfig);
                                }

                                matchingView.visibilityWave(true, callBean.getUser_info().getAvatar());
                            }
                        }

                        @Override
                        public void onError(Response<LzyResponse<CallBean>> response) {
                            super.onError(response);
                            // Only server errors that carry a code are handled; other failures end
                            // here without changing the view.
                            if (response != null && response.getException() != null
                                    && response.getException() instanceof MyServerException) {
                                MyServerException exception = (MyServerException) response.getException();
                                if (exception != null) {
                                    switch (exception.getCode()) {
                                        // Codes 100010, 400016 and 400006 each open a dialog built
                                        // with the same call type. 400015 asks again at once for a
                                        // video match, with no delay and no retry limit.
                                        case 100010:
                                            new FastMatchPhoneDialog(activity, callType).show();
                                            break;
                                        // 重新请求匹配
                                        case 400015:
                                            requestCall(1);
                                            break;
                                        case 400016:
                                            new FastMatchLevelDialog(activity, callType).show();
                                            break;
                                        // 无匹配卡
                                        case 400006:
                                            new FastMatchCardDialog(activity, callType).show();
                                            break;
                                        // For any other code, matching is stopped through
                                        // onBackPressed and the wave is hidden, but only when no
                                        // call is ongoing; the server message is shown in every
                                        // case.
                                        default:
                                            if (AgoraCallHelper.getInstance().getCallState() != 1) {
                                                onBackPressed();
                                                matchingView.visibilityWave(false, "");
                                            }
                                            ToastUtil.showToast(exception.getMsg());
                                            break;
                                    }
                                }
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void addListeners() {
        LogUtil.d(" addListener -->> ");
        AgoraCallHelper.getInstance().setRtmCallListener(this);
        MessageEvent.getInstance().addObserver(this);
    }

    @Override
    public void onRemoteInvitationReceived(RemoteInvitation remoteInvitation) {

    }

    @Override
    public void onRemoteInvitationAccepted(RemoteInvitation remoteInvitation) {
    }

    @Override
    public void onRemoteInvitationRefused(RemoteInvitation remoteInvitation) {
    }

    @Override
    public void onRemoteInvitationCanceled(RemoteInvitation remoteInvitation) {

    }

    @Override
    public void onRemoteInvitationFailure(RemoteInvitation remoteInvitation, int errorCode) {

    }

    @Override
    public void onLocalInvitationReceivedByPeer(LocalInvitation localInvitation) {

    }

    @Override
    public void onLocalInvitationAccepted(LocalInvitation localInvitation, String callType) {
        LogUtil.d(" onLocalInvitationAccepted -->>  ");

        // Only calls placed by fast matching are joined here. The call type the helper recorded
        // selects the voice or video screen.
        if (AgoraCallHelper.getInstance().getCallFrom() == CallConstants.CALL_FROM_FAST_MATCH) {
            if (AgoraCallHelper.getInstance().getCallType() == CallConstants.CALL_TYPE_VOICE) {
                AgoraCallHelper.getInstance().joinSoundCall();
                SoundCallActivity.toActivity();
            } else {
                AgoraCallHelper.getInstance().joinVideoCall();
                VideoCallActivity.toActivity();
            }
        }
    }

    @Override
    public void onLocalInvitationRefused(LocalInvitation localInvitation, String responseType) {
        // 再次去找下一个人
        LogUtil.d(" onLocalInvitationRefused -->>  ");

        if (activity.isDestroyed() || activity.isFinishing()) {
            LogUtil.d("  isFinishing -->> ");
            return;
        }
        // A refusal moves on to the next candidate only while the view still reports that it is
        // matching, so a stopped round stays stopped.
        if(matchingView.getMatchingState()){
            requestCall(1);
        }
    }

    @Override
    public void onLocalInvitationCanceled(LocalInvitation localInvitation) {

    }

    @Override
    public void onLocalInvitationFailure(LocalInvitation localInvitation, int errorCode) {

    }

    /**
     * Counts MSG_COUNT_TICK messages at one per second. It is reset when the start message is
     * handled.
     */
    private int countTime = 0;

    /**
     * The handler is created without a looper argument, so its messages run on the looper of the
     * thread that constructs the presenter.
     */
    private Handler timerHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull @NotNull Message msg) {
            super.handleMessage(msg);

            if (msg.what == MSG_START_TIMER) {
                countTime = 0;
                timerHandler.sendEmptyMessageDelayed(MSG_COUNT_TICK, 1000);
            }
            if (msg.what == MSG_COUNT_TICK) {
                countTime = countTime + 1;
                LogUtil.d("  countTime =" + countTime);
                // Ticks reschedule until countTime reaches 180. The start message comes one second
                // after starting and each tick one second after the last, so the timer stops about
                // 181 seconds in; matching is ended then only if no call is ongoing.
                if (countTime < 180) {
                    timerHandler.sendEmptyMessageDelayed(MSG_COUNT_TICK, 1000);
                } else {
                    if (AgoraCallHelper.getInstance().getCallState() != 1) {
                        onBackPressed();
                    }
                }
            }
        }
    };

    /**
     * Stops timing and hangs up outgoing calls unless one is ongoing. Unlike finish, it leaves
     * pending requests and the observer in place.
     */
    public void onBackPressed() {
        if (timerHandler != null) {
            timerHandler.removeCallbacksAndMessages(null);
        }

        if (AgoraCallHelper.getInstance().getCallState() != 1) {
            AgoraCallHelper.getInstance().handUpAllCall(null);
        }
    }

    public void finish() {
        OkGo.getInstance().cancelTag(this);
        if (timerHandler != null) {
            timerHandler.removeCallbacksAndMessages(null);
        }

        if (AgoraCallHelper.getInstance().getCallState() != 1) {
            AgoraCallHelper.getInstance().handUpAllCall(null);
        }

        // Once the observer is removed, later pushed events no longer restart matching through
        // this presenter.
        MessageEvent.getInstance().deleteObserver(this);
    }

    @Override
    public void update(Observable observable, Object arg) {
        LogUtil.d("  透传 update -->> ");
        if (arg == null) return;

        if (arg instanceof EventBean) {
            EventBean bean = (EventBean) arg;
            LogUtil.d(" 透传 bean = " + bean.isChange_host_for_new());
            // A host-change event while matching hangs up all calls and then asks for a new video
            // match, whether the hang-up reports success or error.
            if (bean.isChange_host_for_new()) {
                if (null != matchingView) {
                    if(matchingView.getMatchingState()){
                        AgoraCallHelper.getInstance().handUpAllCall(new HangUpCallback() {
                            @Override
                            public void onError() {
                                LogUtil.d(" onError ");
                                requestCall(1);
                            }

                            @Override
                            public void onSuccess() {
                                LogUtil.d(" onSuccess ");
                                requestCall(1);
                            }
                        });
                    }
                }
            }
        }
    }
}
