package com.ai.marki.user.event

import tv.athena.core.sly.SlyMessage

/**
 * 行业选中事件
 */
data class IndustryTypeSelectedEvent(
    val firstType: String?,
    val secondType: String?
) : SlyMessage
