/*
 * Supplies AntialiasingController instances; invoking the companion, as
 * AntialiasingControllerFactory(), constructs a new controller each call.
 */
package com.faceunity.core.support

import com.faceunity.core.controller.antialiasing.AntialiasingController

internal fun interface AntialiasingControllerFactory : () -> AntialiasingController {
    companion object : AntialiasingControllerFactory {
        override fun invoke() = AntialiasingController()
    }
}
