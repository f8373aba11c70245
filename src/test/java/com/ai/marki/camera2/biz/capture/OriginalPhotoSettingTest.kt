/*
 * Feeds the capture view model a synthetic picture and checks which JPEG files appear in the cache
 * directory. capture pairs a red effect bitmap and a blank original bitmap with two file names.
 * offMain runs the handling and the setting changes on an IO coroutine while the test thread turns
 * the main looper. restore resets both settings after each test.
 */
package com.ai.marki.camera2.biz.capture

import android.graphics.Bitmap
import android.graphics.Color
import com.ai.marki.camera2.biz.config.CameraEffect
import com.ai.marki.setting.api.SettingService
import com.galvolia.prirolia.model.LayoutMode
import java.io.File
import kotlinx.coroutines.flow.toList
import android.os.Looper
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import org.robolectric.Shadows.shadowOf
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import tv.athena.core.axis.Axis

// The photo's save setting: a capture is written as a JPEG; with "save the original" on, the picture
// without the watermark is written beside the watermarked one, and with it off only the watermarked one.
@RunWith(RobolectricTestRunner::class)
class OriginalPhotoSettingTest {
    private val settings = Axis.getService(SettingService::class.java)!!
    private val dir = RuntimeEnvironment.getApplication().cacheDir

    @After
    fun restore() {
        // The setting is changed by collecting the flow shouldSaveOriginPhoto returns, so that
        // collection also waits in offMain.
        offMain { settings.shouldSaveOriginPhoto(false).toList() }
        settings.shouldSaveToLocalAlbum(true)
    }

    private fun capture(name: String): Pair<File, File> {
        val effect = File(dir, "$name.jpg")
        val original = File(dir, "${name}_o.jpg")
        // Both bitmaps are 40 by 30; only the effect one is painted red, so the two pictures
        // differ.
        val image = CaptureImageResult(
            0, effect, Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) },
            originalBitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888),
            originalSaveFile = original
        )
        offMain {
            // join waits for the handling to finish inside offMain, so both files are settled when
            // capture returns them.
            CaptureViewModel().handleTakePictureResult(
                TakePictureResult(image, null, CameraEffect.defaultEffect), LayoutMode.LAYOUT_MODE_NORMAL,
                watermarkCellIsNone = true, isLogoHidden = true, visitId = null, isClockIn = false,
                clockInNeedUpload = false, rectifyKeyCode = null
            ).join()
        }
        return effect to original
    }

    // The saving may post to the main thread, which the test runs on: wait off it, letting the main looper run.
    @OptIn(DelicateCoroutinesApi::class, ExperimentalCoroutinesApi::class)
    private fun <T> offMain(block: suspend () -> T): T {
        val job = GlobalScope.async(Dispatchers.IO) { block() }
        // Polls for up to 10 seconds; each round runs the queued main-looper tasks and then sleeps
        // 5 ms.
        val end = System.currentTimeMillis() + 10_000
        while (!job.isCompleted && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        assertTrue("timed out", job.isCompleted)
        return job.getCompleted()
    }

    /**
     * Passes only an existing file whose first two bytes are 0xFF 0xD8, the JPEG start-of-image
     * marker; an empty file fails because take(2) yields a shorter list.
     */
    private fun isJpeg(file: File) = file.exists() && file.readBytes().take(2) == listOf(0xFF.toByte(), 0xD8.toByte())

    @Test
    fun originalIsKeptOnlyWhenTheSettingIsOn() {
        settings.shouldSaveToLocalAlbum(false)

        val (effect, original) = capture("plain")
        assertTrue(isJpeg(effect))
        // The first capture runs with the original setting as it stands and must write no original
        // file.
        assertFalse(original.exists())

        // Turning the setting on must emit exactly one value, 0; a new name keeps the second
        // capture's files apart from the first's.
        assertEquals(listOf(0), offMain { settings.shouldSaveOriginPhoto(true).toList() })
        val (effect2, original2) = capture("withOriginal")
        assertTrue(isJpeg(effect2))
        assertTrue(isJpeg(original2))
    }
}
