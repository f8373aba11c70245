package com.ai.marki.setting.api.event

import tv.athena.core.sly.SlyMessage

/**
 * 水印方向设置改变事件
 */
class WatermarkOrientationConfigChangedEvent :SlyMessage
