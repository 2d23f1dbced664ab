/*
 * Lets the image picker load its thumbnails through Glide, centre-cropped, with the color_f
 * placeholder shown while they load.
 */
package com.pelsalio.moyuapp.utils;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.lcw.library.imagepicker.utils.ImageLoader;
import com.pelsalio.moyuapp.R;

/** Loads the picker's pictures through Glide, cropped to their cells. */
public class GlideLoader implements ImageLoader {

    @Override
    public void loadImage(ImageView imageView, String imagePath) {
        Glide.with(imageView).load(imagePath).placeholder(R.color.color_f).centerCrop().into(imageView);
    }
}
