/*
 * SlyMessage carrying a scene, a change type and the changed watermark cell.
 */
package com.ai.marki.watermark.api.event

import com.ai.marki.watermark.api.bean.WatermarkCell
import tv.athena.core.sly.SlyMessage

/**
 * 预览页面水印列表发生改变时，toast提示事件
 *
 */

class WatermarkListChangeTipsEvent(
    val scene: Int,  //不同场景
    val type: Int,  //改变的类型
    val cell: WatermarkCell
) : SlyMessage {
    /**
     * Candidate values for the type field, numbered 1 to 3.
     */
    companion object {
        val CHANGE_TYPE_ADD = 1
        val CHANGE_TYPE_UPDAE = 2
        val CHANGE_TYPE_DELETE = 3
    }
}
