/*
 * Turns CameraX camera-state updates into log lines and error codes for the client's state
 * observer. CameraXClient registers it on the opened camera's state LiveData and removes it on
 * close, so onChanged runs on the main thread for each state delivered.
 */
package com.galvolia.camera.capture.image.impl.camerax

import android.annotation.SuppressLint
import androidx.camera.core.CameraState
import androidx.lifecycle.Observer
import com.galvolia.camera.CameraError
import com.galvolia.camera.capture.image.CameraClient
import com.galvolia.glcore.utils.Logger2

@SuppressLint("UnsafeOptInUsageError")
internal class CameraXStateObserver(
    private val clientStateObserver: CameraClient.ClientStateObserver
): Observer<CameraState> {
    override fun onChanged(cameraState: CameraState) {
        // State types are only logged; nothing in this branch reaches the client observer.
        when (cameraState.type) {
            CameraState.Type.PENDING_OPEN -> {
                Logger2.info(CameraXClient.TAG, "CameraState: Pending Open")
            }
            CameraState.Type.OPENING -> {
                Logger2.info(CameraXClient.TAG, "CameraState: Opening")
            }
            CameraState.Type.OPEN -> {
                Logger2.info(CameraXClient.TAG, "CameraState: Open")
            }
            CameraState.Type.CLOSING -> {
                Logger2.info(CameraXClient.TAG, "CameraState: Closing")
            }
            CameraState.Type.CLOSED -> {
                Logger2.info(CameraXClient.TAG, "CameraState: Closed")
            }

        }
        // The error is read independently of the type, so an error attached to any state, such as
        // OPENING with the camera in use, is reported, and each delivery that still carries the
        // error reports it again.
        cameraState.error?.let { error ->
            when (error.code) {
                CameraState.ERROR_STREAM_CONFIG -> {
                    Logger2.d(CameraXClient.TAG, "CameraState_Error: Stream config error")
                    // Observers receive the project's CameraError codes, not the raw CameraX
                    // constants, so they must compare against CameraError.
                    clientStateObserver.onError(CameraError.CameraX_ERROR_STREAM_CONFIG.code)
                }
                CameraState.ERROR_CAMERA_IN_USE -> {
                    Logger2.d(CameraXClient.TAG, "CameraState_Error: Camera in use")
                    clientStateObserver.onError(CameraError.CameraX_ERROR_CAMERA_IN_USE.code)
                }
                CameraState.ERROR_MAX_CAMERAS_IN_USE -> {
                    Logger2.d(CameraXClient.TAG, "CameraState_Error: Max cameras in use")
                    clientStateObserver.onError(CameraError.CameraX_ERROR_MAX_CAMERAS_IN_USE.code)
                }
                CameraState.ERROR_OTHER_RECOVERABLE_ERROR -> {
                    Logger2.d(CameraXClient.TAG, "CameraState_Error: Other recoverable error")
                    clientStateObserver.onError(CameraError.CameraX_ERROR_OTHER_RECOVERABLE_ERROR.code)
                }
                CameraState.ERROR_CAMERA_DISABLED -> {
                    Logger2.d(CameraXClient.TAG, "CameraState_Error: Camera disabled")
                    clientStateObserver.onError(CameraError.CameraX_ERROR_CAMERA_DISABLED.code)
                }
                // Fatal and recoverable errors are forwarded the same way; no branch here closes
                // or reopens the camera.
                CameraState.ERROR_CAMERA_FATAL_ERROR -> {
                    Logger2.d(CameraXClient.TAG, "CameraState_Error: Fatal error")
                    clientStateObserver.onError(CameraError.CameraX_ERROR_CAMERA_FATAL_ERROR.code)
                }
                CameraState.ERROR_DO_NOT_DISTURB_MODE_ENABLED -> {
                    Logger2.d(CameraXClient.TAG, "CameraState_Error: Do not disturb mode enabled")
                    clientStateObserver.onError(CameraError.CameraX_ERROR_DO_NOT_DISTURB_MODE_ENABLED.code)
                }
            }
        }
    }

}
