/*
 * Selects a camera by lens facing and creates sessions for it. open scans the CameraManager ids,
 * stores the first id whose facing matches and wraps its characteristics; createSession then
 * builds a Camera2Session from that stored id and the JPEG image format, so open must run first or
 * the session gets the default id "0". Every callback here is invoked synchronously on the calling
 * thread. Work can also be posted to the camera dispatch thread, and a main-thread handler and a
 * coroutine scope are public.
 */
package com.galvolia.camera.capture.image.impl.camera2

import android.app.Application
import android.content.Context
import android.graphics.ImageFormat
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.os.Handler
import android.os.Looper
import com.galvolia.camera.CameraException
import com.galvolia.camera.LensFacing
import com.galvolia.camera.capture.image.CameraClient
import com.galvolia.camera.capture.image.CameraSession
import com.galvolia.camera.getCameraContext
import com.galvolia.camera.dispatchThread
import com.galvolia.glcore.utils.Logger2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlin.coroutines.CoroutineContext

class Camera2Client(context: Application) : CameraClient {
    private var session: Camera2Session? = null
    private var characteristics: Camera2Characteristics? = null
    var lensFacing: LensFacing = LensFacing.Back
        private set
    var context: Context = context
        private set
    val scope = CameraScope()

    companion object {
        private const val TAG = "Camera2Client"

        // Returns a LENS_FACING constant, not a camera id; every facing other than Back maps to
        // front.
        private fun toCameraId(lensFacing: LensFacing): Int {
            return when (lensFacing) {
                LensFacing.Back -> {
                    CameraCharacteristics.LENS_FACING_BACK
                }
                else -> {
                    CameraCharacteristics.LENS_FACING_FRONT
                }
            }
        }
    }

    override fun createSession(
        config:CameraSession.Config,
        callback: CameraClient.CreateSessionCallback) {
        // The old session reference is dropped before the new one is built; the callback receives
        // the new session directly, with no failure path.
        session = null
        val cameraSession = Camera2Session(
            this,
            config,
            cameraId,
            imageFormat
        )
        session = cameraSession
        Logger2.log(TAG, "createSession: Camera2Client create session success.")
        callback.onConfigured(cameraSession)
    }

    override fun open(facing: LensFacing, callback: CameraClient.CameraOpenCallback) {
        lensFacing = facing
        val manager = context.getSystemService(Context.CAMERA_SERVICE) as CameraManager
        val cameraIdList = manager.cameraIdList
        // The first id whose facing matches wins; lensFacing is updated even if none matches.
        var cameraCharacteristics: android.hardware.camera2.CameraCharacteristics? = null
        for (id in cameraIdList) {
            val candidate = manager.getCameraCharacteristics(id)
            if (candidate.get(android.hardware.camera2.CameraCharacteristics.LENS_FACING) == toCameraId(
                    facing
                )
            ) {
                cameraId = id
                cameraCharacteristics = candidate
                break
            }
        }
        if (cameraCharacteristics != null) {
            val camera2Characteristics = Camera2Characteristics(
                imageFormat,
                this.lensFacing,
                cameraCharacteristics
            )
            characteristics = camera2Characteristics
            Logger2.log(TAG, "open: Open success.")
            callback.onOpened(camera2Characteristics)
        } else {
            Logger2.log(TAG, "open: Open fail.")
            // On failure cameraId still holds the value from an earlier open, or "0", and that is
            // what the message reports.
            callback.onOpenFailed(CameraException(-1, "cameraId=$cameraId"))
        }
    }

    /**
     * Reports every facing as available without querying the device.
     */
    override fun isAvailableLens(facing: LensFacing): Boolean {
        return true
    }

    /**
     * Runs the action on the looper of dispatchThread; the handler is created on first use.
     */
    fun postToCameraThread(action: () -> Unit) {
        exoCameraHandler.post(action)
    }

    /**
     * Reports success at once without touching the stored session.
     */
    override fun close(callback: CameraClient.CameraActionCallback) {
        callback.onActionComplete(true)
    }

    val defaultHandler: Handler
        get() = mainHandler
    private val mainHandler: Handler by lazy { Handler(Looper.getMainLooper()) }
    private val exoCameraHandler: Handler by lazy { Handler(dispatchThread.looper) }

    private var imageFormat: Int = ImageFormat.JPEG
    private var cameraId: String = "0"
    /**
     * Uses a SupervisorJob, so one failing child coroutine does not cancel the others in this
     * scope.
     */
    class CameraScope : CoroutineScope {
        override val coroutineContext: CoroutineContext =
                SupervisorJob() +  getCameraContext(Dispatchers.Default)
    }
}
