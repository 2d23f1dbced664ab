/*
 * Supplies HairBeautyController instances; the companion acts as the default factory and
 * constructs a fresh controller each call.
 */
package com.faceunity.core.support

import com.faceunity.core.controller.hairBeauty.HairBeautyController

internal fun interface HairBeautyControllerFactory : () -> HairBeautyController {
    companion object : HairBeautyControllerFactory {
        override fun invoke() = HairBeautyController()
    }
}
