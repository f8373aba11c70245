package com.ai.marki.camera2.api.event

import tv.athena.core.sly.SlyMessage

/**
 * 关闭任务相机页面事件
 */
class CloseTaskCameraActivityEvent : SlyMessage
