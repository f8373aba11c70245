package com.ai.marki.camera2.task

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import com.ai.marki.album.util.MediaUtils
import com.ai.marki.camera2.R
import com.ai.marki.camera2.sdkapi.kit.ICameraPreviewView
import com.ai.marki.camera2.sdkapi.kit.ITakePictureListenerExt
import java.io.File
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowStatFs

// Job 8, another app's photo request: IMAGE_CAPTURE, resolved through the manifest, reaches the task camera; the
// photo, confirmed, is written to the request's EXTRA_OUTPUT and the answer is OK. (The camera is the preview given
// below until the host's camera stand-in lands.)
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
        camera.cameraPreviewView = camera()
        camera.requireView().findViewById<View>(R.id.captureBtn).performClick()
        waitFor { screen.supportFragmentManager.findFragmentByTag("TaskPreviewFragment")?.view != null }
        screen.supportFragmentManager.findFragmentByTag("TaskPreviewFragment")!!.requireView().findViewById<View>(R.id.tvConfirm).performClick()
        waitFor { screen.isFinishing }

        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        assertEquals(64 to 48, BitmapFactory.decodeFile(asked.path).let { it.width to it.height })
    }

    private fun waitFor(done: () -> Boolean) {
        val deadline = System.nanoTime() + 15_000_000_000
        while (!done() && System.nanoTime() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /** A running camera whose shutter delivers a frame. */
    private fun camera(): ICameraPreviewView =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ICameraPreviewView::class.java)) { _, method, args ->
            if (method.name == "capturePhoto") (args[2] as ITakePictureListenerExt).run {
                onCaptureBegin()
                onCaptureComplete(0)
                onComplete(ITakePictureListenerExt.CaptureResult2().apply {
                    bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.rgb(200, 40, 40)) }
                    width = 64
                    height = 48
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
