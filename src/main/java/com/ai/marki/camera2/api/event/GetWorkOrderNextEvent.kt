package com.ai.marki.camera2.api.event

import tv.athena.core.sly.SlyMessage

/**
 * 工单获取下一条事件
 */
class GetWorkOrderNextEvent : SlyMessage
