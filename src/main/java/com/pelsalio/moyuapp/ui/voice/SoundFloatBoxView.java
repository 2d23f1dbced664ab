/*
 * Shows a floating box for a voice call kept through AgoraCallHelper and, while the box is up,
 * listens to that call. showBoxFloatView builds the box and then registers four things on
 * AgoraCallHelper and MessageEvent: the RTM invitation listener, the timer text callback, the RTC
 * handler and the observer. hideBoxFloatView clears all four with null and dismisses the box. Both
 * methods are guarded by isShowing, so repeated calls neither register twice nor clear twice. Call
 * events that end the call reach hideBoxFloatView through closeLater, which posts the close to
 * tvTime. Text updates also go through post, so the views are changed on their own thread.
 */
package com.pelsalio.moyuapp.ui.voice;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.pelsalio.moyuapp.MyApplication;
import com.pelsalio.moyuapp.bean.main.MessageEvent;
import com.pelsalio.moyuapp.callhelper.AgoraCallHelper;
import com.pelsalio.moyuapp.eventbean.EventBean;
import com.pelsalio.moyuapp.utils.ImageLoadeUtils;
import com.pelsalio.moyuapp.utils.ScreenUtils;
import com.pelsalio.moyuapp.view.floatWindow.BaseFloatView;

import java.util.Observable;
import java.util.Observer;

import io.agora.rtc.IRtcEngineEventHandler;
import io.agora.rtm.LocalInvitation;
import io.agora.rtm.RemoteInvitation;
import io.agora.rtm.RtmCallEventListener;

/**
 * Floating box of a minimised voice call: the peer's avatar and the call time (or that it still
 * rings); a tap reopens the voice call screen. While it rings, the peer's answer joins the call
 * from here; the box closes when the invitation fails, the peer leaves or the server ends the call.
 */
public class SoundFloatBoxView extends BaseFloatView implements Observer, RtmCallEventListener {

    private static SoundFloatBoxView instance;
    /**
     * Rebuilt on every showing; callbacks always write to the newest label.
     */
    private TextView tvTime;

    private SoundFloatBoxView() {
        super(MyApplication.getInstance());
    }

    public static synchronized SoundFloatBoxView getInstance() {
        if (instance == null) instance = new SoundFloatBoxView();
        return instance;
    }

    public void showBoxFloatView() {
        // A box that is already showing is left as it is, and its listeners are not added again.
        if (isShowing) return;
        AgoraCallHelper call = AgoraCallHelper.getInstance();
        int size = ScreenUtils.dip2px(getContext(), 64);
        LinearLayout box = new LinearLayout(getContext());
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER_HORIZONTAL);
        box.setBackgroundColor(Color.parseColor("#CC1E2531"));
        int padding = ScreenUtils.dip2px(getContext(), 8);
        box.setPadding(padding, padding, padding, padding);
        RoundedImageView avatar = new RoundedImageView(getContext());
        avatar.setOval(true);
        ImageLoadeUtils.loadImage(call.getToAvatar(), avatar);
        box.addView(avatar, new LinearLayout.LayoutParams(size, size));
        tvTime = new TextView(getContext());
        tvTime.setTextColor(Color.WHITE);
        // Call state 1 shows "in call"; any other state shows "waiting for answer" until the timer
        // callback or an accepted invitation replaces it.
        tvTime.setText(call.getCallState() == 1 ? "通话中" : "等待接听");
        box.addView(tvTime);
        floatView = box;
        // The box is closed before the call screen opens, so the box and the screen never show
        // together.
        setOnFloatClickListener(() -> {
            hideBoxFloatView();
            SoundCallActivity.toActivity();
        });
        MessageEvent.getInstance().addObserver(this);
        call.setRtmCallListener(this);
        // Ticks are ignored once the box has closed or when the time text is empty.
        call.setTimeCallBack(time -> {
            if (isShowing && !TextUtils.isEmpty(time)) tvTime.post(() -> tvTime.setText(time));
        });
        call.setIRtcListener(new IRtcEngineEventHandler() {
            @Override
            public void onUserOffline(int uid, int reason) {
                closeLater();
            }
        });
        show();
    }

    public void hideBoxFloatView() {
        // Closing a box that is not showing does nothing, so the listeners are cleared only once
        // per showing.
        if (!isShowing) return;
        AgoraCallHelper.getInstance().setRtmCallListener(null);
        AgoraCallHelper.getInstance().setTimeCallBack(null);
        AgoraCallHelper.getInstance().setIRtcListener(null);
        MessageEvent.getInstance().deleteObserver(this);
        dismiss();
    }

    private void closeLater() {
        // Does nothing if no box was ever built. Otherwise the close is posted, so it runs on the
        // view's thread and after the callback has returned.
        if (tvTime != null) tvTime.post(this::hideBoxFloatView);
    }

    @Override
    public void update(Observable observable, Object o) {
        // Only events marked as a leave close the box; all other observed events are ignored.
        if (o instanceof EventBean && ((EventBean) o).isMsg_leave()) closeLater();
    }

    @Override
    public void onLocalInvitationAccepted(LocalInvitation localInvitation, String response) {
        // The channel id must be set before joinSoundCall, which joins the channel of the accepted
        // invitation.
        AgoraCallHelper.getInstance().setChannelId(localInvitation.getChannelId());
        AgoraCallHelper.getInstance().joinSoundCall();
        tvTime.post(() -> tvTime.setText("通话中"));
    }

    @Override
    public void onLocalInvitationRefused(LocalInvitation localInvitation, String response) {
        closeLater();
    }

    @Override
    public void onLocalInvitationCanceled(LocalInvitation localInvitation) {
        closeLater();
    }

    @Override
    public void onLocalInvitationFailure(LocalInvitation localInvitation, int errorCode) {
        closeLater();
    }

    /**
     * Receipt by the peer changes nothing; the box keeps showing that it is waiting.
     */
    @Override
    public void onLocalInvitationReceivedByPeer(LocalInvitation localInvitation) {
    }

    @Override
    public void onRemoteInvitationCanceled(RemoteInvitation remoteInvitation) {
        closeLater();
    }

    @Override
    public void onRemoteInvitationFailure(RemoteInvitation remoteInvitation, int errorCode) {
        closeLater();
    }

    /**
     * Accepting, receiving or refusing a remote invitation leaves the box as it is.
     */
    @Override
    public void onRemoteInvitationAccepted(RemoteInvitation remoteInvitation) {
    }

    @Override
    public void onRemoteInvitationReceived(RemoteInvitation remoteInvitation) {
    }

    @Override
    public void onRemoteInvitationRefused(RemoteInvitation remoteInvitation) {
    }
}
