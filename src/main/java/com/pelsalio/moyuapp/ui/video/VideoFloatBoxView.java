/*
 * Shows a small floating window during an Agora call, holding either a live video surface or a
 * black placeholder plus a call timer. It tears the window down when the call ends or the user
 * leaves. showBoxFloatView stores the call flags, builds the view in initUI, registers callbacks
 * in initCallListeners and then calls show. hideBoxFloatView clears those callbacks and dismisses
 * the window. Tapping the window hides it and opens VideoCallActivity with the same flags. A
 * VideoViolationEvent updates the violation flags and reapplies a blurred or cleared foreground on
 * the current video view. One shared object is reached through getInstance.
 */
package com.pelsalio.moyuapp.ui.video;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelsalio.moyuapp.MyApplication;
import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.bean.main.MessageEvent;
import com.pelsalio.moyuapp.callhelper.AgoraCallHelper;
import com.pelsalio.moyuapp.callhelper.AgoraVideoHelper;
import com.pelsalio.moyuapp.callhelper.TimeListener;
import com.pelsalio.moyuapp.event.VideoViolationEvent;
import com.pelsalio.moyuapp.eventbean.EventBean;
import com.pelsalio.moyuapp.utils.BlurUtil;
import com.pelsalio.moyuapp.utils.ClickUtils;
import com.pelsalio.moyuapp.utils.ScreenUtils;
import com.pelsalio.moyuapp.utils.ToastUtil;
import com.pelsalio.moyuapp.view.floatWindow.BaseFloatView;

import io.agora.rtc.IRtcEngineEventHandler;
import io.agora.rtm.LocalInvitation;
import io.agora.rtm.RemoteInvitation;
import io.agora.rtm.RtmCallEventListener;

import java.util.Observable;
import java.util.Observer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import log.LogUtil;

/**
 * Acts both as the RTM call event listener on AgoraCallHelper and as an Observer of MessageEvent,
 * registering only while shown.
 */
public class VideoFloatBoxView extends BaseFloatView implements RtmCallEventListener, Observer {
    /**
     * Created lazily by getInstance with the application context, so it holds no activity
     * reference.
     */
    private static VideoFloatBoxView instance;
    /**
     * Set only in showBoxFloatView and passed back unchanged to VideoCallActivity.toActivity when
     * the window is tapped.
     */
    private boolean isVideoMode;
    private boolean isCaller;
    /**
     * Chooses in initUI between an Agora video surface and a black placeholder view.
     */
    private boolean showRemoteVideo;
    /**
     * Bound by ButterKnife in initUI, so it stays null until the first show.
     */
    @BindView(R.id.fl_local_video_face)
    FrameLayout mFLVideoFace;
    @BindView(R.id.tv_time)
    TextView tvTime;
    //是否存在违规
    boolean isViolating = false;
    //是否是模糊用户
    boolean isVagueUser = false;

    /**
     * Subscribes to VideoViolationEvent when the object is built and again on each show.
     * hideBoxFloatView() unsubscribes.
     */
    public VideoFloatBoxView(Context context) {
        super(context);
        EventBus.getDefault().register(this);
    }

