/*
 * A mutable settings object built on CameraOptions, whose inherited lensFacing
 * OppoCameraCharacteristics reads when choosing its default orientation.
 */
package com.galvolia.camera.capture.image.impl.oppo

import android.graphics.RectF
import app.camera.CameraOptions

/**
 * OppoCameraParameters — holds OPPO-specific mutable state.
 */
class OppoCameraParameters : CameraOptions() {
    var isFocusLocked: Boolean = false
    var isRecording: Boolean = false
    var isFlashAvailable: Boolean = false

    /**
     * This is null until a focus region is assigned.
     */
    var focusArea: RectF? = null

    var meteringEnabled: Boolean = true
    var cameraId: String = "rear_main"
}
