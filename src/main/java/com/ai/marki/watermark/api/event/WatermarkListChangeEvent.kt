package com.ai.marki.watermark.api.event

import tv.athena.core.sly.SlyMessage

/**
 * 预览增改完以后将更新同步到水印库页面
 * */
class WatermarkListChangeEvent : SlyMessage
