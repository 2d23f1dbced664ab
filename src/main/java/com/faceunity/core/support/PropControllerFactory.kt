/*
 * Supplies PropController instances; the companion default factory constructs a fresh controller
 * whenever it is invoked.
 */
package com.faceunity.core.support

import com.faceunity.core.controller.prop.PropController

internal fun interface PropControllerFactory : () -> PropController {
    companion object : PropControllerFactory {
        override fun invoke() = PropController()
    }
}
