package com.ai.marki.camera2.widget

import android.app.Activity
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

// A blurred capture shows the warning for its time; showing it again restarts that time.
@RunWith(RobolectricTestRunner::class)
class ImageBlurredWarningViewTest {

    @Test
    fun hidesAfterItsTimeAndRestartsWhenShownAgain() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val view = ImageBlurredWarningView(activity).also { activity.setContentView(it) }
        assertEquals(View.GONE, view.visibility)

        view.showFor(1_000)
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS)
        view.showFor(1_000)
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS)
        assertEquals(View.VISIBLE, view.visibility)

        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS)
        assertEquals(View.GONE, view.visibility)
    }
}
