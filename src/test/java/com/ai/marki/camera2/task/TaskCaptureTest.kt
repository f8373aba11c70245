package com.ai.marki.camera2.task

import android.Manifest
import android.app.Activity
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import com.ai.marki.camera2.R
import com.ai.marki.camera2.api.Camera2Service
import com.ai.marki.camera2.bean.CaptureStatus
import com.ai.marki.team.flutter.FlutterFactory
import com.ai.marki.team.flutter.FlutterTeamActivity
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import java.io.File
import java.time.Duration
import host.HostCamera
import org.json.JSONObject
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import com.ai.marki.setting.api.SettingService
import tv.athena.core.axis.Axis
import tv.athena.util.RuntimeInfo

// The team page's Dart side asks for a task capture (CloudMethodChannel.cameraCapture); the
// task capture screen opens for a result, its shutter takes the photo through the camera preview,
// the photo is handled (saved, recorded) and goes back to the page as the activity result, which
// the page hands to its Dart side: the asset, path and record, with the task's origin and team.
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TaskCaptureTest {

    @Before
    fun setUp() {
        // The user has let the app use the camera, storage and location.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        // An agreed user's process start sets up the camera SDK (InitCameraTask); this test's user agrees after it.
        Axis.getService(Camera2Service::class.java)!!.initCamera(RuntimeEnvironment.getApplication())
        // The user keeps task photos out of the phone's album: the handled photo stays in the app's files.
        Axis.getService(SettingService::class.java)!!.shouldSaveToLocalAlbum(false)
    }

    @After
    fun tearDown() {
        FlutterFactory.deInit(0)
        TaskCaptureActivity.clearResumed()
        Axis.getService(SettingService::class.java)!!.shouldSaveToLocalAlbum(true)
    }

    @Test
    fun aTaskCaptureHandsThePhotoBackToThePage() {
        val app = RuntimeEnvironment.getApplication()
        RuntimeInfo.sAppContext = app
        val page = Robolectric.buildActivity(
            FlutterTeamActivity::class.java, FlutterTeamActivity.buildIntent(app, "{\"routeName\":\"team_main/main\"}")
        ).setup().get()
        FlutterFactory.getMainEngine()!!.dartExecutor.invokeFromDart(
            "com.ai.marki/cloud",
            MethodCall("cameraCapture", mapOf("type" to 1, "from" to 2, "teamId" to 42, "captureSceneIndex" to 1)),
            object : MethodChannel.Result {
                override fun success(result: Any?) {}
                override fun error(errorCode: String?, errorMessage: String?, errorDetails: Any?) {}
                override fun notImplemented() {}
            })
        val request = shadowOf(page).nextStartedActivityForResult
        assertEquals(300, request.requestCode)

        val screen = Robolectric.buildActivity(TaskCaptureActivity::class.java, request.intent).setup().get()
        shoot(screen)
        waitFor { screen.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)

        // The result reaches the page, which hands it to its Dart side.
        val sent = mutableListOf<Map<*, *>>()
        FlutterFactory.getMainEngine()!!.dartExecutor.setDartHandler("com.ai.marki/cloud") { call, answer ->
            if (call.method == "setCameraCaptureResult") sent += call.arguments as Map<*, *>
            answer.success(null)
        }
        shadowOf(page).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(screen).resultIntent)
        val handed = sent.single()
        val path = handed["path"] as String
        val photo = decode(File(path))
        // The back camera's 4:3 still, turned upright.
        assertEquals(1080 to 1440, photo.width to photo.height)
        assertEquals(path, JSONObject(handed["data"] as String).getString("path"))
        assertTrue((handed["exifData"] as String).isNotEmpty())
        assertEquals(2, handed["from"])
        assertEquals("42", handed["teamId"])
    }

    // A shot the camera fails leaves the screen open with "retry" shown, and the shutter usable again.
    @Test
    fun aFailedShotKeepsTheScreenForAnotherTry() {
        val app = RuntimeEnvironment.getApplication()
        val screen = Robolectric.buildActivity(TaskCaptureActivity::class.java,
            Intent(app, TaskCaptureActivity::class.java).putExtra("From", 2)).setup().get()
        HostCamera.failStills = true
        val fragment = shoot(screen)
        waitFor { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(app.getString(R.string.camera2_take_picture_fail_retry), ShadowToast.getTextOfLatestToast())
        waitFor { fragment.captureStatus == CaptureStatus.IDLE }
        assertEquals(CaptureStatus.IDLE, fragment.captureStatus)
        assertTrue(!screen.isFinishing)
    }

    // The screen recreated from its saved state (rotation, or the system reclaiming the process) restores no old
    // camera fragment: it builds one new camera, and the old one does not start beside it.
    @Test
    fun aRecreatedScreenRestoresNoOldCameraFragment() {
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent(app, TaskCaptureActivity::class.java).putExtra("From", 2)
        val first = Robolectric.buildActivity(TaskCaptureActivity::class.java, intent).setup()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(first.get().supportFragmentManager.findFragmentById(R.id.fl_container) is TaskCameraFragment)
        val saved = Bundle()
        first.pause().stop().saveInstanceState(saved).destroy()

        val again = Robolectric.buildActivity(TaskCaptureActivity::class.java, intent).create(saved)
        assertNull(again.get().supportFragmentManager.findFragmentById(R.id.fl_container))
        again.destroy()
    }

    private fun decode(file: File): Bitmap = file.readBytes().let { BitmapFactory.decodeByteArray(it, 0, it.size) }

    /** Once the task screen's camera runs, presses its shutter. */
    private fun shoot(screen: TaskCaptureActivity): TaskCameraFragment {
        shadowOf(Looper.getMainLooper()).idle()
        val fragment = screen.supportFragmentManager.findFragmentById(R.id.fl_container) as TaskCameraFragment
        waitFor { fragment.cameraPreviewView?.isCameraRunning() == true }
        fragment.requireView().findViewById<View>(R.id.captureBtn).performClick()
        return fragment
    }

    private fun waitFor(done: () -> Boolean) {
        val deadline = System.nanoTime() + 15_000_000_000
        while (!done() && System.nanoTime() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
    }
}
