// Stand-in for the Agora camera capture module (not served): only the capture state callbacks.
package io.agora.capture.video.camera;

public class VideoCapture {
    public interface VideoCaptureStateListener {
        void onFirstCapturedFrame(int width, int height);

        void onCameraCaptureError(int error, String message);

        void onCameraClosed();
    }
}
