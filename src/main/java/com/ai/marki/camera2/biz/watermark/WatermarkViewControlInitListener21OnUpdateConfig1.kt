package com.ai.marki.camera2.biz.watermark

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

internal suspend fun WatermarkViewControl.setWatermarkIndex(scope: CoroutineScope, requiredIndex: Int) {
    // The index is applied only while the scope is active, so a cancelled caller changes nothing.
    if (scope.isActive) {
        getViewModelStatic().setRequiredIndex(requiredIndex)
    }
}
