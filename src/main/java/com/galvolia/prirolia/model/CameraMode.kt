/*
 * Integer codes for image and video camera modes.
 */
package com.galvolia.prirolia.model

enum class CameraMode(val value: Int) {
    CAMERA_MODE_IMAGE(0),
    CAMERA_MODE_VIDEO(1);

    companion object {
        /**
         * Only 1 gives CAMERA_MODE_VIDEO; 0 and any other code, e.g. 5, give CAMERA_MODE_IMAGE.
         */
        fun fromValue(value: Int): CameraMode {
            return when (value) {
                CAMERA_MODE_IMAGE.value -> CAMERA_MODE_IMAGE
                CAMERA_MODE_VIDEO.value -> CAMERA_MODE_VIDEO
                else -> CAMERA_MODE_IMAGE
            }
        }
    }
}
