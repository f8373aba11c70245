package com.ai.marki.app

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File

// The README's start command (not one of the tests: surefire runs it only when named with -Dtest=LaunchApp).
// The app starts as a user starts it: the launcher intent, resolved through the manifest, opens its screen on the
// manifest's application; what the screen shows (with any dialog over it) is written to a PNG whose path is printed.
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LaunchApp {

    @Test
    fun launch() {
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val launcher = app.packageManager.queryIntentActivities(intent, 0).firstOrNull()?.activityInfo
            ?: error("the manifest names no launcher screen")
        intent.setClassName(launcher.packageName, launcher.name)
        @Suppress("UNCHECKED_CAST")
        val screen = Robolectric.buildActivity(Class.forName(launcher.name) as Class<Activity>, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        val decor = screen.window.decorView
        val bitmap = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        decor.draw(canvas)
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView?.let { drawCentred(it, canvas, bitmap) }
        val png = File(System.getProperty("launch.png") ?: "target/launch.png").absoluteFile
        png.parentFile.mkdirs()
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("${launcher.name} shown; screen written to $png")
    }

    private fun drawCentred(view: View, canvas: Canvas, target: Bitmap) {
        canvas.save()
        canvas.translate((target.width - view.width) / 2f, (target.height - view.height) / 2f)
        view.draw(canvas)
        canvas.restore()
    }
}
