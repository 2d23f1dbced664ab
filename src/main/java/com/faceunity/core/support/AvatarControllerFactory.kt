/*
 * Supplies AvatarController instances; the companion is the default implementation and constructs
 * a new controller per call.
 */
package com.faceunity.core.support

import com.faceunity.core.avatar.control.AvatarController

internal fun interface AvatarControllerFactory : () -> AvatarController {
    companion object : AvatarControllerFactory {
        override fun invoke() = AvatarController()
    }
}
