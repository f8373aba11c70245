/*
 * Logs a visit-mode member update and asks TeamMainService, when Axis provides one, to reload the
 * team list.
 */
package com.ai.marki.camera2.biz.visit

import com.ai.marki.team.api.TeamMainService
import com.dralavo.log.TaggedLog
import tv.athena.core.axis.Axis

/**
 * 处理拜访模式成员更新
 */
internal suspend fun CustomerVisitViewControl.handleUpdateVisitMode() {
    TaggedLog.info("CustomerVisitViewControl", "onUpdateVisitModMemberEvent")
    val teamMainService = Axis.getService(TeamMainService::class.java) // 刷新团队列表
    teamMainService?.getTeamList()
}
