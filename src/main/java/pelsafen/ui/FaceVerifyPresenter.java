/*
 * Runs one face-scan screen from camera preview to the final verify request, and reports outcomes
 * back through the hosting fragment. onViewAttach builds the camera views, starts the preview,
 * hands uiControlHandler to ToygerManager and starts the first countdown. The handler then turns
 * incoming message codes into tip updates, photinus color changes, completion or an error exit. On
 * completion, a single background thread files the uploads into verifyContent under fixed indices,
 * and getVerifyTask reads those same indices back to build the request. Errors raised through
 * sendErrorCode arrive as message 903 in onErrorCode, which may show a message box before
 * sendResponseAndFinish closes the activity.
 */
package pelsafen.ui;

import static app.face.LanguageManager.getFaceLanguageValue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alipay.zoloz.toyger.SgomInfoManager;
import com.dtf.face.api.IDTFragment;
import com.dtf.face.api.IDTFragment.ICloseCallBack;
import com.dtf.face.api.IDTUICallBack.MessageBoxCallBack;
import com.dtf.face.camera.CameraSurfaceView;
import com.dtf.face.config.AndroidClientConfig;
import com.dtf.face.config.OSSConfig;
import com.dtf.face.config.ProtocolContent;
import com.dtf.face.log.RecordLevel;
import com.dtf.face.log.RecordService;
import com.dtf.face.network.model.BisBehavCommon;
import com.dtf.face.network.model.BisBehavLog;
import com.dtf.face.network.model.BisBehavTask;
import com.dtf.face.network.model.BisBehavToken;
import com.dtf.face.network.model.BisClientInfo;
import com.dtf.face.network.model.Blob;
import com.dtf.face.network.model.BlobElem;
import com.dtf.face.network.model.FaceInfo;
import com.dtf.face.network.model.Meta;
import com.dtf.face.network.model.OCRInfo;
import com.dtf.face.network.model.RuntimeInfo;
import com.dtf.face.network.model.Score;
import com.dtf.face.network.model.ValidateContent;
import com.dtf.face.network.model.ValidateData;
import com.dtf.face.ui.pelsafen.FaceShowElderlyFragment;
import com.dtf.face.verify.DTFaceFacade;
import com.dtf.face.verify.R;
import com.dtf.pelsafen.base.HandlerThreadPool;
import com.dtf.pelsafen.base.algorithm.TGFaceAttr;

import faceverify.ChameleonInfo;
import faceverify.ChameleonResult;
import faceverify.ContentCallback;
import faceverify.FaceHelper;
import faceverify.FaceRectInfo;
import faceverify.FileUtils;
import faceverify.PreferenceTask;
import faceverify.TextBuilder;

import utils.ContentUtils;
import utils.CountDown;

import java.io.File;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import camera.CameraConfig;
import camera.CameraInterface;
import core.ImageCache;
import sdk.SdkContext;
import core.ToygerConstants.ErrorCodes;
import core.ToygerManager;
import core.WorkState;

import callback.ValidateCallback;
import executor.ThreadUtils;
import logger.EventLogger;
import param.VerifyParams;
import upload.UploadIndexGenerator;
import validate.DefaultValidateCallback;
import verify.VerifyContent;
import verify.VerifyTask;

/**
 * Expects onCreate, which creates verifyContent, to run before onViewAttach starts scanning,
 * because the upload and request builders add to and read from verifyContent.
 */
public class FaceVerifyPresenter implements PelsafenPresenter {


    /**
     * Tip code that getPromptTitle turns into the do-photinus prompt; neither soundPlay nor
     * updateUiShowAction maps it, so it plays no audio and moves the shown action to 0.
     */
    public static final int TG_TIPS_DO_PHOTIUS = 100;

    /**
     * Values held in pageStatus: INIT while scanning, PAUSE once onPause has stopped the camera,
     * and STOP after onStop.
     */
    public static int STATUS_INIT = 0;
    public static int STATUS_PAUSE = 1;
    public static int STATUS_STOP = 2;
    /**
     * Joins an error code and message into the one String carried by message 903; sendErrorCode
     * joins them and onErrorCode splits them again, so a code must not contain it, and a message
     * containing it is cut at that point.
     */
    public static final String CODE_SPLIT_SIGN = "~_~";

    /**
     * Assigned in onCreate and again in onViewAttach, and called directly from handler messages,
     * so those messages need it set.
     */
    public IDTFragment mBizFragment;
    public Activity mActivity;
    /**
     * Built in onViewAttach, or lazily in onBackPressed, from getCloseCallBack so both paths show
     * the same exit box.
     */
    public ICloseCallBack closeCallBack;
    public FrameLayout mCameraContainer;
    public CameraSurfaceView mCameraSurfaceView;
    /**
     * Countdown of the current attempt; each retryFaceScan call replaces it, message boxes pause
     * and resume it, and completion, pause and destroy clean it up.
     */
    public CountDown mCountDown;
    /**
     * Reset when the manager initialises and subtracted in onFaceComplete to log scanCost; a user
     * retry does not reset it, so the cost includes earlier attempts.
     */
    public long faceScanStartTime = System.currentTimeMillis();
    /**
     * Set at construction and only read in onDestroy to log how long the screen lived.
     */
    public long activityStartTime = System.currentTimeMillis();

    /**
     * Read by onPause, onResume, cleanAndRetryFaceScan and the timeout dialog title; onCreate and
     * a user retry set it back to INIT.
     */
    public int pageStatus = STATUS_INIT;


    /**
     * User retries so far; zeroed when the manager initialises, raised by cleanAndRetryFaceScan
     * and compared with the configured limit in checkRetryCount.
     */
    public int faceScanRetryCnt = 0;

    /**
     * Overlay above the camera view for the blurred final picture; built in initCameraView, hidden
     * by startPreview and shown by message 913.
     */
    public ImageView mAvatarView;
    /**
     * Full-size view whose background takes each photinus color from message 912 and turns white
     * on interrupt (917).
     */
    public View mPhotinusView;
    public FrameLayout mPhotinusContianer;


    /**
     * Upload files keyed by index; created in onCreate, filled by generateOSSContent and
     * generateChameleonOSSContent, and read back by index in generateVerifyContent.
     */
    public VerifyContent verifyContent;

    /**
     * Names of the extra face images added on the background thread in generateOSSContent and
     * later passed as optional face files; the copy-on-write list lets that writer and the later
     * reader share it without locking.
     */
    public List<String> multiFaceInfos = new CopyOnWriteArrayList<String>();
    /**
     * Last action id sent to the UI; it starts at -1, so the first non-zero tip always differs,
     * while tip 0 maps to this value itself and so sends nothing.
     */
    public int currentShowAction = -1;
    /**
     * Set by getActionTitle once action 1, 2, 3 or 6 has been shown; afterwards action 0 with tip
     * 0 no longer shows the photinus tip.
     */
    public boolean hasLivenessAction = false;
    /**
     * Mirrors the elder-audio switch reported through the fragment callback; it gates audio in
     * showFaceTips and stopping audio when a box opens.
     */
    public boolean isAudioOpen = false;
    /**
     * Tip code last turned into audio by soundPlay; -1 at start so the first mapped tip plays.
     */
    public int currentAudio = -1;
    /**
     * Written by soundPlay and read when audioRunnable runs, so only the name set last before the
     * 16 ms delay ends is played or loaded.
     */
    public String audioFileName;

    /**
     * Plays the clip named by audioFileName, loading it first when needed. A registered sound
     * plays only once its id is among the loaded ids; otherwise the clip is loaded from the asset
     * directory if that lists any file, else from a valid cache file, else a download starts for
     * the URL configured under that name. Failures are only recorded.
     */
    public final Runnable audioRunnable = new Runnable() {
        @Override
        public void run() {
            // Read once so every branch below uses the same name.
            String tempFileName = audioFileName;
            FileUtils.currentSoundName = tempFileName;
            // The shared sound pool is set up on first use.
            if (FileUtils.soundPool == null) {
                FileUtils.init();
            }
            if (!FileUtils.soundIds.containsKey(tempFileName)) {
                try {
                    Context context = SdkContext.getInstance().getContext();
                    String[] imgNames = context.getAssets().list(FaceShowElderlyFragment.AUDIO_ASSET_DIR);
                    // A non-empty asset directory means clips come from assets; otherwise they
                    // come from the cache directory or a download.
                    if (imgNames != null && imgNames.length > 0) {
                        FileUtils.load(FaceShowElderlyFragment.AUDIO_ASSET_DIR, tempFileName, false);
                    } else {
                        File file = new File(context.getCacheDir(), FaceShowElderlyFragment.AUDIO_CACHE_DIR);
                        File fileRes = new File(file.getAbsolutePath() + File.separator + tempFileName + FaceShowElderlyFragment.AUDIO_FILE_SUFFIX);
                        // The cached clip is used only when the file exists and FileUtils still
                        // treats it as valid; otherwise it is fetched again.
                        if (fileRes.exists() && FileUtils.isCacheValid(tempFileName)) {
                            FileUtils.load(file.getAbsolutePath(), tempFileName,true);
                        } else {
                            // Starts empty so a missing config or map leads to no download instead
                            // of a null lookup.
                            Map<String, String> speechMap = new HashMap<String, String>();
                            AndroidClientConfig clientConfig = SdkContext.getInstance().getAndroidClientConfig();
                            if (null != clientConfig) {
                                if (null != clientConfig.suitable) {
                                    speechMap = clientConfig.suitable;
                                }
                            }
                            String resUrl = speechMap.get(tempFileName);
                            // Downloads only when this clip name maps to a non-empty URL; the task
                            // runs on a worker thread and this run plays nothing.
                            if (speechMap.size() > 0 && !TextUtils.isEmpty(resUrl)) {
                                PreferenceTask preferenceTask = new PreferenceTask(tempFileName, resUrl);
                                ThreadUtils.runOnMultiThread(preferenceTask);
                            }
                        }
                    }
                } catch (Throwable e) {
                    RecordService.getInstance().recordException(e);
                }
            } else {
                // A registered id may still be loading; until it appears in loadedSoundIds this
                // tip stays silent.
                if (FileUtils.loadedSoundIds.contains(FileUtils.soundIds.get(tempFileName))) {
                    FileUtils.play(FileUtils.soundIds.get(tempFileName));
                }
            }
        }

    };

