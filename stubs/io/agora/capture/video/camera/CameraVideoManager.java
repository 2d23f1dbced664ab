// Stand-in for the Agora camera capture module (not served): no camera is opened here and no
// frame ever arrives; stopping capture reports the camera closed.
package io.agora.capture.video.camera;

import android.content.Context;
import android.view.View;

public class CameraVideoManager {
    private final Object preprocessor;
    private VideoCapture.VideoCaptureStateListener listener;

    public CameraVideoManager(Context context, Object preprocessor) {
        this.preprocessor = preprocessor;
    }

    public Object getPreprocessor() {
        return preprocessor;
    }

    public void setCameraStateListener(VideoCapture.VideoCaptureStateListener listener) {
        this.listener = listener;
    }

    public void setLocalPreview(View view) {
    }

    public void setPictureSize(int width, int height) {
    }

    public void setFrameRate(int frameRate) {
    }

    public void setFacing(int facing) {
    }

    public void setLocalPreviewMirror(int mode) {
    }

    public void switchCamera() {
    }

    public void startCapture() {
    }

    public void stopCapture() {
        if (listener != null) listener.onCameraClosed();
    }
}
