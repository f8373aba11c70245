package com.ai.marki.camera2.task

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import com.ai.marki.album.util.MediaUtils
import com.ai.marki.camera2.R
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowStatFs

// Another app's photo request: IMAGE_CAPTURE, resolved through the manifest, reaches the task camera; the
// photo, confirmed, is written to the request's EXTRA_OUTPUT and the answer is OK.
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TaskCaptureFromOtherAppTest {

    @Test
    fun anotherAppsImageCaptureGetsItsPhoto() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION)
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 100_000, 50_000, 50_000)
        // The task photo is also kept in the phone's album (the default setting): a media store for it, and the album
        // on this app's folder (the folder is remembered across screens, and an earlier test's may be left there).
        MediaUtils.setStorageDir(MediaUtils.getCameraDir()!!.path)
        val asked = File(app.cacheDir, "asked.jpg")
        val request = Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(asked))
        val handler = app.packageManager.queryIntentActivities(request, 0).single().activityInfo
        assertEquals(TaskCaptureActivity::class.java.name, handler.name)
        assertEquals(true, handler.exported)

        val screen = Robolectric.buildActivity(TaskCaptureActivity::class.java, request.setClassName(handler.packageName, handler.name)).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val camera = screen.supportFragmentManager.findFragmentById(R.id.fl_container) as TaskCameraFragment
        waitFor { camera.cameraPreviewView?.isCameraRunning() == true }
        camera.requireView().findViewById<View>(R.id.captureBtn).performClick()
        waitFor { screen.supportFragmentManager.findFragmentByTag("TaskPreviewFragment")?.view != null }
        screen.supportFragmentManager.findFragmentByTag("TaskPreviewFragment")!!.requireView().findViewById<View>(R.id.tvConfirm).performClick()
        waitFor { screen.isFinishing }

        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        // The back camera's 4:3 still, turned upright.
        assertEquals(1080 to 1440, BitmapFactory.decodeFile(asked.path).let { it.width to it.height })
    }

    private fun waitFor(done: () -> Boolean) {
        val deadline = System.nanoTime() + 15_000_000_000
        while (!done() && System.nanoTime() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }
}
