package com.ai.marki.watermark.api.event

import tv.athena.core.sly.SlyMessage

/**
 * 预览页面编辑完成后，通知外部刷新水印数据
 */
class SyncWatermarkListEvent : SlyMessage
