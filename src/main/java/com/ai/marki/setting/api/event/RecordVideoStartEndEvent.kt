package com.ai.marki.setting.api.event

import tv.athena.core.sly.SlyMessage

/**
 * 录制开始，结束事件
 */
class RecordVideoStartEndEvent(var isStart: Boolean) : SlyMessage
