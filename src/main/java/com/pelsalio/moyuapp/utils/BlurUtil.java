/*
 * Blurs a bitmap with three pairs of box-blur passes over its packed ARGB pixels. In each pair,
 * one pass runs along the rows into a scratch buffer and one runs along the columns back again.
 * blur owns the copy and both arrays, boxBlur keeps a sliding window of channel sums, and index
 * maps a line and a position to the flat array for either direction.
 */
package com.pelsalio.moyuapp.utils;

import android.content.Context;
import android.graphics.Bitmap;

/** Blurs a picture in plain Java (three box-blur passes, close to a Gaussian blur). */
public class BlurUtil {

    /** A blurred copy of the bitmap; radius in pixels, 1 to 25 are sensible. */
    public static Bitmap blur(Context context, Bitmap source, int radius) {
        // Working on a mutable ARGB_8888 copy leaves the source untouched; this copy is also what
        // comes back when radius is below 1 or the bitmap is empty.
        Bitmap bitmap = source.copy(Bitmap.Config.ARGB_8888, true);
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        if (radius < 1 || width == 0 || height == 0) return bitmap;
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        int[] buffer = new int[pixels.length];
        // Every pair ends with the result back in pixels, which is the array setPixels writes out.
        for (int pass = 0; pass < 3; pass++) {
            boxBlur(pixels, buffer, width, height, radius, true);
            boxBlur(buffer, pixels, width, height, radius, false);
        }
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }

    /** One pass along rows (horizontal) or columns, averaging each channel over 2*radius+1 pixels. */
    private static void boxBlur(int[] in, int[] out, int width, int height, int radius, boolean horizontal) {
        int lines = horizontal ? height : width;
        int length = horizontal ? width : height;
        for (int line = 0; line < lines; line++) {
            long a = 0, r = 0, g = 0, b = 0;
            int count = 0;
            // Positions outside the line are skipped rather than clamped, so the average near the
            // ends is over fewer pixels; this also covers a radius longer than the line.
            for (int i = -radius; i <= radius; i++) {
                if (i < 0 || i >= length) continue;
                int p = in[index(line, i, width, horizontal)];
                a += p >>> 24; r += (p >> 16) & 0xFF; g += (p >> 8) & 0xFF; b += p & 0xFF;
                count++;
            }
            // The window covers the positions from i - radius to i + radius that lie inside the
            // line. With radius 1 and a line of 4 the counts are 2, 3, 3 and 2. count never
            // reaches zero, because position i is always in the window.
            for (int i = 0; i < length; i++) {
                out[index(line, i, width, horizontal)] = (int) (a / count) << 24 | (int) (r / count) << 16 | (int) (g / count) << 8 | (int) (b / count);
                int leaving = i - radius;
                if (leaving >= 0) {
                    int p = in[index(line, leaving, width, horizontal)];
                    a -= p >>> 24; r -= (p >> 16) & 0xFF; g -= (p >> 8) & 0xFF; b -= p & 0xFF;
                    count--;
                }
                int entering = i + radius + 1;
                if (entering < length) {
                    int p = in[index(line, entering, width, horizontal)];
                    a += p >>> 24; r += (p >> 16) & 0xFF; g += (p >> 8) & 0xFF; b += p & 0xFF;
                    count++;
                }
            }
        }
    }

    private static int index(int line, int position, int width, boolean horizontal) {
        return horizontal ? line * width + position : position * width + line;
    }
}
