package com.ai.marki.camera2.exoeffect.detect

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// A detected QR box is drawn in pixels of the frame; a box smaller than the minimum tip size grows
// around its centre and keeps its shape, a large one is kept as found.
@RunWith(RobolectricTestRunner::class)
class DetectResultBuilderTest {

    @Test
    fun smallBoxGrowsAroundItsCentre() {
        val small = DetectResultBuilder.toPixelRect(NormalizedRect(0.5f, 0.5f, 0.52f, 0.51f), 1000, 1000, 120f, 120f)
        assertEquals(510f, small.centerX(), 0.01f)
        assertEquals(505f, small.centerY(), 0.01f)
        assertEquals(240f, small.width(), 0.01f)
        assertEquals(120f, small.height(), 0.01f)

        val large = DetectResultBuilder.toPixelRect(NormalizedRect(0.1f, 0.2f, 0.5f, 0.6f), 1000, 500, 120f, 120f)
        assertEquals(100f, large.left, 0.01f)
        assertEquals(100f, large.top, 0.01f)
        assertEquals(500f, large.right, 0.01f)
        assertEquals(300f, large.bottom, 0.01f)
    }
}
