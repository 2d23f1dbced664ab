// Stand-in for the DTF face verification SDK (not served): the frames kept from a face scan; no
// frame is captured in this build.
package core;

import android.graphics.Bitmap;

public class ImageCache {
    private static final ImageCache INSTANCE = new ImageCache();

    public static ImageCache getInstance() {
        return INSTANCE;
    }

    public Bitmap getFaceBitmap() {
        return null;
    }

    public String getAttrArrayString() {
        return "";
    }

    public void clean() {
    }
}
