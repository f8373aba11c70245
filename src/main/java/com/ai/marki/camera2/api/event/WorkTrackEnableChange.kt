package com.ai.marki.camera2.api.event

import tv.athena.core.sly.SlyMessage

/**
 * 工作轨道是否可编辑事件
 */
class WorkTrackEnableChange(val enable: Boolean) : SlyMessage
