// Stand-in for the DTF face verification SDK (not served): the attributes of the detected face.
package com.dtf.pelsafen.base.algorithm;

import android.graphics.RectF;

public class TGFaceAttr {
    public RectF faceRegion;
    public float confidence;
    public float quality;
}
