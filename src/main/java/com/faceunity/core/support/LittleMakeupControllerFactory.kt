/*
 * Supplies LittleMakeupController instances; the companion is the default factory, constructing a
 * new controller on every invocation.
 */
package com.faceunity.core.support

import com.faceunity.core.controller.littleMakeup.LittleMakeupController

internal fun interface LittleMakeupControllerFactory : () -> LittleMakeupController {
    companion object : LittleMakeupControllerFactory {
        override fun invoke() = LittleMakeupController()
    }
}
