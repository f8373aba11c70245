package com.ai.marki.watermark.api.event

import com.ai.marki.common.api.bean.DownloadMessage
import com.ai.marki.watermark.api.bean.WatermarkKey
import tv.athena.core.sly.SlyMessage

/**
 * 下载状态
 */
class WatermarkThemeDownloadEvent(val message: DownloadMessage, val key: WatermarkKey, val url: String) : SlyMessage
