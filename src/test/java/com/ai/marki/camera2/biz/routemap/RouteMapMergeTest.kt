package com.ai.marki.camera2.biz.routemap

import android.app.Activity
import android.graphics.Bitmap
import android.os.Looper
import android.widget.FrameLayout
import app.capture.CapturePoint
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import tv.athena.util.common.SizeUtils
import java.time.Duration

// A photo taken with the route map on gets the map of the day's capture points (screenshot by the
// map on the capture screen) stitched below it, scaled to the photo's width.
@RunWith(RobolectricTestRunner::class)
class RouteMapMergeTest {

    @Test
    fun routeMapOfThePointsIsStitchedBelowThePhoto() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val container = FrameLayout(activity)
        activity.setContentView(container)
        val points = listOf(
            CapturePoint(1_700_000_000_000, 23.1291, 113.2644, "A"),
            CapturePoint(1_700_000_600_000, 23.1350, 113.2800, "B"),
            CapturePoint(1_700_001_200_000, 23.1400, 113.3000, "C"),
        )
        RouteMapManager.attach(container, points)
        shadowOf(Looper.getMainLooper()).idle()

        val id = RouteMapManager.requestScreenshot(points)
        var waited = 0
        while (RouteMapCache.getCachedScreenshotInfo(id) == null && waited < 400) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(5)
            waited++
        }
        val shot = RouteMapCache.getCachedScreenshotInfo(id)
        assertNotNull(shot?.bitmap)
        assertEquals(SizeUtils.dp2px(360f), shot!!.bitmap!!.width)
        assertEquals(SizeUtils.dp2px(270f), shot.bitmap!!.height)

        val photo = Bitmap.createBitmap(1080, 1440, Bitmap.Config.ARGB_8888)
        val merged = runBlocking { RouteMapRenderManager.renderPending(photo, null, null) }
        assertEquals(1080, merged.width)
        // 4:3 map at the photo's width: 810 rows (809 with float rounding) below the 1440 of the photo.
        assertTrue(merged.height in 1440 + 809..1440 + 810)
    }
}
