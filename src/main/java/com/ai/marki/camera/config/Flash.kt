/*
 * Maps flash on and off onto the recording library's flash mode values.
 */
package com.ai.marki.camera.config

import com.zalsaza.api.videorecord.CameraDataUtils

enum class Flash(val flash: CameraDataUtils.FlashMode) {
    ON(CameraDataUtils.FlashMode.FlashOn),
    OFF(CameraDataUtils.FlashMode.FlashOff)
}
