/*
 * Plays an SVGA animation from a URL in an SVGAImageView, after applying the display mode through
 * CommonUtil. playAnimation checks its input, parses the URL and decodes it asynchronously. On a
 * decode error it calls rePlayAnimation once, which decodes the same URL again and ignores any
 * further failure.
 */
package com.pelsalio.moyuapp.utils

import android.content.Context
import android.text.TextUtils
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import java.net.MalformedURLException
import java.net.URL
import kotlin.jvm.JvmStatic

public object SvgPlayUtils {
    @JvmStatic
    fun playAnimation(
        dynamicUrl: String,
        svgImageView: SVGAImageView,
        showWay: String,
        context: Context?
    ) {
        context ?: return
        if (TextUtils.isEmpty(dynamicUrl)) return

        CommonUtil.setGiftAnimationShowWay(showWay, svgImageView)

        // Set after the first error, so this callback starts rePlayAnimation at most once.
        var isReplay = false
        val parser = SVGAParser(context)
        // A malformed URL string skips the animation; null context and empty strings are filtered
        // above.
        val url = try { URL(dynamicUrl) } catch (e: MalformedURLException) { return }
        parser.decodeFromURL(url, object : SVGAParser.ParseCompletion {
            override fun onComplete(videoItem: SVGAVideoEntity) {
                // Stops any animation already running in the view before the new drawable replaces
                // it.
                svgImageView.stopAnimation()
                // The first attempt plays once; the retry path does not set loops and keeps
                // whatever value the view already has.
                svgImageView.loops = 1
                val drawable = SVGADrawable(videoItem)
                svgImageView.setImageDrawable(drawable)
                svgImageView.startAnimation()
            }

            override fun onError() {
                if (!isReplay) {
                    rePlayAnimation(dynamicUrl, svgImageView, context)
                }
                isReplay = true
            }
        })
    }

    /**
     * Second decode of a URL string that playAnimation has already parsed, so building the URL
     * here does not throw when it is called from there.
     */
    fun rePlayAnimation(dynamicUrl: String, svgImageView: SVGAImageView, context: Context?) {
        val parser = SVGAParser(context)
        parser.decodeFromURL(URL(dynamicUrl), object : SVGAParser.ParseCompletion {
            override fun onComplete(videoItem: SVGAVideoEntity) {
                svgImageView.stopAnimation()
                val drawable = SVGADrawable(videoItem)
                svgImageView.setImageDrawable(drawable)
                svgImageView.startAnimation()
            }

            override fun onError() {

            }
        })
    }

}
