// Replacement for lcw ImagePicker (not served): how the app loads a picked file into an image view.
// The picker's own screen is the system's, which draws its thumbnails itself.
package com.lcw.library.imagepicker.utils;

import android.widget.ImageView;

/**
 * Lacks the library's loadPreImage and clearMemoryCache.
 */
public interface ImageLoader {
    void loadImage(ImageView imageView, String imagePath);
}
