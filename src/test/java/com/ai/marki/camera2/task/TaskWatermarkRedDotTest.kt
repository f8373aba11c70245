package com.ai.marki.camera2.task

import android.Manifest
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.ai.marki.camera2.R
import com.ai.marki.team.flutter.FlutterFactory
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import tv.athena.util.RuntimeInfo

// The task camera's watermark button carries the team watermarks' unread count, asked from the Dart
// side when the screen resumes: the teams' counts are summed, and 99 or more shows as "99+".
@RunWith(RobolectricTestRunner::class)
class TaskWatermarkRedDotTest {

    @After
    fun tearDown() {
        FlutterFactory.deInit(0)
        TaskCaptureActivity.clearResumed()
    }

    @Test
    fun theTeamsUnreadWatermarksAreSummedAndCappedOnTheButton() {
        val app = RuntimeEnvironment.getApplication()
        RuntimeInfo.sAppContext = app
        // The user has let the app use the camera, storage and location.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        FlutterFactory.initFlutter(0)
        FlutterFactory.getMainEngine()!!.dartExecutor.setDartHandler("com.ai.marki/watermark") { call, result ->
            if (call.method == "getTeamWatermarkRedDot") result.success(mapOf("7" to 60, "8" to 45)) else result.notImplemented()
        }
        val screen = Robolectric.buildActivity(TaskCaptureActivity::class.java,
            Intent(app, TaskCaptureActivity::class.java).putExtra("From", 2)).setup().get()
        val deadline = System.nanoTime() + 10_000_000_000
        var dot: TextView? = null
        while (dot?.visibility != View.VISIBLE && System.nanoTime() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            dot = screen.findViewById(R.id.watermarkRedDotTv)
            Thread.sleep(20)
        }
        assertEquals(View.VISIBLE, dot!!.visibility)
        assertEquals("99+", dot.text.toString())
    }
}
