package com.galvolia.camera.util

import android.view.OrientationEventListener
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// Rotation of the device as the capture uses it: a sensor angle settles only after two readings in a
// row, 95 degrees is 270 (landscape) and 265 degrees is 90 (reverse landscape).
@RunWith(RobolectricTestRunner::class)
class OrientationDetectorTest {

    @Test
    fun angleSettlesAfterTwoReadingsToItsQuarterTurn() {
        val detector = OrientationDetector(RuntimeEnvironment.getApplication())
        val field = OrientationDetector::class.java.getDeclaredField("listener").apply { isAccessible = true }
        val listener = field.get(detector) as OrientationEventListener

        listener.onOrientationChanged(95)
        assertEquals(0, detector.orientationLiveData.value)
        listener.onOrientationChanged(100)
        assertEquals(270, detector.orientationLiveData.value)
        listener.onOrientationChanged(265)
        listener.onOrientationChanged(45)
        listener.onOrientationChanged(265)
        assertEquals(270, detector.orientationLiveData.value)
        listener.onOrientationChanged(265)
        assertEquals(90, detector.orientationLiveData.value)
    }
}
