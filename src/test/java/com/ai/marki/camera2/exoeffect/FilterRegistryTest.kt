package com.ai.marki.camera2.exoeffect

import com.ai.marki.camera2.biz.dualcapture.DualCaptureFilter
import com.ai.marki.camera2.biz.nightmodefilter.NewNightModeFilter
import com.ai.marki.camera2.exoeffect.filter.ExoEffectFilter
import com.ai.marki.camera2.exoeffect.filter.ImageBlurredDetectFilter
import com.ai.marki.camera2.exoeffect.filter.QrCodePreviewDetectFilter
import com.galvolia.glcore.filter.FilterRegistry as GlFilterRegistry
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import tv.athena.util.RuntimeInfo

// The camera builds each effect from the name its view models send (config key 10005): after the
// SDK client registers the filters, every name gives its own filter class, named by that name, and the
// logo, plain and AI effects share the OrangeFilter effect filter.
@RunWith(RobolectricTestRunner::class)
class FilterRegistryTest {

    @Test
    fun effectNamesBuildTheirFilters() {
        RuntimeInfo.sAppContext = RuntimeEnvironment.getApplication()
        FilterRegistry.registerFilters()

        for (name in listOf("OF_GPUFILTER_LOGO_EFFECT", "OF_GPUFILTER_EFFECT", "OF_AI_GPUFILTER_EFFECT")) {
            assertTrue(name, GlFilterRegistry.createFilter(name) is ExoEffectFilter)
        }
        assertTrue(GlFilterRegistry.createFilter("QRCODE_DETECT_FILTER_EFFECT") is QrCodePreviewDetectFilter)
        assertTrue(GlFilterRegistry.createFilter("DUAL_CAPTURE_FILTER_EFFECT") is DualCaptureFilter)
        val night = GlFilterRegistry.createFilter("NIGHT_MODE_NEW_EFFECT")
        assertTrue(night is NewNightModeFilter)
        assertEquals("NIGHT_MODE_NEW_EFFECT", night!!.name)
        assertTrue(GlFilterRegistry.createFilter("IMAGE_BLURRED_DETECT_EFFECT") is ImageBlurredDetectFilter)
        assertNull(GlFilterRegistry.createFilter("NO_SUCH_EFFECT"))
    }
}
