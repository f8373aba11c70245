/*
 * Turns the callback-based CameraClient and CameraSession operations into suspending functions,
 * and provides a started HandlerThread with a coroutine dispatcher on its looper. Each wrapper
 * registers an anonymous callback and completes its continuation from it, resuming only while the
 * continuation is still active, so a result or error that arrives after cancellation or timeout is
 * dropped. The client open and session creation wrappers hand a late result to a launch in the
 * given CameraScope, which closes it. Focus and metering turn a timeout into a fallback result,
 * while picture capture lets the timeout exception reach the caller.
 */
package com.galvolia.camera

import android.graphics.Bitmap
import android.graphics.Point
import android.hardware.camera2.CameraAccessException
import android.os.Build
import android.os.Handler
import android.os.HandlerThread
import android.util.Size
import com.galvolia.camera.capture.image.CameraClient
import com.galvolia.camera.capture.image.CameraSession
import com.galvolia.camera.process.StillImageProcessor
import com.galvolia.glcore.utils.Logger2
import app.camera.ImageExifInfo
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.android.asCoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.withTimeoutOrNull

private const val TAG = "ExoCamera"

/**
 * Created and started once, on first access, either here or through Dispatchers.Camera. Nothing in
 * this file ever quits it, so it lives as long as the process.
 */
val dispatchThread: HandlerThread by lazy {
    // On SDK levels up to and including P the thread gets urgent-display priority; later levels
    // use the HandlerThread default.
    val thread = if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
        HandlerThread(
            "DispatchThread",
            android.os.Process.THREAD_PRIORITY_URGENT_DISPLAY
        )
    } else {
        HandlerThread("DispatchThread")
    }
    thread.apply {
        // The thread must be started before its looper is read, because HandlerThread.getLooper
        // returns null for a thread that is not alive.
        start()
    }
}

// Dispatcher backed by the looper of dispatchThread.
val Dispatchers.Camera by lazy {
    // Reading the looper here forces dispatchThread to be created and started.
    Handler(dispatchThread.looper).asCoroutineDispatcher("Camera")
}

/**
 * Uses the non-cancellable suspendCoroutine, so the caller stays suspended until the close
 * callback fires and gets its success flag.
 */
internal suspend fun CameraClient.closeClient() = suspendCoroutine<Boolean> { continuation ->
    close(object : CameraClient.CameraActionCallback {
        override fun onActionComplete(success: Boolean) {
            continuation.resume(success)
        }
    })
}

/**
 * Same pattern as closeClient, reusing the CameraClient action callback type for the session
 * close.
 */
internal suspend fun CameraSession.closeSession() = suspendCoroutine<Boolean> { continuation ->
    close(object : CameraClient.CameraActionCallback {
        override fun onActionComplete(success: Boolean) {
            continuation.resume(success)
        }
    })
}

/**
 * Suspends until the client reports opened or failed and returns the lens characteristics.
 */
@Throws(CameraAccessException::class)
internal suspend fun CameraClient.open(
    scope: CameraScope, facing: LensFacing
) = suspendCancellableCoroutine<CameraCharacteristics> { cont ->
    open(facing, object : CameraClient.CameraOpenCallback {
        override fun onOpened(characteristics: CameraCharacteristics) {
            Logger2.info(TAG, "CameraClient.open onOpened isActive=${cont.isActive} isCancelled=${cont.isCancelled}")
            if (cont.isActive) {
                cont.resume(characteristics)
            }
            // If the caller was cancelled while the open was pending, nobody receives the client,
            // so it is closed in the given scope.
            if (cont.isCancelled) {
                Logger2.info(TAG, "open cancel,will close")
                scope.launch {
                    closeClient()
                }
            }
        }

        override fun onOpenFailed(ex: CameraException) {
            Logger2.error(TAG, "CameraClient.open onOpenFailed isActive=${cont.isActive} isCancelled=${cont.isCancelled}", ex)
            // A failure that arrives after cancellation is only logged.
            if (cont.isActive) {
                cont.resumeWithException(ex)
            }
        }
    })
    // Cancellation only logs and does not abort the pending open; any cleanup happens in onOpened.
    cont.invokeOnCancellation {
        Logger2.warn(TAG, "CameraClient.open cancel", it)
    }
}

/**
 * Follows the open pattern: resumes with the configured session, or closes that session in the
 * scope if the caller was already cancelled.
 */
internal suspend fun CameraClient.createSession(scope: CameraScope, config: CameraSession.Config) =
    suspendCancellableCoroutine<CameraSession> { cont ->
        createSession(config, object : CameraClient.CreateSessionCallback {
            override fun onConfigured(session: CameraSession) {
                Logger2.info(TAG, "CameraClient.createSession onConfigured isActive=${cont.isActive} isCancelled=${cont.isCancelled}")
                if (cont.isActive) {
                    cont.resume(session)
                }
                if (cont.isCancelled) {
                    Logger2.info(TAG, "createSession cancel, will close")
                    scope.launch {
                        session.closeSession()
                    }
                }
            }

            override fun onConfigureFailed(ex: CameraException) {
                Logger2.error(TAG, "CameraClient.createSession onConfigureFailed isActive=${cont.isActive} isCancelled=${cont.isCancelled}", ex)
                if (cont.isActive) {
                    cont.resumeWithException(ex)
                }
            }
        })
        cont.invokeOnCancellation {
            Logger2.warn(TAG, "CameraClient.createSession cancel", it)
        }
    }

/**
 * Returns the preview and picture sizes chosen by the session. A session that opens after
 * cancellation is not closed here.
 */
