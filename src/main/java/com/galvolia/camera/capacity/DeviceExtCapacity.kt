/*
 * Carries the lens, zoom and burst capabilities reported by a detector. When no value is given,
 * wideEndRatio defaults to 1, teleStartRatio to 10 and the night-mode zoom range to 1–1. Equality
 * and hashing cover all eight fields, so two detection results can be compared by value. Because
 * most fields are var, changing an instance changes its hashCode.
 */
package com.galvolia.camera.capacity

import android.util.Range

/**
 * 相机扩展能力。
 *
 */
class DeviceExtCapacity(
    val isSupportWideAngle: Boolean,
    var isSupportTele: Boolean,
    var isSupportBurst: Boolean,
    var minRatio: Float,
    var maxRatio: Float,
    var wideEndRatio :Float = 1f,
    var teleStartRatio: Float = 10f,
    val supportedNightModeZoomRange: Range<Float> = Range(1f, 1f),
) {
    override fun toString(): String {
        return "DeviceExtCapacity(isSupportWideAngle=$isSupportWideAngle, isSupportTele=$isSupportTele, isSupportBurst=$isSupportBurst, minRatio=$minRatio, maxRatio=$maxRatio, wideEndRatio=$wideEndRatio, teleStartRatio=$teleStartRatio, supportedNightModeZoomRange=$supportedNightModeZoomRange)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DeviceExtCapacity) return false

        if (isSupportWideAngle != other.isSupportWideAngle) return false
        if (isSupportTele != other.isSupportTele) return false
        if (isSupportBurst != other.isSupportBurst) return false
        // compareTo is used instead of != so that NaN ratios compare equal and 0.0 differs from
        // -0.0, which matches Float.hashCode below.
        if (minRatio.compareTo(other.minRatio) != 0) return false
        if (maxRatio.compareTo(other.maxRatio) != 0) return false
        if (wideEndRatio.compareTo(other.wideEndRatio) != 0) return false
        if (teleStartRatio.compareTo(other.teleStartRatio) != 0) return false
        if (supportedNightModeZoomRange != other.supportedNightModeZoomRange) return false

        return true
    }

    override fun hashCode(): Int {
        // Each Boolean adds 1 or 0 before the next multiply by 31; for example, flags (true,
        // false, true) give ((1*31)+0)*31+1 = 962 before the ratios are mixed in.
        var result = if (isSupportWideAngle) 1 else 0
        result = 31 * result + (if (isSupportTele) 1 else 0)
        result = 31 * result + (if (isSupportBurst) 1 else 0)
        result = 31 * result + minRatio.hashCode()
        result = 31 * result + maxRatio.hashCode()
        result = 31 * result + wideEndRatio.hashCode()
        result = 31 * result + teleStartRatio.hashCode()
        result = 31 * result + supportedNightModeZoomRange.hashCode()
        return result
    }
}
