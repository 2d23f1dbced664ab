// Replacement for lcw ImagePicker (not served): lets the user pick images and/or videos (the system
// picker, plus the camera when enabled) and returns their file paths to the caller's
// onActivityResult as the string list extra "selectItems". A max count of 0 or 1 picks one item.
package com.lcw.library.imagepicker;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.lcw.library.imagepicker.activity.ImagePickerActivity;
import com.lcw.library.imagepicker.utils.ImageLoader;

public class ImagePicker {
    public static final String EXTRA_SELECT_IMAGES = "selectItems";
    private static final ImagePicker INSTANCE = new ImagePicker();
    private String title;
    private boolean showCamera;
    private boolean showImage = true;
    private boolean showVideo = true;
    private int maxCount = 1;
    private long videoMinDuration;
    private long videoMaxDuration = Long.MAX_VALUE;

    public static ImagePicker getInstance() {
        return INSTANCE;
    }

    public ImagePicker setTitle(String title) {
        this.title = title;
        return this;
    }

    public ImagePicker showCamera(boolean showCamera) {
        this.showCamera = showCamera;
        return this;
    }

    public ImagePicker showImage(boolean showImage) {
        this.showImage = showImage;
        return this;
    }

    public ImagePicker showVideo(boolean showVideo) {
        this.showVideo = showVideo;
        return this;
    }

    /** Images and videos are never mixed in one pick: the system picker returns one kind per tap anyway. */
    public ImagePicker setSingleType(boolean singleType) {
        return this;
    }

    public ImagePicker setMaxCount(int maxCount) {
        this.maxCount = Math.max(1, maxCount);
        return this;
    }

    /** Picked files are always the originals (copied), so there is no original-size switch to show. */
    public ImagePicker setShowOriginal(boolean showOriginal) {
        return this;
    }

    public ImagePicker setVideoMinDuration(long millis) {
        videoMinDuration = millis;
        return this;
    }

    public ImagePicker setVideoMaxDuration(long millis) {
        videoMaxDuration = millis;
        return this;
    }

    /** The system picker draws its own thumbnails, so the loader is not needed for them. */
    public ImagePicker setImageLoader(ImageLoader imageLoader) {
        return this;
    }

    public void start(Context context, int requestCode) {
        // The library's start takes an Activity; here any Context is accepted and then cast to
        // Activity.
        Intent intent = new Intent(context, ImagePickerActivity.class)
                .putExtra(ImagePickerActivity.TITLE, title)
                .putExtra(ImagePickerActivity.CAMERA, showCamera && showImage)
                .putExtra(ImagePickerActivity.IMAGES, showImage || !showVideo)
                .putExtra(ImagePickerActivity.VIDEOS, showVideo)
                .putExtra(ImagePickerActivity.MAX_COUNT, maxCount)
                .putExtra(ImagePickerActivity.VIDEO_MIN, videoMinDuration)
                .putExtra(ImagePickerActivity.VIDEO_MAX, videoMaxDuration);
        ((Activity) context).startActivityForResult(intent, requestCode);
    }
}
