/*
 * Supplies BodyBeautyController instances; the companion implements the function type and
 * constructs a new controller whenever invoked.
 */
package com.faceunity.core.support

import com.faceunity.core.controller.bodyBeauty.BodyBeautyController

internal fun interface BodyBeautyControllerFactory : () -> BodyBeautyController {
    companion object : BodyBeautyControllerFactory {
        override fun invoke() = BodyBeautyController()
    }
}
