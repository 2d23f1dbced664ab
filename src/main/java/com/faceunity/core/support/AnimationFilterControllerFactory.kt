/*
 * Supplies AnimationFilterController instances; the companion acts as the default factory,
 * constructing a fresh controller on every invocation.
 */
package com.faceunity.core.support

import com.faceunity.core.controller.animationFilter.AnimationFilterController

internal fun interface AnimationFilterControllerFactory : () -> AnimationFilterController {
    companion object : AnimationFilterControllerFactory {
        override fun invoke() = AnimationFilterController()
    }
}
