// Replacement for SVGAPlayer (not served): downloads and decodes an SVGA file off the main thread and
// reports the result on the main thread.
package com.opensource.svgaplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.InputStream;
import java.net.URL;

public class SVGAParser {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public SVGAParser(Context context) {
    }

    public void decodeFromURL(URL url, ParseCompletion callback) {
        new Thread(() -> {
            try (InputStream in = url.openStream()) {
                SVGAVideoEntity entity = new SVGAVideoEntity(SVGAVideoEntity.readAll(in));
                mainHandler.post(() -> callback.onComplete(entity));
            } catch (Exception e) {
                mainHandler.post(callback::onError);
            }
        }, "SVGAParser").start();
    }

    public interface ParseCompletion {
        void onComplete(SVGAVideoEntity videoItem);

        void onError();
    }
}
