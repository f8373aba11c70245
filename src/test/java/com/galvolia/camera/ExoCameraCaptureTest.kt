/*
 * Initialises ExoCamera on the Robolectric application and makes a Camera for a lifecycle owner
 * whose registry is never moved past its initial state, so no preview session ever starts. Each
 * test issues a capture request, then pumps the main looper until its error callback has fired.
 * The callbacks write to locals, and the assertions read those locals afterwards.
 */
package com.galvolia.camera

import android.graphics.Bitmap
import android.os.Looper
import android.util.Size
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import org.robolectric.RuntimeEnvironment
import app.camera.ImageExifInfo
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// The capture state machine's error paths: with no camera session (nothing previewing) a photo and a
// preview snapshot are both refused with -301, on the main thread, through their error callbacks.
@RunWith(RobolectricTestRunner::class)
class ExoCameraCaptureTest {
    private lateinit var camera: Camera

    @Before
    fun setUp() {
        ExoCamera.init(RuntimeEnvironment.getApplication(), null)
        val owner = object : LifecycleOwner {
            // createUnsafe builds a registry that skips the main-thread check LifecycleRegistry
            // otherwise enforces; this here is the anonymous owner.
            val registry = LifecycleRegistry.createUnsafe(this)
            override fun getLifecycle() = registry
        }
        camera = ExoCamera.newInstance(owner)
    }

    /**
     * Polls the condition: each pass runs the tasks queued on the main looper, so callbacks posted
     * there get delivered, then sleeps 10 ms so background work can move on. After 5000 ms it
     * gives up and lets the assertions fail, so an error that arrives on the third pass ends the
     * wait after about 30 ms.
     */
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun takePictureWithoutSessionFailsWith301() {
        var error: CameraException? = null
        // Starts false so that a callback that never runs fails the thread check too.
        var onMain = false
        camera.takePicture(false, emptyMap(), object : TakePictureCallback {
            override fun onExposureBegin(exposureTime: Int) {}
            override fun onCaptureSuccess(client: WhichClient, pictureSize: Size, captureDuration: Long, isUseSnapshot: Boolean) {}
            override fun onProcessSuccess(image: Bitmap, bizContext: Map<String, Any>, processDuration: Long, exifInfo: ImageExifInfo?) {}
            override fun onError(ex: CameraException) {
                // Comparing the current looper with the main one records which thread delivered
                // the error.
                onMain = Looper.myLooper() == Looper.getMainLooper()
                error = ex
            }
            override fun onReport(previewExposureTime: Long, previewISOValue: Int, exposureTime: Long, isoValue: Int,
                                  minExposureTime: Long, maxExposureTime: Long, minIsoValue: Int, maxIsoValue: Int) {}
        })
        waitFor { error != null }
        // If the wait timed out, error is still null and this compares -301 with null, which
        // fails.
        assertEquals(-301, error?.code)
        assertEquals(true, onMain)
    }

    @Test
    fun snapshotWithoutSessionFailsWith301() {
        var error: CameraException? = null
        // Without a session the snapshot is refused whatever the other arguments are; only its
        // error callback is expected to fire.
        camera.takePictureSnapshot(ShotPoint.Source, null, false, object : TakePictureSnapshotCallback {
            override fun onSnapshotSuccess(image: Bitmap, duration: Long) {}
            override fun onSnapshotError(ex: CameraException) { error = ex }
        })
        waitFor { error != null }
        assertEquals(-301, error?.code)
    }
}
