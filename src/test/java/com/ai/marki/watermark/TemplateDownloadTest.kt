/*
 * Runs its own backend on a free port and stops it after each test. Each test starts a fresh
 * WatermarkSceneImpl and selects a cell whose package URL points at that server. It then drives
 * the main looper in timed loops so the download and its completion callbacks can run. The scene
 * is stopped in finally, so its subscriptions end even when an assertion fails.
 */
package com.ai.marki.watermark

import android.os.Looper
import backend.BackendServer
import com.ai.marki.watermark.api.WatermarkService
import com.ai.marki.watermark.api.bean.KeyKind
import com.ai.marki.watermark.api.bean.WatermarkCell
import com.ai.marki.watermark.api.bean.WatermarkKey
import com.ai.marki.watermark.api.event.SelectedFrom
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import tv.athena.core.axis.Axis
import java.io.ByteArrayOutputStream
import java.time.Duration
import java.util.concurrent.atomic.AtomicInteger
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

// Choosing a template whose package is not on the device: the camera keeps its watermark while the package
// downloads, and takes the template once the package has come from the server and been saved.
@RunWith(RobolectricTestRunner::class)
class TemplateDownloadTest {
    /**
     * Port 0 lets the system pick a free port; url() gives the address the cells point at.
     */
    private val server = BackendServer.start(0)

    @After
    fun stop() = server.stop()

    @Test
    fun templateAppliesOnceItsPackageHasDownloaded() {
        val zip = ByteArrayOutputStream()
        // A minimal valid package: a zip with a single layout.json entry.
        ZipOutputStream(zip).use { it.putNextEntry(ZipEntry("layout.json")); it.write("{}".toByteArray()); it.closeEntry() }
        server.file("/wm/official_88.zip", zip.toByteArray())
        val cell = WatermarkCell(WatermarkKey(KeyKind.OFFICIAL, 88L), "巡检", server.url() + "wm/official_88.zip")
        // A camera's own scene, started as a showing camera starts its scene (an earlier test's stopped camera
        // leaves the app's scene 1 unsubscribed from the download events).
        val camera = WatermarkSceneImpl(8).apply { start() }
        // Whatever the new scene holds at start, recorded to show it is kept while the package is
        // missing.
        val before = camera.getWatermarkCell().key
        try {
            camera.setWatermarkCell(cell, SelectedFrom.OTHER)
            // Right after selection the package is not local yet, so the old watermark stays.
            assertEquals(before, camera.getWatermarkCell().key)
            // Up to 30 s. The return below ends the test as soon as the new key is taken, and
            // finally still stops the scene.
            val until = System.currentTimeMillis() + 30_000
            while (System.currentTimeMillis() < until) {
                if (camera.getWatermarkCell().key == cell.key) return
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
                Thread.sleep(10)
            }
        } finally {
            camera.stop()
        }
        // On timeout, reports the download status, the saved directory's contents and the current
        // key.
        fail("never applied: status=${Axis.getService(WatermarkService::class.java)!!.getPackageDownloadStatus(cell.packageUrl).status} dir=${PackageDownloader.getPackageFile(cell.packageUrl)?.list()?.toList()} cur=${camera.getWatermarkCell().key}")
    }

    @Test
    fun packageThatIsNoZipIsFetchedOnceAndNotApplied() {
        val fetches = AtomicInteger()
        // The handler answers with a JSON object instead of a zip, and counts every request.
        server.raw("/wm/official_89.zip", false) { _, _, _, _ -> fetches.incrementAndGet(); JsonObject() }
        val cell = WatermarkCell(WatermarkKey(KeyKind.OFFICIAL, 89L), "巡检", server.url() + "wm/official_89.zip")
        val camera = WatermarkSceneImpl(9).apply { start() }
        val before = camera.getWatermarkCell().key
        try {
            camera.setWatermarkCell(cell, SelectedFrom.OTHER)
            // A fixed 3 s window with no early exit, long enough for any repeated fetch to show in
            // the count.
            val until = System.currentTimeMillis() + 3_000
            while (System.currentTimeMillis() < until) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
                Thread.sleep(10)
            }
        } finally {
            camera.stop()
        }
        // Exactly one fetch, and the scene keeps its previous watermark.
        assertEquals(1, fetches.get())
        assertEquals(before, camera.getWatermarkCell().key)
    }
}
