package com.ai.marki.camera2.config

import com.zalsaza.api.videorecord.CameraDataUtils

/**
 * Wraps the zalsaza facing value, which is read through facing.
 */
enum class CameraFacing(val facing : CameraDataUtils.CameraFacing) {
    FRONT(CameraDataUtils.CameraFacing.FacingFront),
    BACK(CameraDataUtils.CameraFacing.FacingBack),
}
