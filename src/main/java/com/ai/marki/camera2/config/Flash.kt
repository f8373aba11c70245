package com.ai.marki.camera2.config

import com.zalsaza.api.videorecord.CameraDataUtils

/**
 * Wraps the zalsaza flash mode, which is read through flash.
 */
enum class Flash(val flash : CameraDataUtils.FlashMode) {
    ON(CameraDataUtils.FlashMode.FlashOn),
    OFF(CameraDataUtils.FlashMode.FlashOff)
}
