/*
 * Turns off capability detection: detect always returns null.
 */
package com.galvolia.camera.capacity

import android.content.Context

/**
 * 关闭设备能力检测。
 */
class NullCapacityDetector : CapacityDetector {
    override fun detect(context: Context): DeviceExtCapacity? {
        return null
    }
}
