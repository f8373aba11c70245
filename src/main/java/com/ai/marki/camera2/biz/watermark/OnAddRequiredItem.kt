/*
 * Launches a coroutine in the receiver scope that asks the control's view model to add the
 * required item at the index, but only if the scope is still active.
 */
package com.ai.marki.camera2.biz.watermark

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * 添加必需项
 */
private fun CoroutineScope.onAddRequiredItem(control: WatermarkViewControl, requiredIndex: Int) {
    launch {
        if (isActive) {
            control.getViewModel().addRequiredItem(requiredIndex)
        }
    }
}
