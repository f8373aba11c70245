package com.ai.marki.camera2.task.control

import app.camera3.CaptureStandardTip
import com.google.gson.reflect.TypeToken

/**
 * description : 水印展示逻辑控制器
 */
class TaskWatermarkViewControl {

    /**
     * Gson 解析用的 CaptureStandardTip 列表类型
     */
    class WatermarkListTypeToken : TypeToken<List<CaptureStandardTip>>()
}
