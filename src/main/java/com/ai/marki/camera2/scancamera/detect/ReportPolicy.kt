/*
 * Reports the device model and one number summarizing its camera capability policies to the
 * statistics service.
 */
package com.ai.marki.camera2.scancamera.detect

import android.os.Build
import com.ai.marki.common.statistic.StatisticManager
import com.dralavo.log.TaggedLog
import com.galvolia.camera.util.CameraCapacityManager
import com.galvolia.camera.util.DeviceCapacityPolicy

/**
 * 上报设备支持的拍摄能力
 *
 */
internal fun reportPolicy() {
    val modelName = Build.MODEL
    // Sums each policy's value but counts CameraXMultiCamera as 4 instead. For example, policies
    // valued 1 and 2 plus CameraXMultiCamera give 7.
    val policys = CameraCapacityManager.policies.asSequence().sumOf {
        if (it == DeviceCapacityPolicy.CameraXMultiCamera) {
            4
        } else {
            it.value
        }
    }
    val map = mapOf("key1" to modelName, "key2" to policys.toString())
    TaggedLog.i("DetectCameraPreviewViewImpl","reportPolicy: modelName=$modelName, policys=$policys")
    StatisticManager.instance.reportResult(
        "140571",
         map
    )
}
