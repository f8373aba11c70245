package com.ai.marki.setting.api.event

import com.ai.marki.setting.api.TakePicRefLineType
import tv.athena.core.sly.SlyMessage

/**
 * 拍照参考线改变事件
 */
class TakePicRefLineChangedEvent(var type: TakePicRefLineType) : SlyMessage
