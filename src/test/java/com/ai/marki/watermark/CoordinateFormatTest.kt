package com.ai.marki.watermark

import com.ai.marki.watermark.core.util.CoordinateFormat
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Locale

// The coordinate text of a watermark's location item: degrees/minutes/seconds and the hemisphere.
@RunWith(RobolectricTestRunner::class)
class CoordinateFormatTest {
    @Test
    fun degreesMinutesSecondsWithHemisphere() {
        val text = CoordinateFormat("N D°M′S1″ E d°m′s″", Locale.ENGLISH).format(30.5125, -114.25)
        assertEquals("N 30°30′45.0″ W 114°15′0″", text)
    }
}
