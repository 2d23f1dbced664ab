/*
 * Supplies PosterController instances; the companion is the default factory and constructs a new
 * controller each call.
 */
package com.faceunity.core.support

import com.faceunity.core.controller.poster.PosterController

internal fun interface PosterControllerFactory : () -> PosterController {
    companion object : PosterControllerFactory {
        override fun invoke() = PosterController()
    }
}
