// Stand-in for Umeng share SDK (not served): an image to share, from a local path or address.
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage {
    public final String source;

    public UMImage(Context context, String source) {
        this.source = source;
    }
}
