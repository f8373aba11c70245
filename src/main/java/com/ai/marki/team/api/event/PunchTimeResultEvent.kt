package com.ai.marki.team.api.event

import com.ai.marki.team.api.bean.MarkInfo
import tv.athena.core.sly.SlyMessage

/**
 * 授时完成事件（包含写入水印结果）
 */
data class PunchTimeResultEvent(
    val isSuccess: Boolean,
    val teamIdList: List<Long>?,
    val watermarks: List<MarkInfo>? = null,
    val trustLevelIsAuto: Boolean = false
) : SlyMessage
