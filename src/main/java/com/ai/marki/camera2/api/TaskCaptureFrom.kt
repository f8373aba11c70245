package com.ai.marki.camera2.api

/**
 * 任务拍摄来源枚举类
 */
enum class TaskCaptureFrom(val value: Int) {
    // 来自任务检测结果结果页面
    INSPECTION_CLOCK_IN_RESULT(10001),
    // 出库
    INVENTORY_OUTBOUND (10002),
    // 入库
    INVENTORY_INBOUND (10003),
    // 库存盘点
    INVENTORY_STOCKTAKING (10004),
    // 取证上传
    PHOTOGRAPHIC_EVIDENCE(10005),
}
