/*
 * Supplies BgSegGreenController instances; the companion is the default factory, so each
 * invocation constructs a separate controller.
 */
package com.faceunity.core.support

import com.faceunity.core.controller.bgSegGreen.BgSegGreenController

internal fun interface BgSegGreenControllerFactory : () -> BgSegGreenController {
    companion object : BgSegGreenControllerFactory {
        override fun invoke() = BgSegGreenController()
    }
}
