package com.ai.marki.watermark.event

import tv.athena.core.sly.SlyMessage

/**
 * 水印主页面进入 resumed 状态的事件
 *
 */
class OnWatermarkMainActivityResumedEvent : SlyMessage
