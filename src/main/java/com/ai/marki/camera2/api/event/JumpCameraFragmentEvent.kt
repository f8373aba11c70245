package com.ai.marki.camera2.api.event

import tv.athena.core.sly.SlyMessage

/**
 * 摄像头跳转
 */
class JumpCameraFragmentEvent : SlyMessage
