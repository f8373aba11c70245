package com.ai.marki.camera2.biz.puzzle

import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// A puzzle capture takes at most 10 shots unless the user is VIP; a larger limit kept from a
// VIP time is put back to 10 when the check runs for a user who is not (nobody is signed in here).
@RunWith(RobolectricTestRunner::class)
class PuzzleCaptureLimitTest {

    @Test
    fun nonVipPuzzleLimitGoesBackToTen() {
        assertEquals(10, PuzzleCaptureConfig.maxPictureSize())

        PuzzleCaptureConfig.maxPictureSize(30)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(30, PuzzleCaptureConfig.maxPictureSize())
        assertFalse(PuzzleCaptureConfig.cacheIsVip())

        assertTrue(PuzzleCaptureConfig.checkAndReset())
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(10, PuzzleCaptureConfig.maxPictureSize())
        assertFalse(PuzzleCaptureConfig.checkAndReset())
    }
}
