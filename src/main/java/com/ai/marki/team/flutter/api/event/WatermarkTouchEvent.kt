package com.ai.marki.team.flutter.api.event

import tv.athena.core.sly.SlyMessage

/**
 * 水印区域外触摸事件
 */
class WatermarkTouchEvent constructor(val isTouchOutside: Boolean) : SlyMessage
