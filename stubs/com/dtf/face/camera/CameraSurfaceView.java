// Stand-in for the DTF face verification SDK (not served): the camera preview. No camera is opened
// in this build, so it shows nothing and has no camera to hand out.
package com.dtf.face.camera;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;

import camera.CameraInterface;
import core.ToygerManager;

public class CameraSurfaceView extends SurfaceView {
    public CameraSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void init(Activity activity, boolean frontCamera, boolean autoFocus, Object cameraParams) {
    }

    public void setCameraCallback(ToygerManager callback) {
    }

    public CameraInterface getCameraInterface() {
        return null;
    }
}
