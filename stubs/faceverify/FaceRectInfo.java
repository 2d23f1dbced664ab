// Stand-in for the DTF face verification SDK (not served): the face's position in the preview.
package faceverify;

import android.graphics.Rect;

public class FaceRectInfo {
    public Rect faceRect;
}
