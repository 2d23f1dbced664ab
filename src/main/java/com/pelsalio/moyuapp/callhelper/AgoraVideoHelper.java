/*
 * Manages the local and remote video views of a call through one shared instance, using one of two
 * capture paths. In the SDK path, setAgoraLocal has the RtcEngine from AgoraCallHelper capture the
 * camera, applies the engine's own beauty effect and renders into an engine-made view. In the
 * FaceUnity path, setFaceLocal configures an external CameraVideoManager whose preprocessor
 * filters the frames, calls AgoraCallHelper.setVideoSource() and then starts capture through
 * onFaceResume. The stopped flag is shared by onFacePause, onFaceResume and the camera callbacks.
 * switchCamera chooses its path from AgoraCallHelper.isSupportFace().
 */
package com.pelsalio.moyuapp.callhelper;

import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.blankj.utilcode.util.ScreenUtils;
import com.faceunity.nama.data.FaceUnityDataFactory;
import com.pelsalio.moyuapp.MyApplication;
import com.pelsalio.moyuapp.utils.ToastUtil;

import io.agora.capture.video.camera.CameraVideoManager;
import io.agora.capture.video.camera.VideoCapture;
import io.agora.rtc.RtcEngine;
import io.agora.rtc.video.BeautyOptions;
import io.agora.rtc.video.VideoCanvas;
import io.agora.rtc.video.VideoEncoderConfiguration;

import v3.FaceUnityPreprocessor;
import log.LogUtil;

/**
 * 负责声网渲染流程，将声网sdk和FaceUnitySDK响应的操作分开
 */
public class AgoraVideoHelper {

    private static String TAG = " AgoraVideoHelper -->> ";

    /**
     * Returns TAG; the camera listener in setFaceLocal uses it for its log lines.
     */
    private static String getTag() {
        return TAG;
    }

    /**
     * Both views are created by the setup methods below and handed out through the getters; the
     * caller places them in a layout.
     */
    private SurfaceView localView;
    private SurfaceView remoteView;

    //-------------Face-------------------------
    private FaceUnityDataFactory faceUnityDataFactory;
    /**
     * Assigned only in setFaceLocal, so it stays null on the SDK-capture path; every use checks it
     * first.
     */
    private CameraVideoManager cameraVideoManager;
    /**
     * The camera manager's preprocessor, cast to the FaceUnity type; like cameraVideoManager, it
     * is set only in setFaceLocal.
     */
    private FaceUnityPreprocessor faceUnityRenderer;
    /**
     * Stored by setRemoteVideo and read by initRemoteVideo; it is 0 until setRemoteVideo runs.
     */
    private int remoteUid;

    /**
     * Starts true. The first captured frame or onFaceResume clears it. onFacePause releases and
     * stops work only while it is false.
     */
    private boolean stopped = true;
    /**
     * Fallback picture size, used when ScreenUtils reports a zero dimension or throws; height is
     * passed first to setPictureSize.
     */
    private static final int DEFAULT_SCREEN_WIDTH = 1080;
    private static final int DEFAULT_SCREEN_HEIGHT = 2340;
    /**
     * Capture rate for the camera manager; it matches the FPS_24 in the encoder configuration.
     */
    private static final int DEFAULT_FRAME_RATE = 24;
    /**
     * Records the last value given to setBeautyOptions or setOpenBeauty; setting it alone does not
     * switch the effect.
     */
    private boolean beautyOpen;


    /**
     * Does nothing if the engine is not created yet. Otherwise it fixes encoding at 640x360, 24
     * fps, standard bitrate and portrait orientation. Both setAgoraLocal and setFaceLocal call it
     * before their views are bound.
     */
    private void setupVideoConfig() {
        RtcEngine mRtcEngine = AgoraCallHelper.getInstance().getRtcEngine();
        if (mRtcEngine == null) return;
        LogUtil.d("  setupVideoConfig -->> ");
        // In simple use cases, we only need to enable video capturing
        // and rendering once at the initialization step.
        mRtcEngine.enableVideo();

        mRtcEngine.enableAudio();

        VideoEncoderConfiguration videoEncoderConfiguration = new VideoEncoderConfiguration(
                VideoEncoderConfiguration.VD_640x360,
                VideoEncoderConfiguration.FRAME_RATE.FRAME_RATE_FPS_24,
                VideoEncoderConfiguration.STANDARD_BITRATE,
                VideoEncoderConfiguration.ORIENTATION_MODE.ORIENTATION_MODE_FIXED_PORTRAIT);
        mRtcEngine.setVideoEncoderConfiguration(videoEncoderConfiguration);

    }


