/*
 * Supplies a FaceUnityManager; unlike the controller factories, the companion returns
 * FaceUnityManager.getInstance() instead of constructing one.
 */
package com.faceunity.core.support

import com.faceunity.core.faceunity.FaceUnityManager

internal fun interface FaceUnityManagerFactory : () -> FaceUnityManager {
    companion object : FaceUnityManagerFactory {
        override fun invoke() = FaceUnityManager.getInstance()
    }
}
