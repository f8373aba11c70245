/*
 * Source-retention annotation whose companion groups two string constants, each equal to its own
 * name.
 */
package com.ai.marki.camera2.exoeffect

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Retention(AnnotationRetention.SOURCE)
annotation class ExoModelPathKey {
    companion object {
        const val VENUS_FACE_DETECT_MODEL = "VENUS_FACE_DETECT_MODEL"
        const val VENUS_QRCODE_DETECT_MODEL = "VENUS_QRCODE_DETECT_MODEL"
    }
}
