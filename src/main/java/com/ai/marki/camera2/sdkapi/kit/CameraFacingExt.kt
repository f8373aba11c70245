/*
 * Camera facing, with integer codes -1 for unknown, 0 for back and 1 for front.
 */
package com.ai.marki.camera2.sdkapi.kit

enum class CameraFacingExt(val value: Int) {
    FacingUnknown(-1),
    FacingBack(0),
    FacingFront(1);

    companion object {
    }
}
