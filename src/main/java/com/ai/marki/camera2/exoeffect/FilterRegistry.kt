/*
 * Singleton that binds string effect names to filter classes in the GL core FilterRegistry. The
 * object's init block runs ConfigLoader.load with the app context before the body of the first
 * member call, so configuration is loaded before any registration. registerFilters maps twelve
 * names to nine classes.
 */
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
import com.galvolia.glcore.filter.FilterRegistry as GlFilterRegistry
import tv.athena.util.RuntimeInfo

object FilterRegistry {

    /**
     * Kotlin object initialization runs once, on first access to FilterRegistry, so the
     * configuration is loaded at most once per class loading.
     */
    init {
        ConfigLoader.load(RuntimeInfo.getAppContext())
    }

    fun registerFilters() {
        // OF_GPUFILTER_LOGO_EFFECT, OF_GPUFILTER_EFFECT and OF_AI_GPUFILTER_EFFECT all resolve to
        // ExoEffectFilter.
        GlFilterRegistry.register("OF_GPUFILTER_LOGO_EFFECT", ExoEffectFilter::class.java)
        GlFilterRegistry.register("OF_GPUFILTER_EFFECT", ExoEffectFilter::class.java)
        GlFilterRegistry.register("QRCODE_DETECT_FILTER_EFFECT", QrCodePreviewDetectFilter::class.java)
        GlFilterRegistry.register("DUAL_CAPTURE_FILTER_EFFECT", DualCaptureFilter::class.java)
        GlFilterRegistry.register("OF_AI_GPUFILTER_EFFECT", ExoEffectFilter::class.java)
        GlFilterRegistry.register("NIGHT_MODE_EFFECT", NightModeFilter::class.java)
        // 新的夜景模式
        GlFilterRegistry.register("NIGHT_MODE_NEW_EFFECT", NewNightModeFilter::class.java)
        // This name resolves to DefaultExoEffectFilter rather than a dedicated class.
        GlFilterRegistry.register("PREVIEW_QUALITY_DETECH_EFFECT", DefaultExoEffectFilter::class.java)
        // The three brightness names map to three distinct classes: the original, preview and new
        // variants.
        GlFilterRegistry.register("AUTO_BRIGHTNESS_EFFECT", AutoBrightnessFilter::class.java)
        GlFilterRegistry.register("AUTO_BRIGHTNESS_PREVIEW_EFFECT", AutoBrightnessPreviewFilter::class.java)
        GlFilterRegistry.register("AUTO_BRIGHTNESS_NEW_EFFECT", NewAutoBrightnessFilter::class.java)
        GlFilterRegistry.register("IMAGE_BLURRED_DETECT_EFFECT", ImageBlurredDetectFilter::class.java)
    }
}
