/*
 * Clears the required-item index to -1 through the view model, only while the scope is active.
 */
package com.ai.marki.camera2.task.control

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

/**
 * UI 只响应存活期间的水印修改行为
 * 移除时传入 -1
 */
internal fun notifyRemovedIfActive(scope: CoroutineScope, control: TaskWatermarkViewControl) {
    if (scope.isActive) {
        control.getViewModel().updateRequiredIndex(-1)
    }
}
