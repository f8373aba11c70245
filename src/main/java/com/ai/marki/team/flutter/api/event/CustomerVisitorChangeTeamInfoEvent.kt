package com.ai.marki.team.flutter.api.event

import com.ai.marki.protobuf.TeamInfo
import tv.athena.core.sly.SlyMessage

/**
 * 承载teamInfo的event
 *
 * @param teamInfo team信息
 * @param from event来源
 */
class CustomerVisitorChangeTeamInfoEvent(val teamInfo: TeamInfo, val from: Int) : SlyMessage
