/*
 * Adds up the device's camera capacity policy values and reports the total, together with the
 * device model, to statistics.
 */
package com.ai.marki.camera2.kit

import android.os.Build
import com.ai.marki.common.statistic.StatisticManager
import com.dralavo.log.TaggedLog
import com.galvolia.camera.util.CameraCapacityManager
import com.galvolia.camera.util.DeviceCapacityPolicy

suspend fun reportPolicy() {
    val modelName = Build.MODEL
    var policys = 0
    val capacityPolicies = CameraCapacityManager.policies
    for (policy in capacityPolicies) {
        if (policy == DeviceCapacityPolicy.CameraXMultiCamera) {
            // CameraXMultiCamera contributes 2 shl 1 = 4 instead of its own value. For example, a
            // policy of value 1 plus CameraXMultiCamera gives a total of 5.
            policys += 2 shl 1
        } else {
            policys += policy.value
        }
    }
    TaggedLog.info(
        "ExoCameraPreviewViewImpl",
        "reportPolicy: modelName=$modelName, policys=$policys"
    )
    StatisticManager.reportResult(
        "140571",
        mapOf(
            "key1" to modelName,
            "key2" to "${policys}"
        )
    )
}
