// Stand-in for the DTF face verification SDK (not served): one face found in a captured image.
package com.dtf.face.network.model;

import android.graphics.Rect;

public class FaceInfo {
    public String confidence;
    public Rect rect;
    public String feaVersion;
}