    /**
     * Installs this object's callbacks on the shared call helpers. hideBoxFloatView clears the
     * same listener, RTM, time and observer slots.
     */
    private void initCallListeners() {
        // When the call state is not -1 and the video helper reports stopped, a pause and resume
        // pair is issued on it.
        if (AgoraCallHelper.getInstance().getCallState() != -1 && AgoraVideoHelper.getInstance().isStop()) {
            AgoraVideoHelper.getInstance().onFacePause();
            AgoraVideoHelper.getInstance().onFaceResume();
        }
        // Guarded because the constructor already registered and hide unregisters. EventBus throws
        // when an already registered subscriber registers again, and a later show after a hide
        // must register anew.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        MessageEvent.getInstance().addObserver(this);
        AgoraCallHelper.getInstance().setRtmCallListener(this);
        AgoraCallHelper.getInstance().setIRtcListener(new IRtcEngineEventHandler() {
            @Override
            public void onUserJoined(int uid, int elapsed) {
                super.onUserJoined(uid, elapsed);
                LogUtil.d(" onUserJoined -->> ");
            }

            @Override
            public void onUserOffline(int uid, int reason) {
                super.onUserOffline(uid, reason);
                LogUtil.d(" onUserOffline -->> ");
                // isShowing checks drop callbacks that arrive after the window has been hidden.
                if (!isShowing) return;
                if (floatView != null) {
                    hideBoxFloatView();
                }
            }
        });
        setOnFloatClickListener(new OnFloatClickListener() {
            @Override
            public void onClick() {
                // Hides first so the listeners are cleared and the video surface is removed from
                // mFLVideoFace before VideoCallActivity starts.
                if (ClickUtils.isClickAllowed()) {
                    hideBoxFloatView();
                    VideoCallActivity.toActivity(isViolating, isVagueUser, isCaller, isVideoMode, showRemoteVideo);
                }
            }
        });

        AgoraCallHelper.getInstance().setTimeCallBack(new TimeListener() {
            @Override
            public void getTime(String time) {
                // Empty time strings are ignored, so the last shown time stays on screen.
                if (!TextUtils.isEmpty(time)) {
                    if (!isShowing) return;
                    if (null != tvTime) {
                        tvTime.setText(time);
                    }
                }
            }
        });
    }

    /**
     * Double-checked creation under the class lock: only the first caller that finds instance null
     * builds it.
     */
    public static VideoFloatBoxView getInstance() {
        if (instance == null) {
            synchronized (VideoFloatBoxView.class) {
                if (instance == null) {
                    instance = new VideoFloatBoxView(MyApplication.getInstance());
                }
            }
        }
        return instance;
    }

    @Override
    public void update(Observable observable, Object o) {
        // Only an EventBean whose leave flag is set hides the window; other notifications are
        // ignored.
        if (o instanceof EventBean) {
            EventBean eventBean = (EventBean) o;
            if (eventBean == null) return;
            if (eventBean.isMsg_leave()) {
                hideBoxFloatView();
            }
        }
    }

    @Override
    public void onLocalInvitationReceivedByPeer(LocalInvitation localInvitation) {

    }

    @Override
    public void onLocalInvitationAccepted(LocalInvitation localInvitation, String content) {

    }

    /**
     * Refused, canceled and failed local invitations all close the window. Remote invitation
     * callbacks below do nothing.
     */
    @Override
    public void onLocalInvitationRefused(LocalInvitation localInvitation, String response) {
        if (!isShowing) return;
        if (null != floatView) {
            hideBoxFloatView();
        }
    }

    @Override
    public void onLocalInvitationCanceled(LocalInvitation localInvitation) {
        if (!isShowing) return;
        if (floatView != null) {
            hideBoxFloatView();
        }
    }

    @Override
    public void onLocalInvitationFailure(LocalInvitation localInvitation, int i) {
        if (!isShowing) return;
        if (floatView != null) {
            hideBoxFloatView();
        }
    }

    /**
     * Remote invitation events are received but left empty.
     */
    @Override
    public void onRemoteInvitationReceived(RemoteInvitation remoteInvitation) {

    }

    @Override
    public void onRemoteInvitationCanceled(RemoteInvitation remoteInvitation) {

    }

    @Override
    public void onRemoteInvitationFailure(RemoteInvitation remoteInvitation, int i) {

    }

    @Override
    public void onRemoteInvitationAccepted(RemoteInvitation remoteInvitation) {

    }

    @Override
    public void onRemoteInvitationRefused(RemoteInvitation remoteInvitation) {

    }

    /**
     * A second call returns at the isShowing check, so the unregister and dismiss steps run once
     * per show.
     */
    public void hideBoxFloatView() {
        LogUtil.d("hideBoxFloatView -->> isShowing = " + isShowing);
        if (!isShowing) return;
        if (null != mFLVideoFace) {
            // Removing the children detaches the Agora SurfaceView, so another container can add
            // it later.
            mFLVideoFace.removeAllViews();
        }
        EventBus.getDefault().unregister(this);
        // Nulling the helper's listeners stops call and timer callbacks from reaching this object
        // while it is hidden.
        AgoraCallHelper.getInstance().setIRtcListener(null);
        AgoraCallHelper.getInstance().setRtmCallListener(null);
        AgoraCallHelper.getInstance().setTimeCallBack(null);
        MessageEvent.getInstance().deleteObserver(this);
        dismiss();
    }

