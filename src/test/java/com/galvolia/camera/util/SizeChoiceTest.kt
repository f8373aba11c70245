package com.galvolia.camera.util

import android.util.Size
import com.galvolia.camera.AspectRatio2
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// Aspect-ratio and size choice that capture rests on: ratios reduce to lowest terms and compare by
// value, and candidates are offered widest field first, the smaller crop first within one field.
@RunWith(RobolectricTestRunner::class)
class SizeChoiceTest {

    @Test
    fun ratiosReduceAndCandidatesAreOrderedWidestFieldThenSmallestCrop() {
        val r = AspectRatio2(3000, 4000)
        assertEquals(3, r.height)
        assertEquals(4, r.width)
        assertEquals(AspectRatio2.FOUR_THREE, AspectRatio2(4000, 3000))
        assertEquals(AspectRatio2(16, 9), AspectRatio2(9, 16).inverse())

        val map = SizeMap()
        val small43 = CropCandidate(1.33f, Size(1440, 1080), 1.33f, Size(1440, 1080))
        val big43 = CropCandidate(1.33f, Size(4000, 3000), 1.33f, Size(4000, 3000))
        val wide169 = CropCandidate(1.78f, Size(1920, 1080), 1.78f, Size(1920, 1080))
        map.addItem(big43)
        map.addItem(small43)
        map.addItem(wide169)
        assertEquals(listOf(wide169, small43, big43), map.getAllItems())
    }
}
