package com.ai.marki.setting.api.event

import tv.athena.core.sly.SlyMessage

/**
 * 声音拍照是否开启
 */
class SoundControlTakePictureStateChangeEvent(val isOn: Boolean) : SlyMessage
