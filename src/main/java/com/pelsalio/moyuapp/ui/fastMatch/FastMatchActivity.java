/*
 * Runs the screen of a random-match call. onCreate shows the user's own profile and the matched
 * callee from FastMatchManager, starts the wave animation and registers itself as the call-event
 * listener. The outcome of the outgoing invitation drives the rest: acceptance joins the voice or
 * video channel and opens the call screen. A refusal calls nextMatch, which fetches another user,
 * stores it in FastMatchManager and sends a new invitation. Leaving by the back path hangs up,
 * while toSmall hands off to the floating box without hanging up.
 */
package com.pelsalio.moyuapp.ui.fastMatch;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.pelsalio.moyuapp.MyApplication;
import com.pelsalio.moyuapp.bean.login.LoginBean;
import com.pelsalio.moyuapp.bean.message.CallBean;
import com.pelsalio.moyuapp.bean.db.ConversationBean;
import com.pelsalio.moyuapp.callback.JsonCallback;
import com.pelsalio.moyuapp.callback.LzyResponse;
import com.pelsalio.moyuapp.callhelper.AgoraCallHelper;
import com.pelsalio.moyuapp.callhelper.CallConstants;
import com.pelsalio.moyuapp.databinding.ActivityFastMatchBinding;
import com.pelsalio.moyuapp.ui.video.VideoCallActivity;
import com.pelsalio.moyuapp.ui.voice.SoundCallActivity;
import com.pelsalio.moyuapp.utils.ImageLoadeUtils;
import com.pelsalio.moyuapp.utils.Shareds;
import com.pelsalio.moyuapp.utils.ToastUtil;

import app.config.AppConfig;
import io.agora.rtm.LocalInvitation;
import io.agora.rtm.RemoteInvitation;
import io.agora.rtm.RtmCallEventListener;

/**
 * Random match screen: shows the caller and the matched user while the invitation rings. A refusal
 * asks the server for the next match; an accepted invitation opens the call screen.
 */
public class FastMatchActivity extends AppCompatActivity implements RtmCallEventListener {

    private static final String CALL_TYPE = "callType";
    private static final String FROM_SMALL = "fromSmall";

    private ActivityFastMatchBinding binding;
    private int callType;

