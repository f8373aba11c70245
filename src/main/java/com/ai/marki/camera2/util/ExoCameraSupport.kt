/*
 * Answers camera lens capability queries by turning the integer capacity policy into a
 * DeviceCapacityPolicy and reading flags from CameraCapacityManager. The tele and wide-angle
 * checks return the capacity flags for that policy unchanged, and never look at the context or
 * lens facing. The all-focal-length check depends on the policy and, for the native SDK policy, on
 * the device brand.
 */
package com.ai.marki.camera2.util

import android.content.Context
import android.os.Build
import com.ai.marki.camera2.sdkapi.kit.CameraFacingExt
import com.ai.marki.camera2.sdkapi.kit.ICameraSupport
import com.dralavo.log.TaggedLog
import com.galvolia.camera.util.CameraCapacityManager
import com.galvolia.camera.util.DeviceCapacityPolicy
import java.util.Locale

class ExoCameraSupport : ICameraSupport {

    companion object {
        private val TAG = "ExoCameraSupportImpl"
    }

    override fun isSupportAllFocalLength(
        modeName: String,
        context: Context,
        capacityPolicy: Int
    ): Boolean {
        val policy = DeviceCapacityPolicy.fromValue(capacityPolicy)
        // The CameraXRearMain policy counts as supporting every focal length without reading any
        // capacity.
        if (policy == DeviceCapacityPolicy.CameraXRearMain) {
            return true
        }
        return if (policy == DeviceCapacityPolicy.NativeSdk) {
            // Lowercasing with Locale.US keeps the match independent of the device locale, so
            // "HUAWEI" matches "huawei".
            when (Build.BRAND.lowercase(Locale.US)) {
                "oppo" -> {
                    false
                }
                "huawei", "nova" -> {
                    val capacity =
                        CameraCapacityManager.getCapacity(policy)
                    // Either extra lens is enough, so a device that reports only tele still
                    // returns true.
                    if (capacity.isSupportWideAngle || capacity.isSupportTele) {
                        return true
                    }
                    false
                }
                else -> false
            }
        } else {
            false
        }
    }

    override fun isSupportTele(
        context: Context,
        capacityPolicy: Int,
        lensFacing: CameraFacingExt
    ): Boolean {
        val capacity = CameraCapacityManager.getCapacity(DeviceCapacityPolicy.fromValue(capacityPolicy))
        TaggedLog.debug(TAG, "isSupportTele=${capacity.isSupportTele}")
        return capacity.isSupportTele
    }

    override fun isSupportWideAngle(
        context: Context,
        capacityPolicy: Int,
        lensFacing: CameraFacingExt
    ): Boolean {
        val capacity = CameraCapacityManager.getCapacity(DeviceCapacityPolicy.fromValue(capacityPolicy))
        return capacity.isSupportWideAngle
    }

}
