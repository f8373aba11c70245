package com.ai.marki.watermark.api.event

import com.ai.marki.common.api.bean.DownloadMessage
import com.ai.marki.watermark.api.bean.WatermarkKey
import tv.athena.core.sly.SlyMessage

/**
 * 品牌下载状态
 */
class WatermarkPackageDownloadEvent(val message: DownloadMessage, val key: WatermarkKey, val url: String) : SlyMessage
