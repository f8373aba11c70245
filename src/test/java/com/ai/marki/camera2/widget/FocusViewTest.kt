package com.ai.marki.camera2.widget

import android.app.Activity
import android.view.View
import com.ai.marki.camera2.R
import com.ai.marki.camera2.widget.widget.FocusView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

// Tap-to-focus on the capture screen puts the exposure slider on the side the caller picks, never both.
@RunWith(RobolectricTestRunner::class)
class FocusViewTest {

    @Test
    fun exposureSliderOnTheChosenSide() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val focus = FocusView(activity).also { activity.setContentView(it) }
        val left = focus.findViewById<View>(R.id.left_exposure)
        val right = focus.findViewById<View>(R.id.right_exposure)

        focus.startAnim(true)
        assertEquals(View.VISIBLE, right.visibility)
        assertEquals(View.GONE, left.visibility)

        focus.startAnim(false)
        assertEquals(View.VISIBLE, left.visibility)
        assertEquals(View.GONE, right.visibility)
    }
}
