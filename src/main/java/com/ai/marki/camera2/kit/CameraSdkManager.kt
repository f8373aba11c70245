/*
 * Holds one shared CameraSdkManager that records the active camera engine types and the
 * ICameraSDKManagerClient that drives the engine. Callers obtain it through peekInstance, which
 * creates it on first use. useExoCamera is the only shown method that changes any of this state.
 */
package com.ai.marki.camera2.kit

import com.ai.marki.camera2.api.CameraEngineType

class CameraSdkManager {


    internal var engineConfig: CameraEngineConfig = CameraEngineConfig()


    /**
     * Only code inside this class can change these three fields, and the shown code never changes
     * photoEngineType or videoEngineType.
     */
    var photoEngineType: CameraEngineType = CameraEngineType.ExoCamera
        private set
    var videoEngineType: CameraEngineType = CameraEngineType.ExoCamera
        private set
    var cameraEngineType: CameraEngineType = CameraEngineType.ExoCamera
        private set

    /**
     * Stays null until useExoCamera runs; each call to useExoCamera assigns a newly created
     * ExoCameraSDKClient.
     */
    var  clientManager : ICameraSDKManagerClient? = null
        private set


    fun useExoCamera() {
        cameraEngineType = CameraEngineType.ExoCamera
        clientManager = ExoCameraSDKClient()
    }

    companion object {



        private var instance:CameraSdkManager?=null

        // Lazily creates the shared instance
        private fun ensureInstance(): CameraSdkManager? {
            if (instance == null) {
                instance = CameraSdkManager()
            }
            return instance
        }

        /**
         * The lock is on the companion object and is the only caller of ensureInstance, so the
         * lazy creation runs under it and the !! cannot fail.
         */
        @Synchronized
        fun peekInstance(): CameraSdkManager {
            return ensureInstance()!!
        }
    }
}
