package com.ai.marki.camera2.api.event

import tv.athena.core.sly.SlyMessage

/**
 * 发布失败事件
 */
class PostMomentErrorEvent : SlyMessage
