/*
 * Wraps Glide loads into image views with a shared set of options: a guard that skips loads for a
 * finishing or destroyed activity, centre cropping, the grey placeholder, rounded corners and
 * blurring. The blur is a Glide transformation that shrinks the picture and passes it to BlurUtil.
 * Its equals, hashCode and disk cache key all carry radius and sampling, so Glide's caches keep
 * results blurred with different settings apart.
 */
package com.pelsalio.moyuapp.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.pelsalio.moyuapp.R;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/** Loads network or local pictures into image views through Glide. */
public class ImageLoadeUtils {

    /** Glide refuses a load for a screen that is gone; such loads are skipped. */
    private static boolean isGone(Context context) {
        // Contexts that are not activities always pass this guard.
        return context instanceof Activity && (((Activity) context).isFinishing() || ((Activity) context).isDestroyed());
    }

    /** Cropped to fill the view, grey until it arrives. */
    public static void loadImage(Object url, ImageView imageView) {
        if (isGone(imageView.getContext())) return;
        // Glide.with(imageView) ties the request to the view's screen, so Glide cancels the load
        // when that screen goes.
        Glide.with(imageView).load(url).placeholder(R.color.color_f).centerCrop().into(imageView);
    }

    public static void loadImage(Context context, Object url, ImageView imageView) {
        if (isGone(context)) return;
        Glide.with(context).load(url).placeholder(R.color.color_f).centerCrop().into(imageView);
    }

    /** As it is, in the view's own scale type, with no placeholder. */
    public static void loadImageAsIs(Object url, ImageView imageView) {
        if (isGone(imageView.getContext())) return;
        Glide.with(imageView).load(url).dontAnimate().into(imageView);
    }

    /** Cropped, with rounded corners of radius pixels, grey until it arrives. */
    public static void loadCornerImage(Context context, Object url, int radius, ImageView imageView) {
        if (isGone(context)) return;
        // CenterCrop runs before RoundedCorners, so the corners are cut from the cropped picture.
        // The radius is raised to at least 1 because RoundedCorners rejects a radius of zero.
        Glide.with(context).load(url).placeholder(R.color.color_f).transform(new CenterCrop(), new RoundedCorners(Math.max(1, radius))).into(imageView);
    }

    /** As loadCornerImage but with no placeholder, so the old picture stays until the new one is there. */
    public static void loadCornerImageWithoutPlace(Context context, Object url, int radius, ImageView imageView) {
        if (isGone(context)) return;
        Glide.with(context).load(url).transform(new CenterCrop(), new RoundedCorners(Math.max(1, radius))).into(imageView);
    }

    /** Cropped and blurred: the picture is first scaled down by sampling, then blurred with radius. */
    public static void loadBlurImage(Context context, Object url, ImageView imageView, int radius, int sampling) {
        if (isGone(context)) return;
        Glide.with(context).load(url).transform(new CenterCrop(), new BlurTransformation(context, radius, sampling)).into(imageView);
    }

    private static class BlurTransformation extends BitmapTransformation {
        private final Context context;
        private final int radius;
        private final int sampling;

        BlurTransformation(Context context, int radius, int sampling) {
            // Keeping the application context means the transformation does not hold on to a
            // screen.
            this.context = context.getApplicationContext();
            this.radius = radius;
            // A sampling of at least 1 keeps transform from dividing by zero.
            this.sampling = Math.max(1, sampling);
        }

        @Override
        protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
            // Scaling down first makes the blur cheaper and, relative to the picture, stronger: a
            // 1080 by 1920 picture with sampling 4 is blurred at 270 by 480. The outWidth and
            // outHeight that Glide passes are not used.
            Bitmap small = Bitmap.createScaledBitmap(toTransform, Math.max(1, toTransform.getWidth() / sampling),
                    Math.max(1, toTransform.getHeight() / sampling), true);
            return BlurUtil.blur(context, small, radius);
        }

        @Override
        public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
            // The key text, such as "blur25x4", must change with radius and sampling, or a cached
            // result made with other settings would be reused.
            messageDigest.update(("blur" + radius + "x" + sampling).getBytes(StandardCharsets.UTF_8));
        }

        @Override
        public boolean equals(Object other) {
            // The context is left out of equality, so two transformations with the same settings
            // match.
            return other instanceof BlurTransformation && ((BlurTransformation) other).radius == radius
                    && ((BlurTransformation) other).sampling == sampling;
        }

        @Override
        public int hashCode() {
            return ("blur" + radius + "x" + sampling).hashCode();
        }
    }
}