    /**
     * Inflates a fresh layout on each show and rebinds the fields. The window size is fixed at 96
     * by 136 dp, converted to pixels.
     */
    public void initUI() {
        floatView = LayoutInflater.from(MyApplication.getInstance()).inflate(R.layout.layout_float_box_video, null);
        ButterKnife.bind(this, floatView);
        int width = ScreenUtils.dip2px(MyApplication.getInstance(), 96);
        floatHeight = ScreenUtils.dip2px(MyApplication.getInstance(), 136);
        floatWidth = width;

        if (showRemoteVideo) {
            SurfaceView view;
            // Call state 1 selects the remote video; any other state shows the local camera view.
            if (AgoraCallHelper.getInstance().getCallState() == 1) {
                AgoraVideoHelper.getInstance().initRemoteVideo();
                view = AgoraVideoHelper.getInstance().getRemoteView();
            } else {
                AgoraVideoHelper.getInstance().initLocalVideo();
                view = AgoraVideoHelper.getInstance().getLocalView();
            }
            if (null != view) {
                // The surface may still belong to another parent, and addView throws
                // IllegalStateException for a view that already has one.
                AgoraVideoHelper.getInstance().removeViewParent(view);
                mFLVideoFace.addView(view);
            }
        } else {
            // Without remote video, a black view stands in for the surface and gets the violation
            // foreground right away.
            View view = new View(getContext());
            view.setBackgroundResource(R.color.black);
            mFLVideoFace.addView(view);
            setVideoViewForeground(view);
        }
    }

    //设置视图前景图
    private void setVideoViewForeground(View view) {
        // View.setForeground exists only from API 23, so on older devices the foreground is never
        // changed.
        if (!isViolating) {
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                view.setForeground(null);
            }
        } else {
            // A violating vague user gets no change here, so whatever foreground the view already
            // has stays.
            if (!isVagueUser) {
                Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.bg_foreground);
                if (bitmap != null) {
                    try {
                        // Blurs with radius 20. Any exception is printed and leaves the foreground
                        // as it was.
                        Bitmap blur = BlurUtil.blur(getContext(), bitmap, 20);
                        if (blur != null) {
                            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                BitmapDrawable bd = new BitmapDrawable(getResources(), blur);
                                view.setForeground(bd);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * Returns early while showing, so new flags are ignored until the window has been hidden.
     */
    public void showBoxFloatView(boolean isViolating, boolean isVagueUser, boolean isVideoMode, boolean isCaller, boolean showRemoteVideo) {
        if (isShowing) {
            LogUtil.d(" showBoxFloatView -->> isShowing = " + isShowing);
            return;
        }
        // Fields are set before initUI, because initUI and setVideoViewForeground read them.
        this.isVideoMode = isVideoMode;
        this.isCaller = isCaller;
        this.showRemoteVideo = showRemoteVideo;
        this.isViolating = isViolating;
        this.isVagueUser = isVagueUser;
        initUI();
        initCallListeners();
        show();
    }

    /**
     * Delivered on the main thread because the handler changes view foregrounds.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVideoViolationEvent(VideoViolationEvent videoViolationEvent) {
        if (videoViolationEvent.getType() == 0) {//若是恢复事件，则直接设置是否是违规用户变量
            isViolating = false;
            isVagueUser = false;
        } else {//若是违规事件
            ToastUtil.showToast(videoViolationEvent.getTip());
            isViolating = true;
            isVagueUser = videoViolationEvent.isVagueUser();

        }
        // Uses the same state 1 rule as initUI to pick the remote or local surface. The black
        // placeholder that initUI may have added is not updated here.
        View view = AgoraCallHelper.getInstance().getCallState() == 1 ? AgoraVideoHelper.getInstance().getRemoteView() : AgoraVideoHelper.getInstance().getLocalView();
        if (null != view) {
            setVideoViewForeground(view);
        }
    }
}
