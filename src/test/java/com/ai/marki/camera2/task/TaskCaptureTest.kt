package com.ai.marki.camera2.task

import android.Manifest
import android.app.Activity
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.content.Intent
import android.graphics.Color
import android.os.Environment
import android.os.Looper
import android.view.View
import com.ai.marki.camera2.R
import com.ai.marki.camera2.bean.CaptureStatus
import com.ai.marki.camera2.sdkapi.kit.ICameraPreviewView
import com.ai.marki.camera2.sdkapi.kit.ITakePictureListenerExt
import com.ai.marki.team.flutter.FlutterFactory
import com.ai.marki.team.flutter.FlutterTeamActivity
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import java.io.File
import java.lang.reflect.Proxy
import org.json.JSONObject
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowStatFs
import org.robolectric.shadows.ShadowToast
import com.ai.marki.setting.api.SettingService
import tv.athena.core.axis.Axis
import tv.athena.util.RuntimeInfo

// Job 8: the team page's Dart side asks for a task capture (CloudMethodChannel.cameraCapture); the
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
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 100_000, 50_000, 50_000)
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
        shoot(screen, frame())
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
        assertEquals(64, photo.width)
        assertEquals(48, photo.height)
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
        val fragment = shoot(screen, null)
        waitFor { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(app.getString(R.string.camera2_take_picture_fail_retry), ShadowToast.getTextOfLatestToast())
        waitFor { fragment.captureStatus == CaptureStatus.IDLE }
        assertEquals(CaptureStatus.IDLE, fragment.captureStatus)
        assertTrue(!screen.isFinishing)
    }

    private fun decode(file: File): Bitmap = file.readBytes().let { BitmapFactory.decodeByteArray(it, 0, it.size) }

    private fun frame(): Bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.rgb(200, 40, 40)) }

    /** Puts the camera in the task screen's preview and presses its shutter. */
    private fun shoot(screen: TaskCaptureActivity, frame: Bitmap?): TaskCameraFragment {
        shadowOf(Looper.getMainLooper()).idle()
        val fragment = screen.supportFragmentManager.findFragmentById(R.id.fl_container) as TaskCameraFragment
        fragment.cameraPreviewView = cameraShooting(frame)
        fragment.requireView().findViewById<View>(R.id.captureBtn).performClick()
        return fragment
    }

    private fun waitFor(done: () -> Boolean) {
        val deadline = System.nanoTime() + 15_000_000_000
        while (!done() && System.nanoTime() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /**
     * The camera: a preview whose shutter delivers the given frame, as the engine does on success,
     * or, without a frame, the engine's error result.
     */
    private fun cameraShooting(frame: Bitmap?): ICameraPreviewView =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ICameraPreviewView::class.java)) { _, method, args ->
            if (method.name == "capturePhoto") {
                val listener = args[2] as ITakePictureListenerExt
                listener.onCaptureBegin()
                listener.onCaptureComplete(0)
                listener.onComplete(ITakePictureListenerExt.CaptureResult2().apply {
                    if (frame == null) result = ITakePictureListenerExt.RESULT_ERROR
                    bitmap = frame
                    width = frame?.width ?: 0
                    height = frame?.height ?: 0
                })
            }
            when (method.returnType) {
                Boolean::class.javaPrimitiveType -> false
                Int::class.javaPrimitiveType -> 0
                Float::class.javaPrimitiveType -> 0f
                Long::class.javaPrimitiveType -> 0L
                else -> null
            }
        } as ICameraPreviewView
}
