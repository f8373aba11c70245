package app.capture

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// The route map of a capture draws only valid points more than 10 m apart and reports their distance.
@RunWith(RobolectricTestRunner::class)
class ScreenshotInfoTest {

    @Test
    fun dropsInvalidAndNearPointsAndMeasuresTheRest() {
        val start = CapturePoint(1, 30.0, 120.0, "a")
        val near = CapturePoint(2, 30.00005, 120.0, "b")        // about 5.5 m north of start
        val invalid = CapturePoint(3, 360.0, 360.0, "")
        val far = CapturePoint(4, 30.001, 120.0, "c")           // about 111 m north of start
        val info = ScreenshotInfo(7, listOf(start, near, invalid, far, invalid))

        assertEquals(listOf(start, far), info.capturePointList)
        assertEquals(111.3, info.distance, 0.5)
        assertFalse(info.isLastPointValid())
    }
}
