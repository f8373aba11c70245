/*
 * Sends the required-item index to the control's view model only while the given scope is still
 * active.
 */
package com.ai.marki.camera2.task.control

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

/**
 * UI 只响应存活期间的水印修改行为
 * 如果水印策略逻辑被调用时已不再存活，则不需要再通知 UI 去刷新水印 View
 */
internal fun notifyAddedIfActive(scope: CoroutineScope, control: TaskWatermarkViewControl, requiredIndex: Int) {
    if (scope.isActive) {
        control.getViewModel().updateRequiredIndex(requiredIndex)
    }
}
