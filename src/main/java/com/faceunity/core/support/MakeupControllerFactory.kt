/*
 * Supplies MakeupController instances; invoking the companion, as MakeupControllerFactory(),
 * constructs a new controller each time.
 */
package com.faceunity.core.support

import com.faceunity.core.controller.makeup.MakeupController

internal fun interface MakeupControllerFactory : () -> MakeupController {
    companion object : MakeupControllerFactory {
        override fun invoke() = MakeupController()
    }
}
