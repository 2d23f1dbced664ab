// Stand-in for the DTF face verification SDK (not served): the SDK's camera; no camera is opened
// in this build.
package camera;

import android.hardware.Camera;

public class CameraInterface {
    public Camera getCamera() {
        return null;
    }

    public void stopPreview() {
    }
}
