package com.ai.marki.camera2.task

import android.Manifest
import android.content.Intent
import android.os.Looper
import android.view.View
import com.ai.marki.camera2.R
import com.ai.marki.team.flutter.FlutterFactory
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import tv.athena.util.RuntimeInfo

// A shared watermark's last step on the task camera: while the task camera is up, the Dart side asks to show a
// shared watermark (watermarkShareChannel.showUseWatermarkSharePage); the task camera shows its
// receive page over the preview: the second engine is sent the receive route with the share data,
// and the Flutter page goes into the task screen's Flutter container.
@RunWith(RobolectricTestRunner::class)
class TaskReceiveWatermarkTest {

    @After
    fun tearDown() {
        FlutterFactory.deInit(0)
        TaskCaptureActivity.clearResumed()
    }

    @Test
    fun aSharedWatermarkOpensItsReceivePageOverTheTaskCamera() {
        val app = RuntimeEnvironment.getApplication()
        RuntimeInfo.sAppContext = app
        // The user has let the app use the camera, storage and location.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        FlutterFactory.initFlutter(0)
        val routes = mutableListOf<String>()
        FlutterFactory.secondEngine!!.dartExecutor.setDartMessageHandler("reload") { message, reply ->
            routes += message as String
            reply.reply(null)
        }
        val screen = Robolectric.buildActivity(TaskCaptureActivity::class.java,
            Intent(app, TaskCaptureActivity::class.java).putExtra("From", 2)).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        FlutterFactory.getMainEngine()!!.dartExecutor.invokeFromDart("com.ai.marki/watermarkShareChannel",
            MethodCall("showUseWatermarkSharePage", mapOf("shareCode" to "S1", "watermark" to "{}", "conf" to "{}")),
            object : MethodChannel.Result {
                override fun success(result: Any?) {}
                override fun error(errorCode: String?, errorMessage: String?, errorDetails: Any?) {}
                override fun notImplemented() {}
            })
        shadowOf(Looper.getMainLooper()).idle()

        // The second engine also hears its other routes.
        val route = routes.mapNotNull { runCatching { JSONObject(JSONObject(it).getString("routeName")) }.getOrNull() }
            .last { it.optString("routeName") == "receiveWatermarkPage" }
        assertEquals("S1", route.getString("shareCode"))
        assertTrue(screen.flutterLifecycle.isShowing())
        val camera = screen.supportFragmentManager.findFragmentById(R.id.fl_container) as TaskCameraFragment
        assertEquals(View.VISIBLE, camera.requireView().findViewById<View>(R.id.fragment_flutter).visibility)
    }
}
