package com.ai.marki.team.api.event

import tv.athena.core.sly.SlyMessage

/**
 * 朋友圈水印写入开始
 */
data class PostMomentStartEvent(val taskId: Long) : SlyMessage
