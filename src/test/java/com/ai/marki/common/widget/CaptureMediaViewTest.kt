package com.ai.marki.common.widget

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

// Taking a photo or a video starts from the shutter: a tap hands the screens the mode the shutter
// is in, so the camera takes a picture in photo mode and starts recording in video mode.
@RunWith(RobolectricTestRunner::class)
class CaptureMediaViewTest {

    @Test
    fun tapHandsTheCurrentMode() {
        val view = CaptureMediaView(RuntimeEnvironment.getApplication())
        val seen = mutableListOf<CaptureMediaView.CaptureMode>()
        view.setOnViewClickListener { seen += it }
        view.performClick()
        view.setCaptureMode(CaptureMediaView.CaptureMode.MODE_CAPTURE_VIDEO)
        view.performClick()
        assertEquals(listOf(CaptureMediaView.CaptureMode.MODE_CAPTURE_PIC, CaptureMediaView.CaptureMode.MODE_CAPTURE_VIDEO), seen)
    }
}
