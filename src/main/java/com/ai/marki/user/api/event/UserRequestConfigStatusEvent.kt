package com.ai.marki.user.api.event

import tv.athena.core.sly.SlyMessage

/**
 * 请求配置状态改变
 */
class UserRequestConfigStatusEvent(val status: UserRequestConfigStatus) : SlyMessage
