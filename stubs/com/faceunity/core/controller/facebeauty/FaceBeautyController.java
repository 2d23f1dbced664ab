// Stand-in for FaceUnity core (not served): a controller the core factories construct; it takes the face-beauty
// switch and intensities (0-1) the app sets and renders nothing.
package com.faceunity.core.controller.facebeauty;

public class FaceBeautyController {

    public void setBeautyEnabled(boolean enabled) {
    }

    public void setBlurIntensity(double intensity) {
    }

    public void setColorIntensity(double intensity) {
    }

    public void setRedIntensity(double intensity) {
    }
}
