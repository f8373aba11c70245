package com.ai.marki.watermark.api.event

import tv.athena.core.sly.SlyMessage

/**
 * 切换选中项，通知水印
 * */
class WatermarkChangeListEvent(
    val event: String,
    val params: Map<*, *>
) : SlyMessage
