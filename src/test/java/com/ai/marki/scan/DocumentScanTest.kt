package com.ai.marki.scan

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.ai.marki.scan.api.ScanService
import com.baidu.ocr.sdk.OCR
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer
import tv.athena.core.axis.Axis
import java.time.Duration

// A photo of a page on a table goes through ScanActivity's edge step (the page's corners found), its crop
// step (the page straightened to its own size) and, on "extract text", to the dialog holding the recognised lines.
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DocumentScanTest {

    private fun waitFor(what: String, step: Long = 100, done: () -> Boolean) {
        val until = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < until) {
            if (done()) return
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(step))
            Thread.sleep(maxOf(5, step))
        }
        fail("never reached: $what")
    }

    /** Opens the scan screen on a page photo through ScanService and runs it to the straightened result. */
    private fun scanPage(): Pair<ScanActivity, ScanView> {
        val photo = Bitmap.createBitmap(300, 400, Bitmap.Config.ARGB_8888)
        Canvas(photo).apply {
            drawColor(Color.DKGRAY)
            drawRect(60f, 80f, 240f, 320f, Paint().apply { color = Color.WHITE })
        }
        // The view's sweep runs until the edge finder (a worker thread, real time) gives the corners; Robolectric cuts
        // an endless animation to two rounds and moves the clock on with each frame, so the sweep could run out first
        // (the page then came out 1x1). Until the corners are shown the clock goes no faster than real time.
        ShadowChoreographer.setPaused(true)
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        Axis.getService(ScanService::class.java)!!.startActivity(host, photo)
        val screen = Robolectric.buildActivity(ScanActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        val scanView = screen.findViewById<ScanView>(R.id.scan_view)

        waitFor("the page's corners", step = 16) { scanView.getState() == ScanView.ScanState.StateShowBoundaryAnimFinish }
        screen.findViewById<ImageView>(R.id.tv_ok).performClick()
        waitFor("the straightened page") { scanView.getState() >= ScanView.ScanState.StateResultAlphaAnimFinish }
        return screen to scanView
    }

    private fun extractDialog(screen: ScanActivity) = screen.supportFragmentManager.findFragmentByTag("ExtractWordDialog")

    @Test
    fun pagePhotoIsCroppedAndItsTextExtracted() {
        val (screen, scanView) = scanPage()
        val result = scanView.getResultSharpenBitmap()!!
        assertEquals(180 to 240, result.width to result.height)

        OCR.getInstance(RuntimeEnvironment.getApplication()).feedLines(listOf("收据", "金额 120 元"))
        val extract = screen.findViewById<TextView>(R.id.tv_extract_word)
        assertEquals(View.VISIBLE, extract.visibility)
        extract.performClick()
        waitFor("the extract-text dialog") { extractDialog(screen)?.view != null }
        assertEquals("收据\n金额 120 元", extractDialog(screen)!!.requireView().findViewById<EditText>(R.id.tv_word).text.toString())
    }

    // Rule of the document scan: a second page scanned in the same process comes out at its own size too, and its text is extracted.
    @Test
    fun aSecondPageScansAsTheFirst() {
        scanPage().first.finish()
        val (screen, scanView) = scanPage()
        assertEquals(180 to 240, scanView.getResultSharpenBitmap()!!.let { it.width to it.height })
        OCR.getInstance(RuntimeEnvironment.getApplication()).feedLines(listOf("第二页"))
        screen.findViewById<TextView>(R.id.tv_extract_word).performClick()
        waitFor("the extract-text dialog") { extractDialog(screen)?.view != null }
        assertEquals("第二页", extractDialog(screen)!!.requireView().findViewById<EditText>(R.id.tv_word).text.toString())
    }

    // Rule of the document scan: a page screen opened with a photo keeps it when recreated, as on a rotation.
    @Test
    fun aPageScreenStaysOpenWhenRecreated() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        Axis.getService(ScanService::class.java)!!.startActivity(host, Bitmap.createBitmap(300, 400, Bitmap.Config.ARGB_8888))
        val screen = Robolectric.buildActivity(ScanActivity::class.java, shadowOf(host).nextStartedActivity).setup()
        screen.recreate()
        assertFalse("the recreated page screen closed", screen.get().isFinishing)
    }
}
