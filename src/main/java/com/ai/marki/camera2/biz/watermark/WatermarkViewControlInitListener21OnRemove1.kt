package com.ai.marki.camera2.biz.watermark

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

internal suspend fun WatermarkViewControl.resetWatermarkIndex(scope: CoroutineScope) {
    // A cancelled scope skips the reset and leaves the current required index in place.
    if (scope.isActive) {
        getViewModelStatic().setRequiredIndex(-1)
    }
}
