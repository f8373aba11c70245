/*
 * Contract for device capability probes; the implementations here return null when detection is
 * disabled or unsupported.
 */
package com.galvolia.camera.capacity

import android.content.Context
import android.hardware.camera2.CameraAccessException

/**
 * 设备能力探测接口。
 */
interface CapacityDetector {

    @Throws(CameraAccessException::class)
    fun detect(context: Context): DeviceExtCapacity?
}
