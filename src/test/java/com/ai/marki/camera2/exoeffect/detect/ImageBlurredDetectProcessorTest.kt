package com.ai.marki.camera2.exoeffect.detect

import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// The post-capture blur check: a picture with sharp edges passes, a featureless one is reported
// blurred, and a buffer shorter than the frame gives no verdict.
@RunWith(RobolectricTestRunner::class)
class ImageBlurredDetectProcessorTest {

    private fun rgba(width: Int, height: Int, gray: (Int, Int) -> Int) = ByteArray(width * height * 4).also {
        for (y in 0 until height) for (x in 0 until width) {
            val i = (y * width + x) * 4
            val v = gray(x, y).toByte()
            it[i] = v; it[i + 1] = v; it[i + 2] = v; it[i + 3] = -1
        }
    }

    @Test
    fun sharpEdgesPassFlatPictureIsBlurred() {
        val processor = ImageBlurredDetectProcessor()
        val checkerboard = rgba(64, 64) { x, y -> if ((x / 8 + y / 8) % 2 == 0) 0 else 255 }
        assertFalse(processor.detect(checkerboard, 64, 64)!!.isBlurred)
        assertTrue(processor.detect(rgba(64, 64) { _, _ -> 128 }, 64, 64)!!.isBlurred)
        assertNull(processor.detect(ByteArray(10), 64, 64))
    }
}
