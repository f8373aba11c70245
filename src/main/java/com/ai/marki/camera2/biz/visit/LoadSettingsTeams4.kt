/*
 * Fetches the full team list, filters it with filterTeams on the main thread, and branches on how
 * many teams remain. With none it logs a warning, with one it goes straight to the
 * close-visit-mode dialog for that team, and with several it opens team selection. Failures are
 * only logged.
 */
package com.ai.marki.camera2.biz.visit

import com.ai.marki.camera2.repository.CustomerVisitRepository
import com.dralavo.log.TaggedLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 获取并过滤团队列表，根据团队数量决定后续操作：
 * 1个团队直接处理该团队，多个团队先选择团队
 */
internal suspend fun CustomerVisitViewControl.loadSettingsTeams4() {
    try {
        val rsp = CustomerVisitRepository.getMomSyncAndVisitorModeTeamListAll()
        withContext(Dispatchers.Main) {
            if (rsp.code == 0) {
                // The count checks below use the filtered list, so three fetched teams with only
                // one kept go to the single-team branch.
                val teams = filterTeams(rsp.teamListList)
                TaggedLog.info("CustomerVisitViewControl", "获取团队列表成功，团队数量: ${teams.size}")

                when {
                    teams.isEmpty() -> {
                        TaggedLog.warn("CustomerVisitViewControl", "没有可用的拜访模式团队")
                    }
                    teams.size == 1 -> {
                        // 只有一个团队，直接处理该团队
                        TaggedLog.info("CustomerVisitViewControl", "只有一个团队，teamId: ${teams[0].lTeamId}")
                        callShowCloseVisitModeDialog(teams[0])
                    }
                    else -> {
                        // 有多个团队，先显示团队选择对话框
                        TaggedLog.info("CustomerVisitViewControl", "有多个团队，先选择团队，团队数量: ${teams.size}")
                        // Unlike loadSettingsTeams3, this passes 4 and true to the team selection
                        // dialog.
                        callShowCustomerTeamSelectDialog(4, true)
                    }
                }
            } else {
                TaggedLog.error("CustomerVisitViewControl", "获取团队列表失败: code=${rsp.code}, msg=${rsp.msg}")
            }
        }
    } catch (e: Exception) {
        TaggedLog.error("CustomerVisitViewControl", e, "获取团队列表异常")
    }
}
