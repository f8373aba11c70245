/*
 * Runs VideoFitter.fitVideo twice on one instance with a square 1000 by 1000 size and a 2:1 2000
 * by 1000 size. After each run it reads the scale, the fit flag and the offsets.
 */
package app.video2

import android.widget.ImageView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// Fitting maths of the preview and recorded video: center-crop fills and overflows, fit-center letterboxes.
@RunWith(RobolectricTestRunner::class)
class VideoFitterTest {

    @Test
    fun centerCropFillsAndFitCenterLetterboxes() {
        val fitter = VideoFitter()
        // Crop keeps scale 1, so the 2000-wide frame overhangs the 1000 width by 1000, half on
        // each side, giving offsetX -500.
        fitter.fitVideo(1000f, 1000f, 2000f, 1000f, ImageView.ScaleType.CENTER_CROP)
        assertEquals(1f, fitter.scale, 1e-4f)
        assertFalse(fitter.fitWidth)
        assertEquals(-500f, fitter.offsetX, 1e-3f)

        // Fit halves the frame to 1000 by 500 and centres it vertically: (1000 - 500) / 2 = 250.
        fitter.fitVideo(1000f, 1000f, 2000f, 1000f, ImageView.ScaleType.FIT_CENTER)
        assertEquals(0.5f, fitter.scale, 1e-4f)
        assertTrue(fitter.fitWidth)
        assertEquals(0f, fitter.offsetX, 1e-3f)
        assertEquals(250f, fitter.offsetY, 1e-3f)
    }
}
