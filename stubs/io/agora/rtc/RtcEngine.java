// Stand-in for Agora RTC SDK (not served): no media runs here. Joining a channel reports
// onJoinChannelSuccess and leaving reports onLeaveChannel to the handler; the views show no video. The engines of
// one process share their channels: one joining reports onUserJoined to each other engine in the channel and each of
// them to it; one leaving reports onUserOffline (reason 0, quit) to those still in it.
package io.agora.rtc;

import android.content.Context;
import android.view.SurfaceView;

import io.agora.rtc.models.ContentInspectConfig;
import io.agora.rtc.video.BeautyOptions;
import io.agora.rtc.video.VideoCanvas;
import io.agora.rtc.video.VideoEncoderConfiguration;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class RtcEngine {
    private static final List<RtcEngine> engines = new CopyOnWriteArrayList<>();
    private final IRtcEngineEventHandler handler;
    private volatile String channel;
    private int uid;

    private RtcEngine(IRtcEngineEventHandler handler) {
        this.handler = handler;
        engines.add(this);
    }

    public static RtcEngine create(RtcEngineConfig config) throws Exception {
        if (config.mContext == null || config.mEventHandler == null) {
            throw new IllegalArgumentException("context and event handler are required");
        }
        return new RtcEngine(config.mEventHandler);
    }

    public static String getSdkVersion() {
        // The version here is a fixed text, not the SDK's real version string.
        return "stand-in";
    }

    public static SurfaceView CreateRendererView(Context context) {
        return new SurfaceView(context);
    }

    /**
     * The token is not read here.
     */
    public int joinChannel(String token, String channelName, String optionalInfo, int optionalUid) {
        if (channelName == null || channelName.isEmpty()) return -2;
        uid = optionalUid;
        channel = channelName;
        // Here onJoinChannelSuccess runs on the calling thread before joinChannel returns, with
        // elapsed 0 and the uid as passed. The SDK calls back later on its own thread and, for uid
        // 0, reports the uid it assigned.
        handler.onJoinChannelSuccess(channelName, optionalUid, 0);
        for (RtcEngine other : engines) {
            if (other != this && channelName.equals(other.channel)) {
                other.handler.onUserJoined(uid, 0);
                handler.onUserJoined(other.uid, 0);
            }
        }
        return 0;
    }

    public int leaveChannel() {
        String left = channel;
        if (left != null) {
            channel = null;
            handler.onLeaveChannel(new IRtcEngineEventHandler.RtcStats());
            for (RtcEngine other : engines) {
                if (left.equals(other.channel)) other.handler.onUserOffline(uid, 0);
            }
        }
        return 0;
    }

    public int enableVideo() {
        return 0;
    }

    public int enableAudio() {
        return 0;
    }

    public int enableLocalAudio(boolean enabled) {
        return 0;
    }

    public int enableLocalVideo(boolean enabled) {
        return 0;
    }

    public int setEnableSpeakerphone(boolean enabled) {
        return 0;
    }

    public int startPreview() {
        return 0;
    }

    public int stopPreview() {
        return 0;
    }

    public int switchCamera() {
        return 0;
    }

    public int setChannelProfile(int profile) {
        return 0;
    }

    public int setClientRole(int role) {
        return 0;
    }

    public int setVideoEncoderConfiguration(VideoEncoderConfiguration configuration) {
        return 0;
    }

    public int setBeautyEffectOptions(boolean enabled, BeautyOptions options) {
        return 0;
    }

    public int setupLocalVideo(VideoCanvas canvas) {
        return 0;
    }

    public int setupRemoteVideo(VideoCanvas canvas) {
        return 0;
    }

    /** Takes the app's own frame source; no frames are consumed here. */
    public boolean setVideoSource(Object videoSource) {
        return videoSource != null;
    }

    /** Content inspection needs the vendor's service; it is reported as not started. */
    public boolean enableContentInspect(boolean enabled, ContentInspectConfig config) {
        return false;
    }
}
