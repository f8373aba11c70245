package com.ai.marki.camera2.kit

import android.util.Range
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// The zoom bar drives the camera by a fraction of the lens's zoom range: a ratio maps linearly
// into [min, max], ratios outside the range are clamped to its ends.
@RunWith(RobolectricTestRunner::class)
class ExoPreviewZoomTest {

    @Test
    fun zoomRatioMapsIntoTheCameraRange() {
        val fragment = ExoPreviewViewFragment.newInstance(null)
        fragment.updateZoomRatioRange(Range(1f, 3f))
        assertEquals(0.75f, fragment.zoomRatioToPercentage(2.5f), 0.0001f)
        assertEquals(1f, fragment.zoomRatioToPercentage(5f), 0.0001f)
        assertEquals(0f, fragment.zoomRatioToPercentage(0.6f), 0.0001f)
    }
}
