/*
 * Maps FlashMode values to and from the lowercase strings used by Camera.Parameters flash
 * settings; parsing returns null for any string outside the four known ones.
 */
package com.galvolia.camera.capture.image.impl.camera1

import com.galvolia.camera.FlashMode

internal fun FlashMode.Companion.parseFlashMode(mode: String): FlashMode? {
    return when (mode) {
        "on" -> FlashMode.On
        "off" -> FlashMode.Off
        "auto" -> FlashMode.Auto
        "torch" -> FlashMode.Torch
        else -> null
    }
}

internal fun FlashMode.flashModeToString(): String {
    return when (this) {
        FlashMode.On -> "on"
        FlashMode.Off -> "off"
        FlashMode.Auto -> "auto"
        FlashMode.Torch -> "torch"
    }
}
