package com.ai.marki.setting.api.bean

import tv.athena.core.sly.SlyMessage

/**
 * 团队任务轨迹修改通知
 *
 */
data class TeamUpdateWorkTrackNotification(
    val teamId: Long
) : SlyMessage
