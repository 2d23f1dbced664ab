// Stand-in for FaceUnity Nama (not served): the renderer singleton; setup loads no bundles here.
package com.faceunity.nama;

import android.content.Context;

public class FURenderer {
    private static final FURenderer INSTANCE = new FURenderer();

    public static FURenderer getInstance() {
        return INSTANCE;
    }

    public void setup(Context context) {
    }
}
