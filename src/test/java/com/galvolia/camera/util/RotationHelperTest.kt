package com.galvolia.camera.util

import com.galvolia.camera.ExoCamera
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// Photo rotation fix: with the rotation check on, a degree that disagrees with the bitmap's shape
// (a wide bitmap said to be upright) is turned a quarter further; one that agrees is kept.
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // not the app's start-up, whose camera-config sync writes the rotation check in the background
class RotationHelperTest {
    @After
    fun tearDown() = ExoCamera.config.enableRotationCheck(false)

    @Test
    fun disagreeingDegreeIsTurnedAQuarter() {
        ExoCamera.config.enableRotationCheck(true)
        val helper = RotationHelper()
        assertEquals(90, helper.correctRotation(0, 4000, 3000))
        assertEquals(90, helper.correctRotation(90, 4000, 3000))
        assertEquals(180, helper.correctRotation(90, 3000, 4000))
    }
}
