package com.ai.marki.camera2.exoeffect

import config.ConfigLoader
import com.ai.marki.camera2.biz.autobrightnessfilter.AutoBrightnessFilter
import com.ai.marki.camera2.biz.autobrightnessfilter.NewAutoBrightnessFilter
import com.ai.marki.camera2.biz.autobrightnesspreviewfilter.AutoBrightnessPreviewFilter
import com.ai.marki.camera2.biz.dualcapture.DualCaptureFilter
import com.ai.marki.camera2.biz.nightmodefilter.NewNightModeFilter
import com.ai.marki.camera2.biz.nightmodefilter.NightModeFilter
import com.ai.marki.camera2.exoeffect.filter.DefaultExoEffectFilter
import com.ai.marki.camera2.exoeffect.filter.ExoEffectFilter
import com.ai.marki.camera2.exoeffect.filter.ImageBlurredDetectFilter
import com.ai.marki.camera2.exoeffect.filter.QrCodePreviewDetectFilter
import com.galvolia.glcore.filter.a_2
import tv.athena.util.RuntimeInfo

object FilterRegistry {

    /**
     * Runs once, on first access to this object, so configuration is loaded before any
     * registration below.
     */
    init {
        ConfigLoader.load(RuntimeInfo.b())
    }

    /**
     * Filter names are plain strings; several names deliberately share ExoEffectFilter.
     */
    fun registerFilters() {
        a_2.b("OF_GPUFILTER_LOGO_EFFECT", ExoEffectFilter::class.java)
        a_2.b("OF_GPUFILTER_EFFECT", ExoEffectFilter::class.java)
        a_2.b("QRCODE_DETECT_FILTER_EFFECT", QrCodePreviewDetectFilter::class.java)
        a_2.b("DUAL_CAPTURE_FILTER_EFFECT", DualCaptureFilter::class.java)
        a_2.b("OF_AI_GPUFILTER_EFFECT", ExoEffectFilter::class.java)
        a_2.b("NIGHT_MODE_EFFECT", NightModeFilter::class.java)
        // 新的夜景模式
        a_2.b("NIGHT_MODE_NEW_EFFECT", NewNightModeFilter::class.java)
        a_2.b("PREVIEW_QUALITY_DETECH_EFFECT", DefaultExoEffectFilter::class.java)
        a_2.b("AUTO_BRIGHTNESS_EFFECT", AutoBrightnessFilter::class.java)
        a_2.b("AUTO_BRIGHTNESS_PREVIEW_EFFECT", AutoBrightnessPreviewFilter::class.java)
        a_2.b("AUTO_BRIGHTNESS_NEW_EFFECT", NewAutoBrightnessFilter::class.java)
        a_2.b("IMAGE_BLURRED_DETECT_EFFECT", ImageBlurredDetectFilter::class.java)
    }
}
