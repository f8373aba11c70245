package com.ai.marki.setting.api.event

import tv.athena.core.sly.SlyMessage

/**
 * 声音拍照是否有红点
 */
class SoundControlTakePictureRedDotStateChangeEvent(val hasRedDot: Boolean) : SlyMessage
