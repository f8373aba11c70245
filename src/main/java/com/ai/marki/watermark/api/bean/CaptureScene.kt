/*
 * Lists the capture scenes: OTHER as the general case, plus the patrol-task and work-order scenes.
 */
package com.ai.marki.watermark.api.bean

enum class CaptureScene {
    OTHER,
    PATROL, // 拍摄场景为巡检任务时取此项
    WORK_ORDER, // 工单
}
