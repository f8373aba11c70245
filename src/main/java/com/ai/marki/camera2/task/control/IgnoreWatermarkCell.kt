/*
 * No-op WatermarkCell callback for callers that need a handler but ignore the cell.
 */
package com.ai.marki.camera2.task.control

import com.ai.marki.watermark.api.bean.WatermarkCell

/**
 * 总是被调用时不做任何事情的特殊成员对象（虚设对象）
 */
internal object IgnoreWatermarkCell : (WatermarkCell) -> Unit {
    override fun invoke(cell: WatermarkCell) {}
}
