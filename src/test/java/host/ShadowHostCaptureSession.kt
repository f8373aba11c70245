package host

import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CaptureFailure
import android.hardware.camera2.CaptureRequest
import android.hardware.camera2.CaptureResult
import android.hardware.camera2.impl.CameraCaptureSessionImpl
import android.hardware.camera2.impl.CameraDeviceImpl
import android.os.Handler
import android.os.SystemClock
import android.view.Surface
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicLong
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.TotalCaptureResultBuilder
import org.robolectric.util.ReflectionHelpers

/**
 * Host stand-in for a camera2 capture session of the host's cameras (HostCamera): Robolectric's session answers
 * requests and never captures. Here each request is a frame of the scene written into the request's target
 * surfaces (an image reader gets the frame in its format, a SurfaceTexture hears of a new frame), with the capture
 * callbacks a device gives (started, completed with the frame's timestamp, sequence completed). A repeating request
 * repeats at 15 frames a second until it is stopped, replaced or the session closes. Registered in
 * robolectric.properties.
 */
@Implements(value = CameraCaptureSessionImpl::class, isInAndroidSdk = false)
class ShadowHostCaptureSession {
    @RealObject
    private lateinit var session: CameraCaptureSessionImpl
    private var repeating: Thread? = null

    private val cameraId: String
        get() = ReflectionHelpers.getField(ReflectionHelpers.getField<CameraDeviceImpl>(session, "mDeviceImpl"), "mCameraId")

    private fun run(handler: Handler?, executor: Executor?, block: () -> Unit) = when {
        executor != null -> executor.execute(block)
        handler != null -> handler.post(block)
        else -> Handler(android.os.Looper.getMainLooper()).post(block)
    }.let { }

    /** One frame of a request: written into its targets, reported to its callback. */
    private fun shoot(request: CaptureRequest, sequence: Int, callback: CameraCaptureSession.CaptureCallback?, handler: Handler?, executor: Executor?, single: Boolean) {
        val frame = frames.incrementAndGet()
        val timestamp = SystemClock.elapsedRealtimeNanos()
        // A still: a one-off request into an image reader.
        if (single && HostCamera.failStills && request.targets.any { ShadowHostImageReader.of(it) != null }) {
            run(handler, executor) {
                callback?.onCaptureFailed(session, request, CaptureFailure(request, CaptureFailure.REASON_ERROR, false, sequence, frame, null))
                callback?.onCaptureSequenceCompleted(session, sequence, frame)
            }
            return
        }
        run(handler, executor) { callback?.onCaptureStarted(session, request, timestamp, frame) }
        for (target in request.targets) deliver(target, timestamp)
        val result = TotalCaptureResultBuilder.newBuilder().set(CaptureResult.SENSOR_TIMESTAMP, timestamp).setSequenceId(sequence).build()
        ReflectionHelpers.setField(CaptureResult::class.java, result, "mRequest", request)
        ReflectionHelpers.setField(CaptureResult::class.java, result, "mFrameNumber", frame)
        ReflectionHelpers.setField(CaptureResult::class.java, result, "mCameraId", cameraId)
        run(handler, executor) { callback?.onCaptureCompleted(session, request, result) }
    }

    private fun deliver(target: Surface, timestamp: Long) {
        ShadowHostImageReader.of(target)?.let { return it.deliver(cameraId, timestamp) }
        ShadowHostSurfaceTexture.frameInto(target, cameraId, timestamp)
    }

    private fun burst(requests: List<CaptureRequest>, callback: CameraCaptureSession.CaptureCallback?, handler: Handler?, executor: Executor?): Int {
        val sequence = sequences.incrementAndGet()
        Thread {
            requests.forEach { shoot(it, sequence, callback, handler, executor, true) }
            run(handler, executor) { callback?.onCaptureSequenceCompleted(session, sequence, frames.get()) }
        }.apply { isDaemon = true; name = "HostCamera-capture" }.start()
        return sequence
    }

    private fun repeat(requests: List<CaptureRequest>, callback: CameraCaptureSession.CaptureCallback?, handler: Handler?, executor: Executor?): Int {
        val sequence = sequences.incrementAndGet()
        stopRepeating()
        repeating = Thread {
            try {
                while (!Thread.currentThread().isInterrupted) {
                    requests.forEach { shoot(it, sequence, callback, handler, executor, false) }
                    Thread.sleep(66)
                }
            } catch (stopped: InterruptedException) {
            }
        }.apply { isDaemon = true; name = "HostCamera-repeating"; running.add(this); start() }
        return sequence
    }

    @Implementation
    protected fun capture(request: CaptureRequest, callback: CameraCaptureSession.CaptureCallback?, handler: Handler?) =
        burst(listOf(request), callback, handler, null)

    @Implementation
    protected fun captureSingleRequest(request: CaptureRequest, executor: Executor, callback: CameraCaptureSession.CaptureCallback) =
        burst(listOf(request), callback, null, executor)

    @Implementation
    protected fun captureBurst(requests: List<CaptureRequest>, callback: CameraCaptureSession.CaptureCallback?, handler: Handler?) =
        burst(requests, callback, handler, null)

    @Implementation
    protected fun captureBurstRequests(requests: List<CaptureRequest>, executor: Executor, callback: CameraCaptureSession.CaptureCallback) =
        burst(requests, callback, null, executor)

    @Implementation
    protected fun setRepeatingRequest(request: CaptureRequest, callback: CameraCaptureSession.CaptureCallback?, handler: Handler?) =
        repeat(listOf(request), callback, handler, null)

    @Implementation
    protected fun setSingleRepeatingRequest(request: CaptureRequest, executor: Executor, callback: CameraCaptureSession.CaptureCallback) =
        repeat(listOf(request), callback, null, executor)

    @Implementation
    protected fun setRepeatingBurst(requests: List<CaptureRequest>, callback: CameraCaptureSession.CaptureCallback?, handler: Handler?) =
        repeat(requests, callback, handler, null)

    @Implementation
    protected fun setRepeatingBurstRequests(requests: List<CaptureRequest>, executor: Executor, callback: CameraCaptureSession.CaptureCallback) =
        repeat(requests, callback, null, executor)

    @Implementation
    protected fun stopRepeating() {
        repeating?.let { it.interrupt(); running.remove(it) }
        repeating = null
    }

    @Implementation
    protected fun abortCaptures() {
    }

    @Implementation
    protected fun getDevice(): CameraDeviceImpl = ReflectionHelpers.getField(session, "mDeviceImpl")

    @Implementation
    protected fun getInputSurface(): Surface? = null

    @Implementation
    protected fun isReprocessable() = false

    @Implementation
    protected fun close() {
        stopRepeating()
        ReflectionHelpers.getField<CameraCaptureSession.StateCallback>(session, "mStateCallback").onClosed(session)
    }

    companion object {
        private val sequences = AtomicInteger()
        private val frames = AtomicLong()
        private val running = java.util.Collections.synchronizedSet(HashSet<Thread>())

        /** A new process: no session of an earlier one still streams. */
        fun stopAll() = synchronized(running) { running.forEach(Thread::interrupt); running.clear() }
    }
}