    /**
     * volatile makes sure the double-checked lock in getInstance hands other threads a fully built
     * object.
     */
    private static volatile AgoraVideoHelper instance;

    public static AgoraVideoHelper getInstance() {

        // Reading into a local means the usual case, an instance that already exists, costs one
        // volatile read.
        AgoraVideoHelper temp = instance;
        if (temp == null) {

            synchronized (AgoraVideoHelper.class) {
                // Checks again under the lock, since another thread may have created the instance
                // while this one waited.
                temp = instance;
                if (temp == null) {
                    instance = temp = new AgoraVideoHelper();
                }
            }
        }
        return temp;
    }


    public FaceUnityDataFactory getFaceUnityDataFactory() {
        return faceUnityDataFactory;
    }


    public SurfaceView getLocalView() {
        return localView;
    }

    public SurfaceView getRemoteView() {
        return remoteView;
    }

    /**
     * Creates a new plain SurfaceView on every call, replacing the old one. It becomes the preview
     * only when a camera manager exists, so on the SDK path the view stays unbound.
     */
    public void initLocalVideo() {
        LogUtil.d("  initLocalVideo -->> ");
        localView = new SurfaceView(MyApplication.getInstance());
        if (cameraVideoManager != null)
            cameraVideoManager.setLocalPreview(localView);
    }

    /**
     * Uses the uid saved by an earlier setRemoteVideo and always creates a new view, unlike
     * setRemoteVideo, which reuses one. If the engine is null it returns and keeps the previous
     * view.
     */
    public void initRemoteVideo() {
        LogUtil.d("  initRemoteVideo -->> uid =" + remoteUid);

        RtcEngine mRtcEngine = AgoraCallHelper.getInstance().getRtcEngine();
        if (mRtcEngine == null) {
            LogUtil.d("  mRtcEngine -->> null");
            return;
        }
        // Create render view by RtcEngine

        remoteView = RtcEngine.CreateRendererView(MyApplication.getInstance());
        // Kept out of the media-overlay layer, while setAgoraLocal puts the local view in it, so
        // the local view draws above this one.
        remoteView.setZOrderMediaOverlay(false);
        int status = mRtcEngine.setupRemoteVideo(new VideoCanvas(remoteView, VideoCanvas.RENDER_MODE_HIDDEN, remoteUid));

        LogUtil.d("  setRemoteVideo  设置对方视图 -->>  status = " + status + "  uid = " + remoteUid);
    }

    public boolean isOpenBeauty() {
        return beautyOpen;
    }

    public boolean isStop() {
        LogUtil.d(TAG, " isStop = " + stopped);
        return stopped;
    }

    /**
     * Releases the renderer and stops capture only when running, so a second call does nothing
     * more; stopped ends up true in every case.
     */
    public void onFacePause() {
        LogUtil.d(TAG, " onFacePause ");
        if (!stopped) {
            if (faceUnityRenderer != null) {
                faceUnityRenderer.releaseFURender();
            }
            if (cameraVideoManager != null)
                cameraVideoManager.stopCapture();
        }
        stopped = true;
    }

    /**
     * Rebinds the data factory to the current renderer, turns rendering back on and starts
     * capture, skipping any part that is null. stopped is cleared at once, without waiting for the
     * first frame.
     */
    public void onFaceResume() {
        LogUtil.d(TAG, "  onFaceResume -->> ");

        if (faceUnityDataFactory != null) {
            faceUnityDataFactory.bindCurrentRenderer();
        } else {
            LogUtil.d("  mFaceUnityDataFactory null ");
        }

        if (faceUnityRenderer != null) {
            faceUnityRenderer.setRenderEnable(true);
        }

        if (cameraVideoManager != null) {
            LogUtil.d(" startCapture -->>  ");
            cameraVideoManager.startCapture();
        }

        stopped = false;
    }

