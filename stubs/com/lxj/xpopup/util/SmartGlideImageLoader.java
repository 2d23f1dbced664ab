// Replacement for XPopup (not served): loads the image viewer's pictures with Glide, showing errorResId when a load fails.
package com.lxj.xpopup.util;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class SmartGlideImageLoader {
    private final int errorResId;

    public SmartGlideImageLoader(int errorResId) {
        this.errorResId = errorResId;
    }

    public void loadImage(Object url, ImageView imageView) {
        Glide.with(imageView).load(url).error(errorResId).into(imageView);
    }
}
