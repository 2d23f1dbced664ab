/*
 * Supplies MusicFilterController instances; the companion implements the function type and
 * constructs a separate controller per invocation.
 */
package com.faceunity.core.support

import com.faceunity.core.controller.musicFilter.MusicFilterController

internal fun interface MusicFilterControllerFactory : () -> MusicFilterController {
    companion object : MusicFilterControllerFactory {
        override fun invoke() = MusicFilterController()
    }
}
