package com.ai.marki.team.api.event

import tv.athena.core.sly.SlyMessage

/**
 * 引导用户打开团队标识
 */
data class GuideUseTeamWatermarkEvent(val teamId:Long) : SlyMessage