    /**
     * Dispatches this screen's message codes on the thread that built the presenter. The same
     * handler is given to ToygerManager.init, and sendErrorCode, updateUiShowAction and
     * cleanAndRetryFaceScan post to it as well. Returning true marks every message handled.
     */
    public final Handler uiControlHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {

            switch (msg.what) {
                // 901 carries the preview width and height in arg1 and arg2.
                case 901:
                    onCameraSizeChanged(msg.arg1, msg.arg2);
                    break;

                // 904 carries the tip code in arg1 and the action id in arg2.
                case 904:
                    showFaceTips(msg.arg1, msg.arg2, msg.peekData());
                    break;

                // 902 means the scan finished; upload and verification start.
                case 902:
                    onFaceComplete();
                    break;

                // 903 carries the error string from sendErrorCode, either a bare code or code and
                // message joined by CODE_SPLIT_SIGN.
                case 903:
                    onErrorCode((String) msg.obj);
                    break;

                case 911:
                    startPhotinus();
                    break;

                // 912 carries the next photinus color in arg1.
                case 912:
                    onChangePhotinusColor(msg.arg1);
                    break;

                // 913 freezes the countdown and covers the camera with the blurred final picture
                // before the fragment hears that verification begins, ending photinus first when
                // it is enabled.
                case 913:
                    if (null != mCountDown) {
                        mCountDown.pause();
                    }
                    showAvatar(true);
                    if (ToygerManager.getInstance().isPhotinusEnabled()) {
                        mBizFragment.onPhotinusEnd();
                    }
                    mBizFragment.onVerifyBegin();
                    break;

                case 910:
                    // 910 starts a fresh countdown; cleanAndRetryFaceScan posts it.
                    retryFaceScan();
                    break;

                case 917:
                    // 917 reports a photinus interrupt; the flash view goes back to white.
                    mBizFragment.onPhotinusInterrupt();
                    if (mPhotinusView != null) {
                        mPhotinusView.setBackgroundColor(Color.WHITE);
                    }
                    break;

                case 914:
                    // 914 comes from updateUiShowAction with the action id in arg1; both the
                    // manager and the field are updated.
                    ToygerManager.getInstance().setShowAction(msg.arg1);
                    currentShowAction = msg.arg1;
                    break;
                default:
                    break;
            }
            return true;
        }
    });

    /**
     * Starts a new attempt after the user accepts a retry box. When onPause has stopped the
     * camera, the preview is restarted first. The page then returns to INIT, the retry count grows
     * and goes to the manager and the fragment, the image cache is emptied, and message 910 starts
     * a new countdown. Example: the first retry raises faceScanRetryCnt from 0 to 1 and calls
     * onRetry(1).
     */
    private void cleanAndRetryFaceScan() {
        if (pageStatus == STATUS_PAUSE) {
            CameraSurfaceView cameraSurfaceView = mCameraSurfaceView;
            if (cameraSurfaceView != null) {
                CameraInterface cameraInterface = cameraSurfaceView.getCameraInterface();
                if (cameraInterface != null && cameraInterface.getCamera() != null) {
                    try {
                        cameraInterface.getCamera().startPreview();
                    } catch (Throwable e) {
                        RecordService.getInstance().recordEvent(RecordLevel.LOG_ERROR, "cameraException", "errMsg", Log.getStackTraceString(e));
                    }
                }
            }
        }

        pageStatus = STATUS_INIT;
        SgomInfoManager.updateToken();
        // Logs the count before it is raised, together with the cached attributes, so the cache
        // must still be full here; it is cleaned two steps later.
        RecordService.getInstance().recordEvent(RecordLevel.LOG_INFO, "faceScan", "status", TextBuilder.create("time out, user retry:").append(faceScanRetryCnt).append(ImageCache.getInstance().getAttrArrayString()).toString());
        faceScanRetryCnt++;
        ImageCache.getInstance().clean();
        ToygerManager.getInstance().setRetryCount(faceScanRetryCnt);
        mBizFragment.onRetry(faceScanRetryCnt);
        uiControlHandler.sendEmptyMessage(910);
    }

    /**
     * Chameleon-only upload path, reached only when forced OSS is off. Without a dtOssConfig the
     * flow fails with UPLOAD_CONFIG_ERROR; with one, generateOSSContent gets no face bytes and
     * adds only chameleon frames.
     */
    private void generateChameleonUploadContent() {
        OSSConfig dtOssConfig = SdkContext.getInstance().getDtOssConfig();
        if (dtOssConfig == null) {
            RecordService.getInstance().recordEvent(RecordLevel.LOG_ERROR, "uploadFaceImage", "status", "false", "errMsg", "chameleon ossConfig is invalid");
            sendErrorCode(ErrorCodes.UPLOAD_CONFIG_ERROR);
        } else {
            generateOSSContent(null, dtOssConfig);
        }
    }

    /**
     * Takes the encrypted face bytes when encryption is required and the plain ones otherwise.
     * Missing bytes fail with FACE_IMAGE_ERROR and a missing config with UPLOAD_CONFIG_ERROR,
     * checked in that order; both errors reach onErrorCode through the handler.
     */
    private void generateUploadContent(OSSConfig ossConfig) {
        byte[] returnBitmapBytes = null;
        if (SdkContext.getInstance().isNeedEncryption()) {
            returnBitmapBytes = ToygerManager.getInstance().getEncryptedBitmapByte();
        } else {
            returnBitmapBytes = ToygerManager.getInstance().getReturnBitmapByte();
        }

        if (returnBitmapBytes == null) {
            sendErrorCode(ErrorCodes.FACE_IMAGE_ERROR);
        } else if (ossConfig == null) {
            RecordService.getInstance().recordEvent(RecordLevel.LOG_ERROR, "uploadFaceImage", "status", "false", "errMsg", "ossConfig is invalid");
            sendErrorCode(ErrorCodes.UPLOAD_CONFIG_ERROR);
        } else {
            generateOSSContent(returnBitmapBytes, ossConfig);
        }
    }

    /**
     * Ends the flow for a message 903 error. The fragment hears that verification ended; then a
     * matching error box is shown and the activity finishes when the user confirms it, or the
     * activity finishes at once.
     */
    private void onErrorCode(String errorCode) {
        String errorMsg = "";
        if (errorCode.contains(CODE_SPLIT_SIGN)) {
            // Limit -1 keeps a trailing empty message, so "E~_~" gives "E" and "" and errData[1]
            // exists; the default limit would drop it and index 1 would throw.
            String[] errData = errorCode.split(CODE_SPLIT_SIGN, -1);
            errorCode = errData[0];
            errorMsg = errData[1];
        }
        if (TextUtils.isEmpty(errorCode)) {
            errorCode = ErrorCodes.SYSTEM_ERROR;
        }
        mBizFragment.onVerifyEnd();
        // Code "3003" never gets a box, and a code that showErrorMsgBox does not know finishes at
        // once. In the box path the message is replaced by an empty string, and onCancel does
        // nothing.
        boolean isDecline = errorCode.equals("3003");
        if (SdkContext.getInstance().isUseMsgBox() && !isDecline) {
            final String finalErrorCode = errorCode;
            if (!showErrorMsgBox(finalErrorCode, new MessageBoxCallBack() {
                @Override
                public void onOK() {
                    sendResponseAndFinish(finalErrorCode, "");
                }

                @Override
                public void onCancel() {

                }
            })) {
                sendResponseAndFinish(errorCode, "");
            }
        } else {
            sendResponseAndFinish(errorCode, errorMsg);
        }
    }

    /**
     * Handles a finished scan. On the handler thread the camera stops, the countdown is cleaned
     * and removal of the surface view is queued after the current message. A single background
     * thread then builds the upload content before onFaceVerify, because generateVerifyContent
     * reads file names back from verifyContent by index.
     */
    private void onFaceComplete() {
        long scanCost = System.currentTimeMillis() - faceScanStartTime;
        RecordService.getInstance().recordEvent(RecordLevel.LOG_INFO, "faceScan", "status", "face completed", "scanCost", String.valueOf(scanCost));

        stopPreview();
        if (mCountDown != null) {
            mCountDown.cleanup();
        }
        RecordService.getInstance().recordEvent(RecordLevel.LOG_INFO, "uploadFaceImage", "status", "start upload face image");
        uiControlHandler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    mCameraContainer.removeView(mCameraSurfaceView);
                } catch (Throwable e) {
                    RecordService.getInstance().recordException(e);

                }
            }
        });
        ThreadUtils.runOnSingleThread(new Runnable() {
            @Override
            public void run() {
                // Forced OSS uploads the face image and its extra files; otherwise only chameleon
                // frames may be added; with neither, verifyContent receives nothing before the
                // request is built.
                if (SdkContext.getInstance().isForceUseOss()) {
                    FaceVerifyPresenter.this.generateUploadContent(SdkContext.getInstance().getAliyunOssConfig());
                } else if (SdkContext.getInstance().isChameleonFrameEnable()) {
                    FaceVerifyPresenter.this.generateChameleonUploadContent();
                }
                onFaceVerify();
            }
        });
    }

    public WorkState prevWorkState = null;

    /**
     * Freezes the scan while a message box is open (true) and thaws it when the box closes
     * (false). On freezing, the manager's previous work state is saved in prevWorkState. When the
     * manager is already paused, only the countdown pauses, so prevWorkState is not overwritten
     * with PAUSE and the thaw still restores the earlier state.
     */
    private void pauseFaceScanProcess(boolean isAnimRunning) {
        if (isAnimRunning && ToygerManager.getInstance().getWorkState() == WorkState.PAUSE) {
            if (null != mCountDown) {
                mCountDown.pause();
            }
        } else {
            if (isAnimRunning) {
                if (mCountDown != null) {
                    mCountDown.pause();
                }
                prevWorkState = ToygerManager.getInstance().setWorkState(WorkState.PAUSE);
            } else {
                if (mCountDown != null) {
                    mCountDown.resume();
                }
                // Restores the state saved when the box opened; prevWorkState stays null until a
                // box has paused the scan.
                ToygerManager.getInstance().setWorkState(prevWorkState);
            }
        }
    }

    /**
     * Common exit for errors and user exits: logs the code, lets the manager send the response,
     * then closes the activity.
     */
    private void sendResponseAndFinish(String errorCode, String errorMsg) {
        RecordService.getInstance().recordEvent(RecordLevel.LOG_INFO, "PelsafenActivityClose", "errCode", errorCode);
        ToygerManager.getInstance().sendResponse(errorCode, errorMsg);
        mActivity.finish();
    }

    /**
     * false hides the overlay; true shows a reduced, blurred copy of the cached face picture. Each
     * side shrinks to a sixth, for example 720x1280 becomes 120x213 after int truncation. A canvas
     * scaled by 1/6 draws the full picture into it with bitmap filtering, and ARGB_4444 stores two
     * bytes per pixel.
     */
    private void showAvatar(final boolean isShowFinalPic) {
        if (mAvatarView == null) {
            return;
        }

        if (!isShowFinalPic) {
            mAvatarView.setVisibility(View.GONE);
        } else {
            mAvatarView.setVisibility(View.VISIBLE);
            Bitmap rawPic = ImageCache.getInstance().getFaceBitmap();
            Bitmap portraitBitmap = null;
            if (null != rawPic) {
                try {
                    portraitBitmap = Bitmap.createBitmap((int) (rawPic.getWidth() / 6.0f), (int) (rawPic.getHeight() / 6.0f), Bitmap.Config.ARGB_4444);
                    Canvas canvas = new Canvas(portraitBitmap);
                    canvas.scale(1.0f / 6, 1.0f / 6);
                    Paint paint = new Paint();
                    paint.setFlags(Paint.FILTER_BITMAP_FLAG);
                    canvas.drawBitmap(rawPic, 0, 0, paint);
                    portraitBitmap = FaceHelper.blur(portraitBitmap, 1, true);
                }
                catch (OutOfMemoryError e)
                {
                    // show whatever was built before running out of memory
                }
            }
            if (null != portraitBitmap) {
                mAvatarView.setImageBitmap(portraitBitmap);
            }
            try {
                if (rawPic.isRecycled()) {
                    rawPic.recycle();
                }
            } catch (Exception e) {
                RecordService.getInstance().recordException(e);
            }
        }
    }

    /**
     * Maps a tip code to an action id and posts it as message 914 only when the id changes: 11
     * gives 1, 14 gives 2, 15 gives 3, 17 gives 5, 18 gives 6, 0 keeps the current id, and any
     * other code gives 0. Pending 914 messages are removed so only the newest id arrives. Id 0 is
     * sent at once and the rest after 100 ms. Example: tip 14 while 0 is shown sets
     * currentShowAction to 2 and delivers arg1 2 after 100 ms.
     */
    private void updateUiShowAction(final int errCode) {
        int actionId;
        switch (errCode) {
            case 0:
                // no tip: keep the action currently shown
                actionId = currentShowAction;
                break;
            case 11:
                actionId = 1;
                break;
            case 14:
                actionId = 2;
                break;
            case 15:
                actionId = 3;
                break;
            case 17: {
                actionId = 5;
            }
            break;
            case 18: {
                actionId = 6;
            }
            break;
            default:
                actionId = 0;
                break;
        }
        if (currentShowAction == actionId) {
            return;
        }
        currentShowAction = actionId;
        uiControlHandler.removeMessages(914);
        Message msg = Message.obtain(uiControlHandler);
        msg.what = 914;
        msg.arg1 = currentShowAction;
        uiControlHandler.sendMessageDelayed(msg, msg.arg1 == 0 ? 0 : 100);
    }

    /**
     * Returns whether another attempt may be offered. A completed face returns false without a
     * box. Otherwise the limit is 4, or coll.retry when configured, and a count at or above it
     * shows the too-many-retries box, whose confirm ends with RETRY_LIMIT_EXCEEDED. Example: with
     * limit 4, timeouts at counts 0 to 3 offer a retry and the fifth timeout, at count 4, ends the
     * flow; a configured retry of 0 makes the first timeout final.
     */
    public boolean checkRetryCount() {
        WorkState state = ToygerManager.getInstance().getWorkState();

        if (WorkState.FACE_COMPLETED == state) {
            //已人脸成功返回false
            return false;
        }
        int retryTime = 4;
        AndroidClientConfig androidClientConfig = SdkContext.getInstance().getAndroidClientConfig();
        if (androidClientConfig != null && androidClientConfig.getColl() != null) {
            retryTime = androidClientConfig.getColl().retry;
        }
        if (faceScanRetryCnt >= retryTime) {
            // 重试次数达到允许重试次数限制
            showMessageBox(getFaceLanguageValue("dialogTooManyRetriesTitle", R.string.dtf_message_box_title_retry_face_scan_time_out)
                    , getFaceLanguageValue("dialogTooManyRetriesMsg", R.string.dtf_message_box_message_retry_face_scan_time_out),
                    getFaceLanguageValue("dialogTooManyRetriesConfirm", R.string.dtf_message_box_message_btn_retry_ok_time_out), null, ErrorCodes.RETRY_LIMIT_EXCEEDED, new MessageBoxCallBack() {
                        @Override
                        public void onCancel() {

                        }

                        @Override
                        public void onOK() {
                            RecordService.getInstance().recordEvent(RecordLevel.LOG_INFO, "faceScan", "status", "time out, not success");
                            sendErrorCode(ErrorCodes.RETRY_LIMIT_EXCEEDED);
                        }
                    });
            return false;
        } else {
            return true;
        }
    }


    /**
     * Adds each non-null chameleon frame under a fresh index from UploadIndexGenerator, named by
     * the frameNames entry at the same position, so the two lists must line up. A null frame is
     * skipped without taking an index. Nothing is added when the manager has no chameleon info.
     */
    public void generateChameleonOSSContent(OSSConfig ossConfig) {
        ChameleonInfo chameleonInfo = ToygerManager.getInstance().getChameleonInfo();
        if (null != chameleonInfo) {
            List<byte[]> frames = chameleonInfo.frames;
            for (int i = 0; i < frames.size(); i++) {
                byte[] frame = frames.get(i);
                if (null != frame) {
                    int frameIndex = UploadIndexGenerator.getInstance().generateUsableIndex();
                    String fileName = chameleonInfo.frameNames.get(i);
                    verifyContent.addUploadContent(frameIndex, ossConfig.BucketName, fileName, frame, ossConfig);
                }
            }
        }
    }

    /**
     * Fills verifyContent with the files to upload. Under forced OSS the fixed indices are 0 for
     * the face image, 1 and 2 for the photinus meta and video and 5 for the verify video, the same
     * ones generateVerifyContent reads back; extra faces and chameleon frames take generated
     * indices. Chameleon frames use dtOssConfig, not the argument.
     */
    public void generateOSSContent(byte[] faceImageBitmapBytes, OSSConfig ossConfig) {

        EventLogger.lp(-291334075, null);
        if (SdkContext.getInstance().isForceUseOss()) {
            int fileIndex = 0;
            // Face image name is prefix_0.jpeg, for example "abc_0.jpeg" for prefix "abc"; the
            // chameleon-only call passes null bytes but never reaches this branch.
            verifyContent.addUploadContent(fileIndex, ossConfig.BucketName, ossConfig.FileNamePrefix + "_" + fileIndex + ".jpeg", faceImageBitmapBytes, SdkContext.getInstance().getAliyunOssConfig());
            List<byte[]> observeFaces = ToygerManager.getInstance().getMultiFaceImages();
            if (observeFaces != null && observeFaces.size() > 0) {
                int idx = 0;
                // Names run prefix_face_0.jpeg, prefix_face_1.jpeg and so on; the stored names,
                // read back by index, are collected for the request.
                for (byte[] face : observeFaces) {
                    int faceIndex = UploadIndexGenerator.getInstance().generateUsableIndex();
                    verifyContent.addUploadContent(faceIndex, ossConfig.BucketName, ossConfig.FileNamePrefix + "_face_" + idx + ".jpeg", face, SdkContext.getInstance().getAliyunOssConfig());
                    multiFaceInfos.add(verifyContent.getContentFileName(faceIndex));
                    idx++;
                }
            }
            if (ToygerManager.getInstance().isPhotinusEnabled()) {
                byte[] metaFileContent = ContentUtils.readFileContent(ToygerManager.getInstance().getPhotinusMetaFilePath());
                byte[] videoFileContent = ContentUtils.readFileContent(ToygerManager.getInstance().getPhotinusVideoFilePath());

                // Both photinus files are needed; if either cannot be read, photinus is turned
                // off, so generateVerifyContent leaves both ids empty and the request leaves them
                // out.
                if (metaFileContent != null && videoFileContent != null) {
                    verifyContent.addUploadContent(1, ossConfig.BucketName, ContentUtils.genOssFileName(ossConfig.FileNamePrefix, "colorinfo", "json"), metaFileContent, SdkContext.getInstance().getAliyunOssConfig());
                    verifyContent.addUploadContent(2, ossConfig.BucketName, ContentUtils.genOssFileName(ossConfig.FileNamePrefix, "colorvideo", "mp4"), videoFileContent, SdkContext.getInstance().getAliyunOssConfig());
                } else {
                    ToygerManager.getInstance().setPhotinusEnabled(false);
                }
            }
            String videoFilePath = ToygerManager.getInstance().getVideoFilePath();
            if (ToygerManager.getInstance().getUseVideo() && videoFilePath != null && !TextUtils.isEmpty(videoFilePath)) {
                byte[] videofilecontent = ContentUtils.readFileContent(videoFilePath);
                // At least three bytes are needed before the first two are compared; shorter or
                // unreadable videos are not uploaded.
                if (videofilecontent != null && videofilecontent.length > 2) {
                    String fileSuffix = "mp4";
                    // "PK" header: the recording is a zip archive
                    if (videofilecontent[0] == 0x50 && videofilecontent[1] == 0x4B) {
                        fileSuffix = "zip";
                    }

                    verifyContent.addUploadContent(5, ossConfig.BucketName, ContentUtils.genOssFileName(ossConfig.FileNamePrefix, "verifyvideo", fileSuffix), videofilecontent, SdkContext.getInstance().getAliyunOssConfig());
                }
            }

        }
        // Runs in both paths; with forced OSS also on, the frames come after the face files above.
        if (SdkContext.getInstance().isChameleonFrameEnable()) {
            // 上传Chameleon数据帧 生成ossContent
            OSSConfig chameleonOss = SdkContext.getInstance().getDtOssConfig();
            generateChameleonOSSContent(chameleonOss);
        }
    }

    /**
     * With a further protocol step, the task is queued through VerifyTask.addTask and the UI
     * thread moves to the next flow with PENDING values and closes this activity; without one, the
     * request is sent at once. The same flag decides in getVerifyTask whether a validate callback
     * is attached.
     */
    public void onFaceVerify() {
        VerifyTask verifyTask;
        boolean nextProtocal = SdkContext.getInstance().getClientProtocolContent() != null ? SdkContext.getInstance().getClientProtocolContent().hasNextProtocol() : false;
        verifyTask = getVerifyTask(nextProtocal);
        if (nextProtocal) {
            VerifyTask.addTask(verifyTask);
            uiControlHandler.post(new Runnable() {
                @Override
                public void run() {

                    mBizFragment.onVerifyEnd();
                    SdkContext.getInstance().gotoNextFlow(mActivity, "PENDING", "PENDING", DTFaceFacade.S_EXTRAS);
                    mActivity.finish();
                }
            });
        } else {
            verifyTask.request();
        }
    }

    /**
     * Hides the avatar, shows and initialises the camera view with the manager as camera callback,
     * then tells the fragment the preview began, even when no camera view exists.
     */
    public void startPreview() {
        showAvatar(false);
        ToygerManager instance = ToygerManager.getInstance();
        if (instance != null) {
            SurfaceView cameraView = this.mCameraSurfaceView;
            if (cameraView != null) {
                cameraView.setVisibility(View.VISIBLE);
                // Global setting written before init so the camera set up by init sees it.
                CameraConfig.previewSize = 600;

                this.mCameraSurfaceView.init(mActivity, true, true, null);
                this.mCameraSurfaceView.setCameraCallback(instance);
            }
        }
        mBizFragment.onCameraPreviewBegin();
    }

    /**
     * Stops the camera preview when a camera exists; the fragment hears that the preview ended
     * either way.
     */
    public void stopPreview() {
        CameraInterface cameraInterface = mCameraSurfaceView != null ? mCameraSurfaceView.getCameraInterface() : null;
        if (cameraInterface != null) {
            cameraInterface.stopPreview();
        }
        mBizFragment.onCameraPreviewEnd();
    }

    /**
     * Gathers what the request needs from SdkContext, ToygerManager and verifyContent into
     * VerifyParams. OSS ids are the names stored at the fixed indices of generateOSSContent: 0 for
     * the face, 5 for the video, 1 and 2 for photinus.
     */
    public VerifyParams generateVerifyContent() {
        EventLogger.lp(-354339754, null);
        String zimId = SdkContext.getInstance().getZimId();
        TGFaceAttr faceAttr = ToygerManager.getInstance().getFaceAttr();

        // Stay empty unless video is in use and a path exists; an empty path is logged as a failed
        // makeVideo.
        String videoMd5 = "";
        String verifyVideoId = "";
        RecordService.getInstance().recordEvent(RecordLevel.LOG_INFO, "startNetVerify", "status", "start net verify");

        if (ToygerManager.getInstance().getUseVideo()) {
            String videoFilePath = ToygerManager.getInstance().getVideoFilePath();
            if (!TextUtils.isEmpty(videoFilePath)) {
                videoMd5 = ContentUtils.getFileMd5(ToygerManager.getInstance().getVideoFilePath());
                verifyVideoId = verifyContent.getContentFileName(5);
                RecordService.getInstance().recordEvent(RecordLevel.LOG_INFO, "makeVideo", "status", "true");
            } else {
                RecordService.getInstance().recordEvent(RecordLevel.LOG_ERROR, "makeVideo", "status", "false");
            }
        }

        OSSConfig ossConfig = SdkContext.getInstance().getAliyunOssConfig();
        // Example: bucket "b1" gives "/b1/", so photinus ids become "/b1/" followed by the file
        // name; without a config the prefix is "/" alone.
        String ossPrfix = "/";
        if (ossConfig != null) {
            ossPrfix = TextBuilder.create("/").append(ossConfig.BucketName).append("/").toString();
        }
        // The face image id is the bare name at index 0, without the bucket prefix the photinus
        // ids get.
        String faceImageId = verifyContent.getContentFileName(0);
        String metaFileId = "";
        String videoFileId = "";
        if (ToygerManager.getInstance().isPhotinusEnabled()) {
            metaFileId = TextBuilder.create(ossPrfix).append(verifyContent.getContentFileName(1)).toString();
            videoFileId = TextBuilder.create(ossPrfix).append(verifyContent.getContentFileName(2)).toString();

        }

        OCRInfo ocrInfo = ToygerManager.getInstance().getOcrInfo();

        VerifyParams verifyParams = new VerifyParams().setZimId(zimId).setContext(SdkContext.getInstance().getContext())
                .setPubKey(ToygerManager.getInstance().getPubKey())
                .setMetaInfo(SdkContext.getInstance().getMetaInfo())
                .setUploadFaceImageMd5(ToygerManager.getInstance().getFaceImageMd5())
                .setProtocolContent(SdkContext.getInstance().getClientProtocolContent())
                .setOssVerifyVideo(verifyVideoId)
                .setOssVerifyVideoMd5(videoMd5)
                .setOssFaceFile(faceImageId)
                .setOssPhotinusMetaFile(metaFileId)
                .setOssPhotinusVideoFile(videoFileId);

        byte[] faceByleArray = ToygerManager.getInstance().getReturnBitmapByte();
        // Decodes a Bitmap only for non-empty bytes; otherwise null is passed.
        verifyParams.setFaceImage((faceByleArray != null) && (faceByleArray.length != 0) ? BitmapFactory.decodeByteArray(faceByleArray, 0, faceByleArray.length) : null)
                .setFaceImage(ToygerManager.getInstance().getReturnBitmapByte())
                .setOcrInfo(ocrInfo)
                .setDeviceToken(SdkContext.getInstance().getYunDeviceToken())
                .setOcrFrontBitmap(ToygerManager.getInstance().getOcrFrontBitmap())
                .setVerifyContent(ToygerManager.getInstance().getVerifyContent())
                .setVerifyContentSig(ToygerManager.getInstance().getVerifyContentSig())
                .setOssOptionalFaceFiles(multiFaceInfos);

        ChameleonInfo chameleonInfo = ToygerManager.getInstance().getChameleonInfo();
        // Chameleon file name and meta JSON are set only when the manager holds chameleon info.
        if (null != chameleonInfo) {
            String chameleonKey = chameleonInfo.fileName;
            verifyParams.setChameleonFileName(chameleonKey);
            verifyParams.setChameleonMetaInfo(chameleonInfo.metaInfo.toJSONString());
        }

        FaceRectInfo faceRectInfo = ToygerManager.getInstance().getFaceRectInfo();
        if (faceRectInfo != null && faceRectInfo.faceRect != null) {
            verifyParams.setFaceRect(faceRectInfo.faceRect);
        }
        if (faceAttr != null) {
            verifyParams.setFaceAttrRect(faceAttr.faceRegion);
            verifyParams.setFaceAttrConfidence(faceAttr.confidence);
            verifyParams.setFaceAttrQuality(faceAttr.quality);
        }
        return verifyParams;
    }

    /**
     * Builds the VerifyTask around the params from generateVerifyContent. The task map holds
     * validateParams, ossErrorRetry (false here), an optional zimValidateCallback and a
     * ContentCallback. The params' data is then filled in one of two shapes: under forced OSS a
     * ValidateData JSON with the face blob and collect info, otherwise the manager's signed verify
     * content wrapped with zimId and extern parameters. The same VerifyParams object is set on
     * verifyContent.
     */
    public VerifyTask getVerifyTask(boolean isV4) {
        VerifyParams verifyParams = generateVerifyContent();
        ValidateData validateData = null;

        ValidateContent validateContent = null;
        ValidateCallback o_zimValidateCallback = null;
        // isV4 is true when a next protocol exists; then no validate callback is created or put in
        // the map.
        if (!isV4) {
            o_zimValidateCallback = getValidateCallback();
        }

        Map<String, Object> o_task_request_data = new HashMap<String, Object>();


        boolean o_success = false;


        // A non-empty result is added to the meta info JSON as zconfigId; if the meta info cannot
        // be parsed, the original string is kept.
        String updatedMetaInfo = SgomInfoManager.updateSgomInfo(-1910231429, null);
        if (!TextUtils.isEmpty(updatedMetaInfo)) {
            try {
                JSONObject metainfoobect = JSON.parseObject(verifyParams.getMetaInfo());
                metainfoobect.put("zconfigId", updatedMetaInfo);
                String metainfo = metainfoobect.toJSONString();
                verifyParams.setMetaInfo(metainfo);


            } catch (Exception e) {

            }

        }
        o_task_request_data.put("validateParams", verifyParams);
        o_task_request_data.put("ossErrorRetry", o_success);
        if (!(o_zimValidateCallback == null)) {
            o_task_request_data.put("zimValidateCallback", o_zimValidateCallback);
        }
        ContentCallback callback = new ContentCallback(verifyParams, o_task_request_data);

        o_task_request_data.put("callback", callback);

        if (SdkContext.getInstance().isForceUseOss()) {
            // The same object as verifyParams, read back from the map.
            VerifyParams o_validateParams = (VerifyParams) o_task_request_data.get("validateParams");

            String faceImageKey = o_validateParams.getOssFaceFile();

            String photinusMetaKey = o_validateParams.getOssPhotinusMetaFile();
            String photinusVideoKey = o_validateParams.getOssPhotinusVideoFile();

            List<String> voiceAudioFileIds = o_validateParams.getVoiceAudioFileIds();
            List<String> screenVideoFileIds = o_validateParams.getScreenVideoFileIds();
            // A single face element: confidence from the face attributes, the face rect when
            // present, the face image name as content and the extra face names as optional
            // content.
            FaceInfo faceInfo = new FaceInfo();
            faceInfo.confidence = String.valueOf(o_validateParams.getFaceAttrConfidence());
            if (o_validateParams.getFaceInfo() != null) {
                faceInfo.rect = o_validateParams.getFaceInfo();
            }
            faceInfo.feaVersion = "1.0";
            BlobElem blobElem = new BlobElem();
            blobElem.subType = "Pano";
            blobElem.idx = 0;
            blobElem.version = "1.0";
            blobElem.type = "face";
            blobElem.faceInfos = new FaceInfo[1];
            blobElem.faceInfos[0] = faceInfo;
            blobElem.content = faceImageKey;
            blobElem.optionalContent = o_validateParams.getOssOptionalFaceFiles().toArray(new String[0]);

            Blob blob = new Blob();
            blob.blobVersion = "";
            blob.blobElem = new BlobElem[1];
            blob.blobElem[0] = blobElem;

            Meta meta = new Meta();
            meta.serialize = 1;
            meta.type = "zface";
            meta.score = new Score();
            meta.score.quality = o_validateParams.getFaceAttrQuality();
            meta.collectInfo = new HashMap<>();
            // Photinus ids go in only when non-empty, so a disabled photinus leaves them out; the
            // list ids are added whenever non-null.
            if (!TextUtils.isEmpty(photinusMetaKey)) {
                meta.collectInfo.put("photinusMetadataFileId", photinusMetaKey);
            }

            if (!TextUtils.isEmpty(photinusVideoKey)) {
                meta.collectInfo.put("photinusVideoFileId", photinusVideoKey);
            }
            if (voiceAudioFileIds != null) {
                meta.collectInfo.put("voiceAudioFileIds", voiceAudioFileIds);
            }
            if (screenVideoFileIds != null) {
                meta.collectInfo.put("screenVideoFileIds", screenVideoFileIds);
            }
            if (SdkContext.getInstance().isChameleonFrameEnable()) {
                FaceHelper.putChameleonInfo(meta.collectInfo, o_validateParams);
            }

            try {
                // runtimeInfo carries the MD5 of the uploaded face image as its hash.
                String collectinfo_hash = o_validateParams.getUploadFaceImageMd5();
                RuntimeInfo runtimeInfo = new RuntimeInfo();
                runtimeInfo.hash = collectinfo_hash;
                runtimeInfo.algVerison = "";
                meta.collectInfo.put("runtimeInfo", runtimeInfo);
            } catch (Exception e) {
            }
            validateData = new ValidateData();
            validateData.blob = blob;
            validateData.meta = meta;

            validateContent = new ValidateContent();
            // The content is the whole ValidateData serialised to JSON.
            validateContent.content = JSON.toJSONString(validateData);

            BisBehavLog behavLog = new BisBehavLog();

            BisClientInfo clientinfo = new BisClientInfo();
            clientinfo.setClientVer("2.3.11.1");
            clientinfo.setModel(android.os.Build.MODEL);
            clientinfo.setOs("android");
            clientinfo.setOsVer(android.os.Build.VERSION.RELEASE);

            ProtocolContent content = o_validateParams.getProtocolContent();

            BisBehavToken token = new BisBehavToken();

            // A non-empty token in the client config wins over the protocol content's token;
            // bisToken below repeats the same choice.
            if (content != null) {
                if (null != content.androidClientConfig && !TextUtils.isEmpty(content.androidClientConfig.token)) {
                    token.setToken(content.androidClientConfig.token);
                } else {
                    token.setToken(content.token);
                }
                token.setSampleMode(content.sampleMode);
                token.setType(content.type);
            }

            BisBehavCommon common = new BisBehavCommon();
            common.setInvtp("normal");
            common.setTm("");
            common.setRetry("0");
            List<BisBehavTask> behav_task = new ArrayList<BisBehavTask>();


            behavLog.setBehavCommon(common);
            behavLog.setBehavTask(behav_task);
            behavLog.setBehavToken(token);

            behavLog.setClientInfo(clientinfo);

            validateContent.behavLog = ContentUtils.base64Encode(JSON.toJSONString(behavLog));
            // contentSig is the base64 of the manager's signature only when encryption is needed,
            // otherwise empty.
            if (SdkContext.getInstance().isNeedEncryption()) {

                validateContent.contentSig = ContentUtils.base64Encode(o_validateParams.getVerifyContentSig());

            } else {
                validateContent.contentSig = "";
            }


            validateContent.behavLogSig = "";
            validateContent.bisToken = "";


            if (content != null) {
                if (null != content.androidClientConfig && !TextUtils.isEmpty(content.androidClientConfig.token)) {
                    validateContent.bisToken = content.androidClientConfig.token;
                } else {
                    validateContent.bisToken = content.token;
                }
            }
            o_validateParams.setData(JSON.toJSONString(validateContent));
        } else {
            VerifyParams o_validateParams = (VerifyParams) o_task_request_data.get("validateParams");
            o_validateParams.getPubKey();
            validateContent = new ValidateContent();


            // Content is the manager's verify content bytes as a String; with chameleon enabled
            // and a parsed ChameleonResult, chameleon info is merged into its collect info and the
            // result is serialised again.
            validateContent.content = new String(o_validateParams.getVerifyContent());
            if(SdkContext.getInstance().isChameleonFrameEnable()) {
                ChameleonResult result = JSON.parseObject(validateContent.content, ChameleonResult.class);
                if (null != result) {
                    FaceHelper.putChameleonInfo(result.meta.collectInfo, o_validateParams);
                    validateContent.content = JSON.toJSONString(result);
                }
            }
            validateContent.contentSig = ContentUtils.base64Encode(o_validateParams.getVerifyContentSig());

            BisBehavLog behavLog = new BisBehavLog();

            BisClientInfo clientinfo = new BisClientInfo();
            clientinfo.setClientVer("2.3.11.1");
            clientinfo.setModel(android.os.Build.MODEL);
            clientinfo.setOs("android");
            clientinfo.setOsVer(android.os.Build.VERSION.RELEASE);

            ProtocolContent content = o_validateParams.getProtocolContent();

            BisBehavToken token = new BisBehavToken();

            if (content != null) {
                if (null != content.androidClientConfig && !TextUtils.isEmpty(content.androidClientConfig.token)) {
                    token.setToken(content.androidClientConfig.token);
                } else {
                    token.setToken(content.token);
                }
                token.setSampleMode(content.sampleMode);
                token.setType(content.type);

                // The token result is stored as apdidToken, with empty in place of null.
                String apdidToken = SgomInfoManager.getTokenResult(o_validateParams.getContext());
                if (TextUtils.isEmpty(apdidToken)) {
                    apdidToken = "";
                }
                token.setApdidToken(apdidToken);

            }

            BisBehavCommon common = new BisBehavCommon();
            common.setInvtp("normal");
            common.setTm("");
            common.setRetry("0");
            List<BisBehavTask> behav_task = new ArrayList<BisBehavTask>();


            behavLog.setBehavCommon(common);
            behavLog.setBehavTask(behav_task);
            behavLog.setBehavToken(token);
            behavLog.setClientInfo(clientinfo);

            // The behavior log JSON is hashed with MD5 and written as two hex digits per byte,
            // then lowercased, e.g. byte 0xAB gives "AB" then "ab"; the 32-character string is
            // added to HandlerThreadPool.result_image_frame_hash. If MD5 is unavailable the added
            // string is empty.
            try {
                StringBuilder encrypt = new StringBuilder();
                MessageDigest md5 = null;
                try {
                    md5 = MessageDigest.getInstance("MD5");
                    md5.update(JSON.toJSONString(behavLog).getBytes());
                } catch (NoSuchAlgorithmException e) {
                }
                if (md5 != null) {
                    byte[] result = md5.digest();
                    for (byte b : result) {
                        encrypt.append(String.format("%02X", b));
                    }
                }
                String md5String = encrypt.toString().toLowerCase();
                HandlerThreadPool.result_image_frame_hash.add(md5String);

                validateContent.behavLog = ContentUtils.base64Encode(JSON.toJSONString(behavLog).getBytes());
                validateContent.behavLogSig = "";
            } catch (Exception e) {
                RecordService.getInstance().recordException(e);
            }

            validateContent.bisToken = "";
            if (content != null) {
                if (null != content.androidClientConfig && !TextUtils.isEmpty(content.androidClientConfig.token)) {
                    validateContent.bisToken = content.androidClientConfig.token;
                } else {
                    validateContent.bisToken = content.token;
                }
            }

            // Final data: the ValidateContent JSON becomes zimData next to zimId, and externParam
            // holds the meta info plus optional certificate fields.
            String content_str = JSON.toJSONString(validateContent);
            JSONObject content_json = new JSONObject();
            content_json.put("zimId", o_validateParams.getZimId());
            content_json.put("zimData", content_str);

            JSONObject param_json = new JSONObject();
            param_json.put("meta_info", o_validateParams.getMetaInfo());

            byte[] ocrImageData = o_validateParams.getOcrFrontBitmap();
            // OCR certificate fields are added only when both the OCR info and the front image
            // bytes exist; the image goes in as base64.
            if (o_validateParams.getOcrInfo() != null && ocrImageData != null) {
                param_json.put("cert_name", o_validateParams.getOcrInfo().name);
                param_json.put("cert_no", o_validateParams.getOcrInfo().num);
                param_json.put("cert_type", "IDCARD");
                param_json.put("identity_type", "CERT");
                param_json.put("custom_data_type", "BASE64_JPG");
                param_json.put("custom_data", ContentUtils.base64Encode(ocrImageData));
            }

            AndroidClientConfig androidClientConfig = SdkContext.getInstance().getAndroidClientConfig();
            // With the rare-character UI enabled, the name and id number from SdkContext replace
            // any OCR values and are cleared after use, so a later request does not reuse them.
            if (androidClientConfig != null && androidClientConfig.getNavi() != null && androidClientConfig.getNavi().isNeedRareCharUi()) {
                String name = SdkContext.getInstance().getRareName();
                param_json.put("cert_name", name);
                SdkContext.getInstance().setRareName("");

                String idNumber = SdkContext.getInstance().getRareIdNumber();
                param_json.put("cert_no", idNumber);
                SdkContext.getInstance().setRareIdNumber("");
            }

            content_json.put("externParam", param_json);
            o_validateParams.setData(content_json.toJSONString());

            o_task_request_data.put("data", o_validateParams.getData());
        }

        verifyContent.setValidateParams(verifyParams);

        VerifyTask o_verify = new VerifyTask();
        o_verify.setVerifyContent(verifyContent);
        o_verify.setVerifyParams(o_task_request_data);
        return o_verify;
    }

    /**
     * Extends the default validate callback. On an upload failure the chameleon info is told which
     * contents failed before the default handling returns its result. Errors go through this
     * presenter's sendErrorCode and so reach onErrorCode as message 903.
     */
    public ValidateCallback getValidateCallback() {
        ValidateCallback zimValidateCallback = new DefaultValidateCallback() {
            @Override
            public boolean onContentUploadFailed(VerifyTask task, List<String> failedUploadContent) {
                ChameleonInfo chameleonInfo = ToygerManager.getInstance().getChameleonInfo();
                if (null != chameleonInfo && task != null) {
                    chameleonInfo.onUploadFailed(task.getVerifyParams(), failedUploadContent);
                }
                return super.onContentUploadFailed(task, failedUploadContent);
            }

            @Override
            public void sendErrorCode(String errorCode, String errorMsg) {
                FaceVerifyPresenter.this.sendErrorCode(errorCode, errorMsg);
            }
        };
        return zimValidateCallback;
    }


    /**
     * Ignored until the camera view exists; then the fragment gets the size and the view
     * background becomes color 0, fully transparent.
     */
    public void onCameraSizeChanged(double previewWidth, double previewHeight) {
        if (null != mCameraSurfaceView) {
            mBizFragment.onCameraSizeChanged(previewWidth, previewHeight);
            mCameraSurfaceView.setBackgroundColor(0);
        }
    }

    /**
     * Stores the fragment and activity, resets the page state and creates verifyContent for the
     * current zimId, which the upload methods need before a scan completes.
     */
    @Override
    public void onCreate(IDTFragment bizFragment, Activity activity) {
        mBizFragment = bizFragment;
        mActivity = activity;
        pageStatus = STATUS_INIT;
        verifyContent = new VerifyContent("FACE", SdkContext.getInstance().getZimId());

    }

    /**
     * Wires the close and elder-audio callbacks into the fragment, starts the scan through
     * initPelsafen, then reports that the UI loaded.
     */
    @Override
    public void onViewAttach(IDTFragment bizFragment, Activity activity) {
        mBizFragment = bizFragment;
        mActivity = activity;
        closeCallBack = getCloseCallBack();
        // Kept in closeCallBack so onBackPressed reuses the same instance.
        bizFragment.setCloseCallBack(closeCallBack);
        bizFragment.setDTCallBack(new IDTFragment.IDTCallBack() {
            @Override
            public void onElderAudioSwitch(boolean openOrClosed) {
                isAudioOpen = openOrClosed;
            }
        });
        initPelsafen();
        mBizFragment.onUILoadSuccess();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    @Override
    public void onDestroy() {
        if (null != mCountDown) {
            mCountDown.cleanup();
        }

        ToygerManager.getInstance().release();

        UploadIndexGenerator.getInstance().release();
        // activityStartTime is set at construction, so this is the presenter's lifetime in
        // milliseconds.
        String timeCost = Long.toString(System.currentTimeMillis() - activityStartTime);
        RecordService.getInstance().recordEvent(RecordLevel.LOG_INFO, "destroyPelsafenActivity", "timeCost", timeCost);
        uiControlHandler.removeCallbacks(null);
        uiControlHandler.removeMessages(0);

    }

    /**
     * When the page leaves the foreground mid-scan, the camera preview and countdown stop and, if
     * retries remain, an interrupt box offers a retry or an exit. Nothing happens after onStop or
     * while the manager is in RET, FACE_COMPLETED or PHOTINUS. pageStatus becomes PAUSE so a retry
     * restarts the preview.
     */
    @Override
    public void onPause() {
        WorkState state = ToygerManager.getInstance().getWorkState();

        if (pageStatus != STATUS_STOP && WorkState.RET != state && WorkState.FACE_COMPLETED != state && WorkState.PHOTINUS != state) {
            CameraSurfaceView cameraView = this.mCameraSurfaceView;
            if (cameraView != null) {
                CameraInterface cameraInterface = cameraView.getCameraInterface();
                if (cameraInterface != null && cameraInterface.getCamera() != null) {
                    try {
                        cameraInterface.getCamera().stopPreview();
                    } catch (Throwable e) {
                        RecordService.getInstance().recordEvent(RecordLevel.LOG_ERROR, "cameraException", "errMsg", Log.getStackTraceString(e));
                    }
                }
            }

            if (null != mCountDown) {
                mCountDown.cleanup();
            }
            // When retries are used up, checkRetryCount shows the limit box itself.
            if (checkRetryCount()) {
                showMessageBox(getFaceLanguageValue("dialogInterruptTitle", R.string.dtf_message_box_title_operation_fail), "",
                        getFaceLanguageValue("dialogInterruptConfirm", R.string.dtf_message_box_btn_retry_ok), getFaceLanguageValue("dialogInterruptCancel", R.string.dtf_message_box_btn_retry_exit), ErrorCodes.USER_INTERRUPT,
                        new MessageBoxCallBack() {
                            @Override
                            public void onOK() {
                                cleanAndRetryFaceScan();

                            }

                            @Override
                            public void onCancel() {
                                RecordService.getInstance().recordEvent(RecordLevel.LOG_INFO, "userBack", "type", "pressCloseButton");
                                sendErrorCode(ErrorCodes.USER_INTERRUPT);

                            }
                        });
            }
            pageStatus = STATUS_PAUSE;

        }
    }

    /**
     * Coming back after onStop ends the flow with USER_EXIT; after a plain pause the interrupt box
     * stays.
     */
    @Override
    public void onResume() {
        if (pageStatus == STATUS_STOP) {
            RecordService.getInstance().recordEvent(RecordLevel.LOG_INFO, "userBack", "type", "pressBackClose");
            sendErrorCode(ErrorCodes.USER_EXIT);
        }
    }

    /**
     * Marks the page stopped so the next onResume exits, and hides any open box.
     */
    @Override
    public void onStop() {
        pageStatus = STATUS_STOP;
        mBizFragment.hideMessageBox();
    }

    @Override
    public void onStart() {
    }

    @Override
    public boolean isViewActive() {
        return mBizFragment.isActive();
    }

    /**
     * Builds the camera surface and avatar overlay once; later calls return true at once, and a
     * fragment without a camera container gives false. Both views fill the container (-1 is
     * MATCH_PARENT), and the avatar, added second, lies above the camera view.
     */
    public boolean initCameraView() {
        if (null != mCameraSurfaceView) {
            return true;
        }
        mCameraContainer = mBizFragment.getCameraContainer();

        if (null == mCameraContainer) {
            return false;
        }
        mCameraContainer.setVisibility(View.VISIBLE);
        mCameraSurfaceView = new CameraSurfaceView(mActivity, null);
        mAvatarView = new ImageView(mActivity, null);
        mAvatarView.setVisibility(View.GONE);
        mAvatarView.setScaleType(ImageView.ScaleType.FIT_XY);
        mCameraContainer.addView(mCameraSurfaceView, new FrameLayout.LayoutParams(-1, -1));
        mCameraContainer.addView(mAvatarView, new FrameLayout.LayoutParams(-1, -1));
        return true;
    }

    /**
     * Same pattern for the photinus view: built once, false without a container.
     */
    public boolean initPhotinusView() {
        if (null != mPhotinusView) {
            return true;
        }
        mPhotinusContianer = mBizFragment.getPhotinusContainer();
        if (null == mPhotinusContianer) {
            return false;
        }
        mPhotinusContianer.setVisibility(View.VISIBLE);
        mPhotinusView = new View(mActivity, null);
        mPhotinusContianer.addView(mPhotinusView, new FrameLayout.LayoutParams(-1, -1));
        return true;
    }

    public void initPelsafen() {
        RecordService.getInstance().recordEvent(RecordLevel.LOG_INFO, "faceScan", "status", "start preview");
        SgomInfoManager.updateSgomInfo(-11706411, null);
        ToygerManager pelsafenManager = ToygerManager.getInstance();
        // With no manager the method returns before any view is built or any error is sent.
        if (pelsafenManager == null) {
            return;
        }
        // The result is not checked: without a container mCameraSurfaceView stays null, manager
        // init below is skipped and the flow ends with PELSAFEN_INIT_ERROR.
        initCameraView();
        startPreview();
        boolean init_result = true;
        // The manager is initialised only after the preview has started. Success resets retries
        // and starts the first countdown, and failure reports PELSAFEN_INIT_ERROR.
        if (this.mCameraSurfaceView != null && pelsafenManager.init(mActivity, uiControlHandler, this.mCameraSurfaceView.getCameraInterface())) {
            RecordService.getInstance().recordEvent(RecordLevel.LOG_INFO, "faceScan", "status", "faceScan init Success");
            faceScanRetryCnt = 0;
            faceScanStartTime = System.currentTimeMillis();
            retryFaceScan();
        } else {
            init_result = false;
        }

        if (!init_result) {
            RecordService.getInstance().recordEvent(RecordLevel.LOG_INFO, "faceScan", "status", "init pelsafen presenter fail");
            sendErrorCode(ErrorCodes.PELSAFEN_INIT_ERROR);
        }
    }

    /**
     * Starts the countdown for one attempt, replacing mCountDown. Its length is coll.time from the
     * client config when positive, else 20 seconds; time 0 gives 20 and time 15 gives 15. Updates
     * feed the fragment's timer, and at zero, while retries remain, a timeout box offers a retry
     * or ends with SCAN_TIMEOUT.
     */
    public void retryFaceScan() {
        int countDownSecond = 20;
        AndroidClientConfig androidClientConfig = SdkContext.getInstance().getAndroidClientConfig();
        if (androidClientConfig != null && androidClientConfig.getColl() != null) {
            int count = androidClientConfig.getColl().time;
            countDownSecond = count > 0 ? count : countDownSecond;
        }
        final int totalTime = countDownSecond;
        mCountDown = CountDown.startCountDown(countDownSecond, new CountDown.Listener() {
            @Override
            public void onCountDownUpdate(final int remainingTime) {
                // A callback from another thread is re-posted to uiControlHandler and returns, so
                // the fragment is called from the main thread.
                if (Looper.myLooper() != Looper.getMainLooper()) {
                    uiControlHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            onCountDownUpdate(remainingTime);
                        }
                    });
                    return;
                }
                mBizFragment.onTimeChanged(remainingTime, totalTime);
            }

            @Override
            public void onCountdownCompleted() {
                if (Looper.myLooper() != Looper.getMainLooper()) {
                    uiControlHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            onCountdownCompleted();
                        }
                    });
                    return;
                }
                if (checkRetryCount()) {
                    String title = getFaceLanguageValue("dialogTimeOutTitle", R.string.dtf_message_box_title_retry_face_scan);
                    // After an onPause the page is not INIT, so the interrupt title replaces the
                    // timeout one.
                    if (pageStatus != STATUS_INIT) {
                        title = getFaceLanguageValue("dialogInterruptTitle", R.string.dtf_message_box_title_operation_fail);
                    }
                    showMessageBox(title, getFaceLanguageValue("dialogTimeOutMsg", R.string.dtf_message_box_message_retry_face_scan), getFaceLanguageValue("dialogTimeOutConfirm", R.string.dtf_message_box_btn_retry_ok),
                            null, ErrorCodes.SCAN_TIMEOUT, new MessageBoxCallBack() {
                                @Override
                                public void onOK() {
                                    cleanAndRetryFaceScan();
                                }

                                @Override
                                public void onCancel() {
                                    RecordService.getInstance().recordEvent(RecordLevel.LOG_INFO, "faceScan", "status", "time out, user back");
                                    sendErrorCode(ErrorCodes.SCAN_TIMEOUT);
                                }
                            });
                }
            }
        });
    }

    /**
     * Shows one box at a time: running audio stops, and if a box is already up nothing is shown
     * and false is returned. A shown box pauses the scan, and both buttons resume it before the
     * caller's callback runs, so a callback that restarts or ends the scan sees the countdown and
     * work state restored.
     */
    public boolean showMessageBox(String title, String tips, String leftMsg, String rightMsg, final String errCode, final MessageBoxCallBack callback) {
        if (isAudioOpen) {
            FileUtils.stop();
        }
        if (mBizFragment.hasShowMessageBox()) {
            return false;
        }
        boolean showMsgBoxResult = mBizFragment.onMessageBoxShow(title, tips, leftMsg, rightMsg, errCode, new MessageBoxCallBack() {
            @Override
            public void onOK() {
                pauseFaceScanProcess(false);
                if (null != callback) {
                    callback.onOK();
                }
            }

            @Override
            public void onCancel() {
                pauseFaceScanProcess(false);
                if (null != callback) {
                    callback.onCancel();
                }
            }
        });
        if (showMsgBoxResult) {
            pauseFaceScanProcess(true);
            return true;
        }
        return false;
    }

    /**
     * Close asks for confirmation; confirming ends with USER_EXIT and cancelling just resumes the
     * scan through showMessageBox. When the box opens, the image cache is cleaned and the manager
     * reset at once, before the user answers.
     */
    public ICloseCallBack getCloseCallBack() {
        return new ICloseCallBack() {
            @Override
            public void onClose() {
                boolean shown = showMessageBox(getFaceLanguageValue("dialogExitTitle", R.string.dtf_message_box_title_exit_tip), getFaceLanguageValue("dialogExitMsg", R.string.dtf_message_box_message_exit_tip), getFaceLanguageValue("dialogExitConfirm", R.string.dtf_message_box_btn_ok_tip),
                        getFaceLanguageValue("dialogExitCancel", R.string.dtf_message_box_btn_cancel_tip), ErrorCodes.USER_EXIT, new MessageBoxCallBack() {
                            @Override
                            public void onOK() {
                                RecordService.getInstance().recordEvent(RecordLevel.LOG_INFO, "userBack", "type", "pressCloseButton");
                                sendErrorCode(ErrorCodes.USER_EXIT);
                            }

                            @Override
                            public void onCancel() {

                            }
                        });
                if (shown) {
                    ImageCache.getInstance().clean();
                    ToygerManager.getInstance().reset();
                }
            }

            @Override
            public void onBack() {

            }
        };
    }

    /**
     * Back is always reported as handled: the fragment may consume it first, an open box swallows
     * it, and otherwise the exit confirmation opens.
     */
    @Override
    public boolean onBackPressed() {
        if (mBizFragment.onBackPressed()) {
            return true;
        }
        if (mBizFragment.hasShowMessageBox()) {
            return true;
        }
        if (closeCallBack == null) {
            closeCallBack = getCloseCallBack();
        }
        closeCallBack.onClose();
        return true;
    }

    /**
     * Chooses the action text; ids 1, 2, 3 and 6 also set hasLivenessAction. For id 0 the photinus
     * tip shows until a liveness action has appeared; after that tip 0 passes an empty key with -1
     * and other tips show the blink text. Any other id, such as 5, passes an empty key with -1.
     */
    public String getActionTitle(final int errCode, final int actionId) {
        int resId = -1;
        String id = "";
        switch (actionId) {
            case 0:
                if (!hasLivenessAction) {
                    id = "photinusCommTips";
                    resId = R.string.dtf_face_photinus_comm_tips_text;
                } else {
                    if (errCode == 0) {
                        id = "";
                        resId = -1;
                    } else {
                        id = "faceTitleBlink";
                        resId = R.string.dtf_face_comm_tips_text;
                    }
                }
                break;
            case 1:
                id = "faceTitleBlink";
                resId = R.string.dtf_face_comm_tips_text;
                hasLivenessAction = true;
                break;
            case 2:
                id = "leftYawLiveness";
                resId = R.string.dtf_static_message_left_yaw_liveness;
                hasLivenessAction = true;
                break;
            case 3:
                id = "rightYawLiveness";
                hasLivenessAction = true;
                resId = R.string.dtf_static_message_right_yaw_liveness;
                break;
            case 6:
                id = "photinusCommTips";
                resId = R.string.dtf_face_photinus_comm_tips_text;
                hasLivenessAction = true;
                break;

            default:
                break;
        }
        return getFaceLanguageValue(id, resId);
    }

    /**
     * Maps a tip code to a language key and string resource; codes 5 and 6 share the pitch text,
     * and unmapped codes such as 13 pass an empty key with -1.
     */
    public String getPromptTitle(int errCode) {
        String id = null;
        int resId = -1;
        switch (errCode) {
            case 1:
                id = "faceNotFound";
                resId = R.string.dtf_no_face;
                break;
            case 2:
                id = "faceTooFar";
                resId = R.string.dtf_distance_too_far;
                break;
            case 3:
                id = "faceTooClose";
                resId = R.string.dtf_distance_too_close;
                break;
            case 4:
                id = "faceNotIn";
                resId = R.string.dtf_face_not_in_center;
                break;
            case 5: //上下晃动
            case 6:
                id = "badPitch";
                resId = R.string.dtf_bad_pitch;
                break;
            case 7:
                id = "faceIsMoving";
                resId = R.string.dtf_is_moving;
                break;
            case 8:
                id = "faceBrightless";
                resId = R.string.dtf_bad_brightness;
                break;
            case 9:
                id = "faceBadQuality";
                resId = R.string.dtf_bad_quality;
                break;
            case 10:
                id = "eyesOnScreen";
                resId = R.string.dtf_bad_eye_openness;
                break;
            case 11:
                id = "blink";
                resId = R.string.dtf_blink_openness;
                break;
            case 12:
                id = "stackTime";
                resId = R.string.dtf_stack_time;
                break;
            case 14:
                id = "leftYaw";
                resId = R.string.dtf_left_yaw_guide;
                break;
            case 15:
                id = "rightYaw";
                resId = R.string.dtf_right_yaw_guide;
                break;
            case 19:
                id="faceTooMore";
                resId = R.string.dtf_face_too_more;
                break;
            case TG_TIPS_DO_PHOTIUS:
                id = "doPhotinus";
                resId = R.string.dtf_topText_do_photinus;
                break;
            default:
                id = "";
                resId = -1;
                break;
        }
        return getFaceLanguageValue(id, resId);
    }

    /**
     * Handles message 904: both titles go to the fragment, the action id is updated, and audio
     * plays only when enabled and the tip differs from the last one played. Codes that soundPlay
     * ignores leave currentAudio as it was, so tips 2, 0, 2 play the dtf_closer clip once.
     */
    public void showFaceTips(int errCode, int actionId, Bundle bundle) {
        String promptTitle = getPromptTitle(errCode);
        String actionTitle = getActionTitle(errCode, actionId);
        mBizFragment.onFaceTipsUpdateFace(actionTitle, promptTitle);
        updateUiShowAction(errCode);
        if (isAudioOpen && currentAudio != errCode) {
            soundPlay(errCode);
        }
    }

    /**
     * Builds the photinus view on first use and tells the fragment photinus began.
     */
    public void startPhotinus() {
        initPhotinusView();
        mBizFragment.onPhotinusBegin();
    }

    /**
     * Applies a message 912 color to the view when it exists and forwards it to the fragment
     * either way.
     */
    public void onChangePhotinusColor(int color) {
        if (mPhotinusView != null) {
            mPhotinusView.setBackgroundColor(color);
        }
        mBizFragment.onPhotinusColorUpdate(color);
    }

    /**
     * Shows the box for a network, internal, camera-open or unsupported-device code, compared
     * ignoring case, and returns true for a code in those groups; any other code returns false so
     * onErrorCode finishes at once.
     */
    public boolean showErrorMsgBox(String errCode, final MessageBoxCallBack back) {
        // 1.网络连接失败
        if (errCode.equalsIgnoreCase(ErrorCodes.UPLOAD_CONFIG_ERROR) || errCode.equalsIgnoreCase(ErrorCodes.UPLOAD_ERROR) || errCode.equalsIgnoreCase(ErrorCodes.SERVER_ERROR) || errCode.equalsIgnoreCase(ErrorCodes.REQUEST_ERROR) || errCode.equalsIgnoreCase(ErrorCodes.NETWORK_ERROR) || errCode.equalsIgnoreCase(ErrorCodes.NETWORK_TIMEOUT)) {
            showMessageBox(getFaceLanguageValue("dialogNetworkFailedTitle", R.string.dtf_message_box_title_network),
                    getFaceLanguageValue("dialogNetworkFailedMsg", R.string.dtf_message_box_message_network),
                    getFaceLanguageValue("dialogNetworkFailedConfirm", R.string.dtf_message_box_btn_ok_tip), null, errCode, back);
            return true;
        }
        // 2.内部错误
        if (errCode.equalsIgnoreCase(ErrorCodes.PELSAFEN_INIT_ERROR) || errCode.equalsIgnoreCase(ErrorCodes.SDK_ERROR) || errCode.equalsIgnoreCase(ErrorCodes.INTERNAL_ERROR)) {
            showMessageBox(getFaceLanguageValue("dialogSDKErrTitle", R.string.dtf_message_box_title_sys_error), getFaceLanguageValue("dialogSDKErrMsg", R.string.dtf_message_box_message_sys_error),
                    getFaceLanguageValue("dialogSDKErrConfirm", R.string.dtf_message_box_btn_ok_tip), null, errCode, back);
            return true;
        }
        // 3.打开相机失败
        if (errCode.equalsIgnoreCase(ErrorCodes.CAMERA_OPEN_ERROR) || errCode.equalsIgnoreCase(ErrorCodes.CAMERA_INIT_ERROR)) {
            showMessageBox(getFaceLanguageValue("dialogCamOpenFailedTitle", R.string.dtf_message_box_title_camera_open_fial), getFaceLanguageValue("dialogCamOpenFailedMsg", R.string.dtf_message_box_message_reopen),
                    getFaceLanguageValue("dialogCamOpenFailedConfirm", R.string.dtf_message_box_btn_ok_tip), null, errCode, back);
            return true;
        }
        // 4.设备不支持
        if (errCode.equalsIgnoreCase(ErrorCodes.ARCH_NOT_SUPPORTED) || errCode.equalsIgnoreCase(ErrorCodes.SYSTEM_NOT_SUPPORTED) || errCode.equalsIgnoreCase(ErrorCodes.SDK_NOT_SUPPORTED) || errCode.equalsIgnoreCase(ErrorCodes.DEVICE_NOT_SUPPORTED)) {
            showMessageBox(getFaceLanguageValue("dialogArchSysFailedTitle", R.string.dtf_message_box_title_not_support),
                    getFaceLanguageValue("dialogArchSysFailedMsg", R.string.dtf_message_box_message_not_support),
                    getFaceLanguageValue("dialogArchSysFailedConfirm", R.string.dtf_message_box_btn_ok_tip), null, errCode, back);
            return true;
        }
        return false;
    }

    /**
     * Sends the code alone, without the separator.
     */
    public void sendErrorCode(String errCode) {
        sendErrorCode(errCode, null);
    }

    /**
     * Posts the error as message 903 from any thread; a non-null message is joined with
     * CODE_SPLIT_SIGN, so code C and message m give "C~_~m", which onErrorCode splits again.
     */
    public void sendErrorCode(String errCode, String errMsg) {
        Message msg = Message.obtain();
        msg.what = 903;
        msg.obj = errMsg != null ? (errCode + CODE_SPLIT_SIGN + errMsg) : errCode;
        uiControlHandler.sendMessage(msg);
    }

    /**
     * Maps tip codes to clip names, and unmapped codes return before anything changes. A mapped
     * code stops the current sound, drops any pending run and schedules audioRunnable 16 ms later,
     * so rapid tips play only the last name.
     */
    public void soundPlay(int errCode) {
        switch (errCode) {
            case 1:
                audioFileName = "dtf_integrity";
                break;
            case 11:
                audioFileName = "dtf_blink";
                break;
            case 14:
                audioFileName = "dtf_left_yaw";
                break;
            case 15:
                audioFileName = "dtf_right_yaw";
                break;
            case 8:
                audioFileName = "dtf_light";
                break;
            case 2:
                audioFileName = "dtf_closer";
                break;
            case 3:
                audioFileName = "dtf_away";
                break;
            case 12:
                audioFileName = "dtf_stay";
                break;
            case 19:
                audioFileName = "dtf_too_more_face";
                break;
            case 5:
            case 6:
                audioFileName = "dtf_angle";
                break;
            default:
                return;
        }
        FileUtils.stop();
        uiControlHandler.removeCallbacks(audioRunnable);
        uiControlHandler.postDelayed(audioRunnable, 16);
        currentAudio = errCode;
    }
}