@Throws(CameraAccessException::class)
internal suspend fun CameraSession.open() =
    suspendCancellableCoroutine<OpenSessionResult> { cont ->
        open(object : CameraSession.OpenSessionCallback {
            override fun onOpened(previewSize: Size, pictureSize: Size) {
                Logger2.info(TAG, "CameraSession.open onOpened isActive=${cont.isActive} isCancelled=${cont.isCancelled}")
                if (cont.isActive) {
                    cont.resume(OpenSessionResult(previewSize, pictureSize))
                }
            }

            override fun onOpenFailed(ex: CameraException) {
                Logger2.error(TAG, "CameraSession.open onOpenFailed isActive=${cont.isActive} isCancelled=${cont.isCancelled}", ex)
                if (cont.isActive) {
                    cont.resumeWithException(ex)
                }
            }
        })
        cont.invokeOnCancellation {
            Logger2.warn(TAG, "CameraSession.open cancel", it)
        }
    }

internal suspend fun CameraSession.configurePictureSize(size: Size) =
    suspendCancellableCoroutine<Size> { cont ->
        if (!isPictureSizeConfigurable()) {
            cont.resumeWithException(CameraException(-1, "该CameraClient不支持动态配置拍照尺寸"))
        } else {
            configurePictureSize(size, object : CameraSession.ConfigurePictureSizeCallback {
                override fun onConfigured(pictureSize: Size) {
                    Logger2.info(TAG, "CameraSession.configurePictureSize onConfigured isActive=${cont.isActive} isCancelled=${cont.isCancelled}")
                    if (cont.isActive) {
                        cont.resume(pictureSize)
                    }
                }

                override fun onConfigureFailed(ex: CameraException) {
                    Logger2.error(TAG, "CameraSession.configurePictureSize onConfigureFailed isActive=${cont.isActive} isCancelled=${cont.isCancelled}", ex)
                    if (cont.isActive) {
                        cont.resumeWithException(ex)
                    }
                }
            })
        }
    }

/**
 * The wrapper waits timeout plus 10 ms, so the session's own timeout can report first. For
 * example, a timeout of 3000 waits 3010 ms. With no callback by then, it returns success=false and
 * cancel=true instead of throwing.
 */
internal suspend fun CameraSession.startFocusAndMetering(
    point: Point,
    timeout: Long,
    focusParam: FocusParam?
): FocusAndMeteringResult =
    withTimeoutOrNull(timeout + 10) {
        suspendCancellableCoroutine<FocusAndMeteringResult> { cont ->
            startFocusAndMetering(point, timeout, focusParam, object : CameraSession.FocusAndMeteringResultCallback {
                override fun onFocusAndMeteringResult(success: Boolean, cancel: Boolean) {
                    if (cont.isActive) {
                        cont.resume(FocusAndMeteringResult(success, cancel))
                    }
                }
            })
            cont.invokeOnCancellation {
                Logger2.warn(TAG, "CameraSession.startFocusAndMetering cancel", it)
            }
        }
    } ?: FocusAndMeteringResult(false, true)

/**
 * Unlike focus, this uses withTimeout, so a capture that takes longer than timeout throws
 * TimeoutCancellationException to the caller.
 */
internal suspend fun CameraSession.takePicture(timeout: Long, callback: TakePictureCallback) =
    withTimeout(timeout) {
        suspendCancellableCoroutine<TakePictureResult> { cont ->
            takePicture(object : CameraSession.TakePictureCallback {
                override fun onCaptureSuccess(
                    captureDuraion: Long,
                    image: Bitmap?,
                    rotationDegrees: Int,
                    imageData: StillImageProcessor.ImageBuffer?,
                    exifInfo: ImageExifInfo?
                ) {
                    Logger2.info(TAG, "CameraSession.takePicture onCaptureSuccess rotationDegrees=$rotationDegrees isActive=${cont.isActive} isCancelled=${cont.isCancelled}")
                    if (cont.isActive) {
                        cont.resume(TakePictureResult(captureDuraion, image, rotationDegrees, imageData, exifInfo))
                    }
                }

                override fun onCaptureError(ex: CameraException) {
                    Logger2.error(TAG, "CameraSession.takePicture onCaptureError isActive=${cont.isActive} isCancelled=${cont.isCancelled}", null)
                    if (cont.isActive) {
                        cont.resumeWithException(ex)
                    }
                }

                // Progress events go straight to the caller's callback with no isActive check.
                // They can still arrive after a timeout or cancellation.
                override fun onExposureBegin(exposureTime: Int) {
                    Logger2.debug(TAG, "onExposureBegin exposureTime=$exposureTime")
                    callback.onExposureBegin(exposureTime)
                }

                override fun onReport(
                    previewExposureTime: Long,
                    previewISOValue: Int,
                    exposureTime: Long,
                    isoValue: Int,
                    minExposureTime: Long,
                    maxExposureTime: Long,
                    minIsoValue: Int,
                    maxIsoValue: Int
                ) {
                    callback.onReport(
                        previewExposureTime,
                        previewISOValue,
                        exposureTime,
                        isoValue,
                        minExposureTime,
                        maxExposureTime,
                        minIsoValue,
                        maxIsoValue
                    )
                }
            })
            // Cancellation, including the timeout, is logged as an error and does not stop the
            // underlying capture. A late onCaptureSuccess is then dropped by the isActive guard.
            cont.invokeOnCancellation {
                Logger2.error(TAG, "CameraSession.takePicture cancel", it)
            }
        }
    }
