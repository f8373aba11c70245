/*
 * Sets the picture-quality setting and asks ConfigViewModel for the capture config of each ratio,
 * against a plain Robolectric activity. It then compares the sizes, quality and ratio, and restore
 * puts the setting back.
 */
package com.ai.marki.camera2.biz.config

import android.app.Activity
import com.ai.marki.camera2.core.AspectRatio
import com.ai.marki.setting.api.PictureQuality
import com.ai.marki.setting.api.SettingService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import tv.athena.core.axis.Axis

// The resolution and ratio settings: a photo's capture size is the picture-quality setting's height
// with the width the frame ratio gives (4:3, 16:9, 1:1), and its JPEG quality is the setting's.
@RunWith(RobolectricTestRunner::class)
class CaptureSizeSettingTest {
    private val settings = Axis.getService(SettingService::class.java)!!
    /**
     * Read when the test instance is built, before the test changes it.
     */
    private val before = settings.pictureQuality

    @After
    fun restore() {
        settings.pictureQuality = before
    }

    @Test
    fun sizeFollowsQualityAndRatio() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val vm = ConfigViewModel()

        settings.pictureQuality = PictureQuality.P1600
        val sizes = listOf(AspectRatio.RATIO_4_3, AspectRatio.RATIO_16_9, AspectRatio.RATIO_1_1)
            .map { vm.getImageCaptureConfig(it, activity).definitionRatio }
        // At P1600 the height stays 1600 and the width follows the ratio: 1600 × 3/4 = 1200, 1600
        // × 9/16 = 900, 1600 × 1/1 = 1600.
        assertEquals(listOf(1200 to 1600, 900 to 1600, 1600 to 1600), sizes.map { it.width to it.height })

        settings.pictureQuality = PictureQuality.P640
        val low = vm.getImageCaptureConfig(AspectRatio.RATIO_4_3, activity)
        // Same rule at P640: 640 × 3/4 = 480.
        assertEquals(480 to 640, low.definitionRatio.width to low.definitionRatio.height)
        assertEquals(PictureQuality.P640.takePictureQuality, low.quality)
        assertEquals(AspectRatio.RATIO_4_3, low.aspectRatio)
    }
}
