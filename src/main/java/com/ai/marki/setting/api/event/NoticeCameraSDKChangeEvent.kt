package com.ai.marki.setting.api.event

import tv.athena.core.sly.SlyMessage

/**
 * 通知相机SDK已切换
 */
class NoticeCameraSDKChangeEvent(val cameraSDK: Int) : SlyMessage
