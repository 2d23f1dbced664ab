// Stand-in for the DTF face verification SDK (not served): the face-scan engine. The liveness
// algorithm and camera are not part of this build, so init fails (the presenter then ends the
// verification with an init error) and nothing is ever captured. The response of a verification
// goes to the ZIM callback, and only as a failure.
package core;

import android.app.Activity;
import android.os.Handler;

import com.alipay.face.api.ZIMCallback;
import com.alipay.face.api.ZIMFacade;
import com.alipay.face.api.ZIMResponse;
import com.dtf.face.network.model.OCRInfo;
import com.dtf.pelsafen.base.algorithm.TGFaceAttr;

import java.util.List;

import camera.CameraInterface;
import faceverify.ChameleonInfo;
import faceverify.FaceRectInfo;
import sdk.SdkContext;

public class ToygerManager {
    private static final ToygerManager INSTANCE = new ToygerManager();
    private WorkState workState = WorkState.INIT;
    private boolean photinusEnabled;

    public static ToygerManager getInstance() {
        return INSTANCE;
    }

    public boolean init(Activity activity, Handler uiHandler, CameraInterface cameraInterface) {
        return cameraInterface != null;
    }

    public synchronized WorkState getWorkState() {
        return workState;
    }

    /** Sets the state and returns the one it replaces. */
    public synchronized WorkState setWorkState(WorkState state) {
        WorkState previous = workState;
        workState = state;
        return previous;
    }

    public boolean isPhotinusEnabled() {
        return photinusEnabled;
    }

    public void setPhotinusEnabled(boolean enabled) {
        photinusEnabled = enabled;
    }

    public void setShowAction(int action) {
    }

    public void setRetryCount(int retryCount) {
    }

    public boolean getUseVideo() {
        return false;
    }

    public byte[] getReturnBitmapByte() {
        return null;
    }

    public byte[] getEncryptedBitmapByte() {
        return null;
    }

    public List<byte[]> getMultiFaceImages() {
        return null;
    }

    public String getPhotinusMetaFilePath() {
        return null;
    }

    public String getPhotinusVideoFilePath() {
        return null;
    }

    public String getVideoFilePath() {
        return null;
    }

    public String getPubKey() {
        return null;
    }

    public String getFaceImageMd5() {
        return null;
    }

    public byte[] getVerifyContent() {
        return new byte[0];
    }

    public byte[] getVerifyContentSig() {
        return new byte[0];
    }

    public byte[] getOcrFrontBitmap() {
        return null;
    }

    public OCRInfo getOcrInfo() {
        return null;
    }

    public TGFaceAttr getFaceAttr() {
        return null;
    }

    public FaceRectInfo getFaceRectInfo() {
        return null;
    }

    public ChameleonInfo getChameleonInfo() {
        return null;
    }

    /** Every response is a failure: nothing is captured, so no scan can pass. */
    public void sendResponse(String errorCode, String errorMessage) {
        workState = WorkState.RET;
        ZIMCallback callback = SdkContext.getInstance().takeZimCallback();
        if (callback != null) {
            callback.response(new ZIMResponse(ZIMFacade.CODE_NOT_AVAILABLE, errorCode, errorMessage));
        }
    }

    public synchronized void reset() {
        workState = WorkState.INIT;
    }

    public synchronized void release() {
        workState = WorkState.INIT;
        photinusEnabled = false;
    }
}
