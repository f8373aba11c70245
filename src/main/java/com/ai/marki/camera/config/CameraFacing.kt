/*
 * Maps the front and back camera choices onto the recording library's facing values.
 */
package com.ai.marki.camera.config

import com.zalsaza.api.videorecord.CameraDataUtils

enum class CameraFacing(val facing: CameraDataUtils.CameraFacing) {
    FRONT(CameraDataUtils.CameraFacing.FacingFront),
    BACK(CameraDataUtils.CameraFacing.FacingBack)
}