    /**
     * callType 0 is voice, 1 video. fromSmall is true when the floating box reopens the screen, so
     * the running invitation is kept.
     */
    public static void toActivity(int callType, boolean fromSmall) {
        Intent intent = new Intent(MyApplication.getInstance(), FastMatchActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(CALL_TYPE, callType);
        intent.putExtra(FROM_SMALL, fromSmall);
        MyApplication.getInstance().startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityFastMatchBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The screen stays on while the invitation rings.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // A missing extra counts as voice, and any value other than 0 as video.
        callType = getIntent().getIntExtra(CALL_TYPE, 0);
        binding.tvTitle.setText(callType == 0 ? "语音速配中" : "视频速配中");
        LoginBean.UserInfoBean myInfo = Shareds.getInstance().getMyInfo();
        if (myInfo != null) {
            ImageLoadeUtils.loadImage(this, myInfo.getAvatar(), binding.ivYourHead);
            binding.tvYourName.setText(myInfo.getNick_name());
        }
        // With no matched user yet, the callee side is left empty and a waiting note is shown.
        showMatchedUser();
        binding.waveView.setColor(Color.parseColor("#616DB0"));
        binding.waveView.start();
        binding.tvEnd.setOnClickListener(v -> onBackPressed());
        binding.tvToSmall.setOnClickListener(v -> toSmall());
        // Invitation events are routed to this activity from here on; the empty callbacks below
        // are the listener methods it leaves unused.
        AgoraCallHelper.getInstance().setRtmCallListener(this);
    }

    private void showMatchedUser() {
        CallBean callBean = FastMatchManager.getInstance().getCallBean();
        if (callBean == null || callBean.getUser_info() == null) {
            binding.tvNote.setText("正在为你寻找有缘人...");
            return;
        }
        ConversationBean user = callBean.getUser_info();
        ImageLoadeUtils.loadImage(this, user.getAvatar(), binding.ivToHead);
        binding.tvToName.setText(user.getNick_name());
        binding.tvNote.setText("已为你匹配到 " + user.getNick_name() + "，等待对方接听...");
    }

    /**
     * Hides this screen behind the floating box when overlays are allowed; the invitation keeps
     * ringing.
     */
    private void toSmall() {
        // Overlay permission exists from Android M on; without it the user is sent to the system
        // settings page and this screen stays open.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(this)) {
            ToastUtil.showToast("请先开启悬浮窗权限");
            startActivity(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION));
            return;
        }
        FastFloatBoxView.getInstance().showBoxFloatView(callType);
        // Finishing here does not hang up, because only onBackPressed does that.
        finish();
    }

    /**
     * Asks the server for the next user and calls them, as the home entry did for the first.
     */
    private void nextMatch() {
        // Every refusal leads here, so matching goes on user after user until one accepts, a
        // request fails or the user leaves.
        OkGo.<LzyResponse<CallBean>>post(AppConfig.callMatchUrl)
                .params("call_type", callType)
                .tag(this)
                .execute(new JsonCallback<LzyResponse<CallBean>>(false) {
                    @Override
                    public void onSuccess(Response<LzyResponse<CallBean>> response) {
                        // A reply that comes after the screen has closed, or that holds no user,
                        // is dropped: the previous callee stays shown and no new invitation is
                        // sent.
                        if (isFinishing() || isDestroyed() || response.body().data == null
                                || response.body().data.getUser_info() == null) {
                            return;
                        }
                        CallBean callBean = response.body().data;
                        // Stored before the invitation so that the floating box and
                        // showMatchedUser see the new callee.
                        FastMatchManager.getInstance().setCallBean(callBean);
                        if (callType == 0) {
                            AgoraCallHelper.getInstance().sendSoundCall(callBean.getUser_info(), CallConstants.CALL_FROM_SPEED_MATCH);
                        } else {
                            // For video, the helper is told whether the callee supports face
                            // effects (support_face equal to 1) before the call goes out with the
                            // returned config.
                            AgoraCallHelper.getInstance().setSupportFace(callBean.getSupport_face() == 1);
                            AgoraCallHelper.getInstance().sendVideoCall(callBean.getUser_info(), CallConstants.CALL_FROM_SPEED_MATCH, callBean.jHConfig);
                        }
                        showMatchedUser();
                    }

                    @Override
                    public void onError(Response<LzyResponse<CallBean>> response) {
                        super.onError(response);
                        // Any failure ends the match: after the toast, the back path hangs up and
                        // closes the screen.
                        if (!isFinishing()) {
                            ToastUtil.showToast("暂时没有匹配到合适的人");
                            onBackPressed();
                        }
                    }
                });
    }

    @Override
    public void onBackPressed() {
        // Leaving hangs up every call unless the helper's call state is 1.
        if (AgoraCallHelper.getInstance().getCallState() != 1) {
            AgoraCallHelper.getInstance().handUpAllCall(null);
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the wave animation started in onCreate.
        binding.waveView.stopImmediately();
    }

    @Override
    public void onLocalInvitationAccepted(LocalInvitation localInvitation, String callType) {
        // The call kind comes from this screen's own callType field, not from the string passed
        // in: 0 joins the voice channel, and anything else joins video.
        if (this.callType == 0) {
            AgoraCallHelper.getInstance().joinSoundCall();
            SoundCallActivity.toActivity();
        } else {
            AgoraCallHelper.getInstance().joinVideoCall();
            VideoCallActivity.toActivity();
        }
        // This screen closes once the call screen has been started.
        finish();
    }

    @Override
    public void onLocalInvitationRefused(LocalInvitation localInvitation, String responseType) {
        // A refusal that arrives after the screen has begun closing starts no new match.
        if (!isFinishing() && !isDestroyed()) {
            nextMatch();
        }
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
    public void onLocalInvitationCanceled(LocalInvitation localInvitation) {
    }

    @Override
    public void onLocalInvitationFailure(LocalInvitation localInvitation, int errorCode) {
    }
}
