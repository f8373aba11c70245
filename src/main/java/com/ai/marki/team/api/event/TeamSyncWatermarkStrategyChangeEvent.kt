package com.ai.marki.team.api.event

import com.ai.marki.protobuf.TeamInfo
import tv.athena.core.sly.SlyMessage

/**
 * 团队详情中的 teamInfo发生变化
 */
class TeamSyncWatermarkStrategyChangeEvent(val teamInfo: TeamInfo) : SlyMessage