    /**
     * Detaches the view so it can be added to another container, since Android refuses to add a
     * child that already has a parent. The parent is assumed to be a ViewGroup.
     */
    public void removeViewParent(View nativeView) {
        if (nativeView == null) return;
        ViewParent parent = nativeView.getParent();
        if (parent != null) {
            LogUtil.d(" has parent ");
            ((ViewGroup) (parent)).removeView(nativeView);
        }
    }

    /**
     * Turns local capture on the engine on or off; with no engine it only logs.
     */
    public void resetLocalVideo(boolean isEnable) {
        RtcEngine mRtcEngine = AgoraCallHelper.getInstance().getRtcEngine();
        if (mRtcEngine != null) {
            mRtcEngine.enableLocalVideo(isEnable);
        } else {
            LogUtil.d(" mRtcEngine = null ");
        }
    }

    /**
     * Order matters: it enables audio and video, applies the encoder settings and turns beauty on,
     * and only then binds a new local view with uid 0, meaning the local user. Each call replaces
     * localView.
     */
    public void setAgoraLocal() {
        RtcEngine mRtcEngine = AgoraCallHelper.getInstance().getRtcEngine();
        if (mRtcEngine == null) {
            LogUtil.d(" mRtcEngine = null ");
            return;
        }
        mRtcEngine.enableVideo();
        mRtcEngine.enableAudio();
        //设置视频配置
        setupVideoConfig();

        // 设置美颜开关
        setBeautyOptions(mRtcEngine,true); // 开启美颜

        localView = RtcEngine.CreateRendererView(MyApplication.getInstance().getBaseContext());
        // Puts the local view in the media-overlay layer so it draws above the remote view.
        localView.setZOrderMediaOverlay(true);
        int status = mRtcEngine.setupLocalVideo(new VideoCanvas(localView, VideoCanvas.RENDER_MODE_HIDDEN, 0));
        LogUtil.d(TAG, "  setupLocalVideo  sdk采集方式 设置本地视图 -->>  status = " + status);

    }

    /**
     * 设置美颜options
     */
    public void setBeautyOptions(RtcEngine mRtcEngine,boolean enable) {
        // With a null engine it returns without changing beautyOpen. Otherwise it records the flag
        // and then applies the options.
        if (mRtcEngine==null)return;
        beautyOpen = enable;
        mRtcEngine.setBeautyEffectOptions(enable, new BeautyOptions(1,0.5f,0.5f,0.5f,0.5f));
    }

