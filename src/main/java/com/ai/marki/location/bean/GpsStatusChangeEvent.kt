package com.ai.marki.location.bean

import tv.athena.core.sly.SlyMessage

/**
 * @Description: 当GPS启用或禁用时，发送此消息。
 */
class GpsStatusChangeEvent(// true 为启用，false 为禁用
    val isEnabled: Boolean
) : SlyMessage
