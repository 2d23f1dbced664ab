/*
 * Sizes and scales an SVGA gift view for one of two display modes.
 */
package com.pelsalio.moyuapp.utils;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.opensource.svgaplayer.SVGAImageView;

/** Shared view helpers. */
public class CommonUtil {

    /**
     * Sets how a gift animation is shown: "0" fills the whole screen (cropped to it), any other
     * way shows the whole animation at the centre, half the screen high.
     */
    public static void setGiftAnimationShowWay(String showWay, SVGAImageView svgImageView) {
        ViewGroup.LayoutParams params = svgImageView.getLayoutParams();
        // Only the exact string "0" means full screen; null or any other value selects the centred
        // half-screen mode.
        boolean fullScreen = "0".equals(showWay);
        svgImageView.setScaleType(fullScreen ? ImageView.ScaleType.CENTER_CROP : ImageView.ScaleType.FIT_CENTER);
        // Without layout params only the scale type changes and the size is left as it is.
        if (params != null) {
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = fullScreen ? ViewGroup.LayoutParams.MATCH_PARENT : ScreenUtils.getScreenHeight() / 2;
            svgImageView.setLayoutParams(params);
        }
    }
}
