package com.ai.marki.watermark.event

import tv.athena.core.sly.SlyMessage

/**
 * 水印主页面的销毁事件
 *
 */
class OnWatermarkMainActivityDestroyEvent : SlyMessage
