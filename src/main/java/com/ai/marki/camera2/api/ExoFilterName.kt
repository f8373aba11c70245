/*
 * Gathers filter effect names as string constants in the companion of an annotation with source
 * retention, so the annotation leaves nothing at runtime while the constants stay usable. Each
 * value is spelled exactly like its own constant, so renaming one side alone breaks any match on
 * the string.
 */
package com.ai.marki.camera2.api

/**
 * exofilter 名称
 */
@Retention(AnnotationRetention.SOURCE)
annotation class ExoFilterName {

    /**
     * All twelve values are distinct, so any new name needs a value not already used here.
     */
    companion object {
        /**
         * filter Name
         *  OF_GPUFILTER_EFFECT
         */
        const val OF_GPUFILTER_EFFECT = "OF_GPUFILTER_EFFECT"

        /**
         * of gpu filter logo effect
         */
        const val OF_GPUFILTER_LOGO_EFFECT = "OF_GPUFILTER_LOGO_EFFECT"

        /**
         * of ai gpu filter effect
         */
        const val OF_AI_GPUFILTER_EFFECT = "OF_AI_GPUFILTER_EFFECT"

        /**
         * YUV亮度帧号检测filter
         */
        const val AUTO_BRIGHTNESS_EFFECT = "AUTO_BRIGHTNESS_EFFECT"

        /**
         * YUV亮度帧号检测new filter
         */
        const val AUTO_BRIGHTNESS_NEW_EFFECT = "AUTO_BRIGHTNESS_NEW_EFFECT"

        /**
         * 预览亮度检测filter
         */
        const val AUTO_BRIGHTNESS_PREVIEW_EFFECT = "AUTO_BRIGHTNESS_PREVIEW_EFFECT"

        /**
         * YUV亮度帧号检测Night new filter
         */
        const val NIGHT_MODE_NEW_EFFECT = "NIGHT_MODE_NEW_EFFECT"

        /**
         * YUV亮度帧号检测Night filter
         */
        const val NIGHT_MODE_EFFECT = "NIGHT_MODE_EFFECT"

        /**
         * 二维码检测filter
         */
        const val QRCODE_DETECT_FILTER_EFFECT = "QRCODE_DETECT_FILTER_EFFECT"

        /**
         * 图片模糊检测filter
         */
        const val IMAGE_BLURRED_DETECT_EFFECT = "IMAGE_BLURRED_DETECT_EFFECT"

        /**
         * 预览质量检测filter
         */
        const val PREVIEW_QUALITY_DETECH_EFFECT = "PREVIEW_QUALITY_DETECH_EFFECT"

        /**
         * 双摄拍摄filter
         */
        const val DUAL_CAPTURE_FILTER_EFFECT = "DUAL_CAPTURE_FILTER_EFFECT"

    }

}