    /**
     * Sets up the encoder, gets the camera manager, adds the state listener, takes the
     * preprocessor, sets size, rate, facing, mirror and preview, switches the engine's video
     * source, and finally starts capture.
     */
    public void setFaceLocal() {
        setupVideoConfig();

        // If the application has no manager yet, initFU is run and the lookup is tried once more.
        // A second null shows a toast and returns, and every other field keeps its old value.
        cameraVideoManager = MyApplication.getInstance().videoManager();
        if (cameraVideoManager == null) {

            MyApplication.getInstance().initFU();
            cameraVideoManager = MyApplication.getInstance().videoManager();
        }
        if (cameraVideoManager == null) {
            ToastUtil.showToast("美颜启动失败~");
            return;
        }
        if (cameraVideoManager != null) {
            // Customize the VideoCapture capture data callback behavior
            cameraVideoManager.setCameraStateListener(new VideoCapture.VideoCaptureStateListener() {
                @Override
                public void onFirstCapturedFrame(int width, int height) {
                    LogUtil.d(getTag(), "intFaceConfig -->> ", "onFirstCapturedFrame: " + width + "x" + height);
                    // The first real frame marks capture as running.
                    stopped = false;
                }

                @Override
                public void onCameraCaptureError(int error, String msg) {
                    LogUtil.d(getTag(), "intFaceConfig -->> ", "onCameraCaptureError: error:" + error + " " + msg);


                    // A capture error stops capture and marks it stopped, so a later onFacePause
                    // does not try to stop it again.
                    if (cameraVideoManager != null) {
                        cameraVideoManager.stopCapture();
                        stopped = true;
                    }
                }

                @Override
                public void onCameraClosed() {
                    LogUtil.d(" onCameraClosed -->> ");
                }
            });

            // Renderer that processes the captured frames (beauty filter)
            faceUnityRenderer = (FaceUnityPreprocessor) cameraVideoManager.getPreprocessor();
            // A new factory is made on each call, replacing any value given earlier through
            // setFaceUnityDataFactory.
            faceUnityDataFactory = new FaceUnityDataFactory(0);


            try {

                // If either dimension reads 0, the defaults are used, giving setPictureSize(2340,
                // 1080); otherwise the screen's height and width are passed in that order.
                if (ScreenUtils.getScreenHeight() == 0 || ScreenUtils.getScreenWidth() == 0) {
                    cameraVideoManager.setPictureSize(DEFAULT_SCREEN_HEIGHT, DEFAULT_SCREEN_WIDTH);
                } else {
                    cameraVideoManager.setPictureSize(ScreenUtils.getScreenHeight(), ScreenUtils.getScreenWidth());
                }


            } catch (Exception e) {
                // Any exception from ScreenUtils or setPictureSize falls back to the defaults. If
                // this second call also throws, the exception leaves the method.
                e.printStackTrace();

                cameraVideoManager.setPictureSize(DEFAULT_SCREEN_HEIGHT, DEFAULT_SCREEN_WIDTH);
            }
            cameraVideoManager.setFrameRate(DEFAULT_FRAME_RATE);

            cameraVideoManager.setFacing(0);
            cameraVideoManager.setLocalPreviewMirror(0);

            // A plain SurfaceView is used here, not an engine renderer, because the camera manager
            // draws the preview into it.
            localView = new SurfaceView(MyApplication.getInstance());
            cameraVideoManager.setLocalPreview(localView);

            // Called before onFaceResume, so the source switch happens before capture starts.
            AgoraCallHelper.getInstance().setVideoSource();

            onFaceResume();

        }
    }

    public void setFaceUnityDataFactory(FaceUnityDataFactory factory) {
        faceUnityDataFactory = factory;
    }

    public void setLocalView(SurfaceView view) {
        localView = view;
    }

    public void setOpenBeauty(boolean open) {
        beautyOpen = open;
    }

    /**
     * Stores the uid for initRemoteVideo even when the engine is null. It reuses an existing
     * remoteView and tags it with the uid, so callers can read which user it shows.
     */
    public void setRemoteVideo(int uid) {
        LogUtil.d("  setRemoteVideo -->> uid =" + uid);
        this.remoteUid = uid;

        RtcEngine mRtcEngine = AgoraCallHelper.getInstance().getRtcEngine();
        if (mRtcEngine == null) {
            LogUtil.d("  mRtcEngine -->> null");
            return;
        }
        // Create render view by RtcEngine
        if (remoteView == null) {
            remoteView = RtcEngine.CreateRendererView(MyApplication.getInstance());
        }
        remoteView.setZOrderMediaOverlay(false);
        int status = mRtcEngine.setupRemoteVideo(new VideoCanvas(remoteView, VideoCanvas.RENDER_MODE_HIDDEN, uid));
        remoteView.setTag(uid);
        LogUtil.d("  setRemoteVideo  设置对方视图 -->>  status = " + status + "  uid = " + uid);
    }

    public void setRemoteView(SurfaceView view) {
        remoteView = view;
    }

    /**
     * Overrides the flag without starting or stopping capture.
     */
    public void setStop(boolean isStop) {
        stopped = isStop;
    }

    /**
     * On the FaceUnity path, it has the preprocessor skip a frame and then switches the camera
     * manager. Otherwise it switches the engine's camera. With no engine it does nothing.
     */
    public void switchCamera() {
        if (AgoraCallHelper.getInstance().isSupportFace()) { // Face
            if (faceUnityRenderer != null) {
                faceUnityRenderer.skipFrame();
            }
            if (cameraVideoManager != null) {

                cameraVideoManager.switchCamera();
            }
        } else {
            RtcEngine mRtcEngine = AgoraCallHelper.getInstance().getRtcEngine();
            if (mRtcEngine == null) return;
            mRtcEngine.switchCamera();
        }
    }
}
