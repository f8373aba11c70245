/*
 * Lists the device capability levels, each with a fixed integer code. fromValue maps a code back
 * to its level, and any unknown value falls back to NotSupport.
 */
package com.galvolia.camera.util

enum class DeviceCapacityPolicy(val value: Int) {
    /**
     * 不支持
     */
    NotSupport(0),

    NativeSdk(1),

    CameraXRearMain(2),

    CameraXMultiCamera(3),

    Camera2(4);

    companion object {
        fun fromValue(value: Int): DeviceCapacityPolicy {
            return when (value) {
                0 -> NotSupport
                1 -> NativeSdk
                2 -> CameraXRearMain
                3 -> CameraXMultiCamera
                4 -> Camera2
                else -> NotSupport
            }
        }
    }
}
