/*
 * Supplies ActionController instances; the companion is the default factory, so each
 * ActionControllerFactory() call builds a new controller.
 */
package com.faceunity.core.support

import com.faceunity.core.controller.action.ActionController

internal fun interface ActionControllerFactory : () -> ActionController {
    companion object : ActionControllerFactory {
        override fun invoke(): ActionController {
            return ActionController()
        }
    }
}
