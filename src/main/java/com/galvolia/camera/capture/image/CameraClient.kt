/*
 * Defines the camera client contract: check whether a lens facing exists, open it, create a
 * CameraSession from a Config, and close it. Open, close and session creation return nothing and
 * report their outcome through the nested callback interfaces.
 */
package com.galvolia.camera.capture.image

import android.hardware.camera2.CameraAccessException
import androidx.camera.core.CameraInfoUnavailableException
import com.galvolia.camera.CameraCharacteristics
import com.galvolia.camera.CameraException
import com.galvolia.camera.LensFacing

interface CameraClient {
    @Throws(CameraInfoUnavailableException::class)
    fun isAvailableLens(facing: LensFacing): Boolean
    @Throws(CameraAccessException::class)
    fun open(facing: LensFacing, callback: CameraOpenCallback)
    fun close(callback: CameraActionCallback)
    /**
     * On success onConfigured hands over the CameraSession, whose own open call then reports the
     * preview and picture sizes.
     */
    fun createSession(config: CameraSession.Config, callback: CreateSessionCallback)

    interface CameraActionCallback {
        fun onActionComplete(success: Boolean)

        class ActionCallbackTag

    }

    interface ClientStateObserver {
        fun onError(errorCode: Int)
    }

    interface CameraOpenCallback {

        fun onOpened(characteristics: CameraCharacteristics)

        fun onOpenFailed(ex: CameraException)
    }

    interface CreateSessionCallback {

        fun onConfigured(session: CameraSession)

        fun onConfigureFailed(exception: CameraException)
    }
}
