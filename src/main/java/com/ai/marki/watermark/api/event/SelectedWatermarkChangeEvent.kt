package com.ai.marki.watermark.api.event

import com.ai.marki.watermark.api.bean.WatermarkKey
import tv.athena.core.sly.SlyMessage

/**
 *
 * description：页面外通知预览页水印有变化 （增删改查）
 */
class SelectedWatermarkChangeEvent(
    val scene: Int = 1, //场景
    val key: WatermarkKey,
    val selectedFrom: SelectedFrom = SelectedFrom.OTHER)
    : SlyMessage
