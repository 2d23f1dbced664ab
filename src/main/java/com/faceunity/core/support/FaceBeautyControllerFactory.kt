/*
 * Supplies FaceBeautyController instances; the companion is the default factory, constructing one
 * new controller for each invocation.
 */
package com.faceunity.core.support

import com.faceunity.core.controller.facebeauty.FaceBeautyController

internal fun interface FaceBeautyControllerFactory : () -> FaceBeautyController {
    companion object : FaceBeautyControllerFactory {
        override fun invoke() = FaceBeautyController()
    }
}
