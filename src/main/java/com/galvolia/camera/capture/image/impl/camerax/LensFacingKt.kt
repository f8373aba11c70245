/*
 * Maps between camera2 LENS_FACING constants and LensFacing. Any value other than front, external
 * included, is treated as back.
 */
package com.galvolia.camera.capture.image.impl.camerax

import android.hardware.camera2.CameraCharacteristics
import com.galvolia.camera.LensFacing

fun LensFacing.Companion.toLensFacing(lensFacing: Int) = when (lensFacing) {
    CameraCharacteristics.LENS_FACING_FRONT -> LensFacing.Front
    else -> LensFacing.Back
}

/**
 * Every value other than Front maps to LENS_FACING_BACK.
 */
fun LensFacing.toInt() = when (this) {
    LensFacing.Front -> CameraCharacteristics.LENS_FACING_FRONT
    else -> CameraCharacteristics.LENS_FACING_BACK
}
