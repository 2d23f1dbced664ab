// Stand-in for FaceUnity Nama (not served): the beauty parameters bound to the current renderer.
package com.faceunity.nama.data;

public class FaceUnityDataFactory {
    public FaceUnityDataFactory(int propIndex) {
    }

    public void bindCurrentRenderer() {
    }
}
