/*
 * Fetches the full visitor-mode team list from the repository, then switches to the main
 * dispatcher and passes the list through filterTeams. It branches on the count that remains: none
 * logs a warning, one goes straight to member selection for that team, and several open the team
 * picker. Non-zero response codes and exceptions thrown anywhere in the block are only logged, so
 * no menu appears.
 */
package com.ai.marki.camera2.biz.visit

import com.ai.marki.camera2.repository.CustomerVisitRepository
import com.dralavo.log.TaggedLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 显示拜/对话模式设置菜单
 */
internal suspend fun CustomerVisitViewControl.showSettingsMenu() {
    try {
        // 调用接口获取拜/对话模式团队列表
        val response = CustomerVisitRepository.getMomSyncAndVisitorModeTeamListAll()
        withContext(Dispatchers.Main) {
            if (response.code == 0) {
                var teamList = response.teamListList

        // 筛选团队
                teamList = filterTeams(teamList)

        // This count is taken after filtering, so it can be lower than the number the server
        // returned.
        TaggedLog.info("CustomerVisitViewControl", "获取团队列表成功，团队数量: ${teamList.size}")

        if (teamList.isEmpty()) {
                    TaggedLog.warn("CustomerVisitViewControl", "没有可用的拜访模式团队")
                } else if (teamList.size == 1) {
    // 只有一个团队，直接选择成员
        val team = teamList[0]
        val teamId = team.lTeamId
        TaggedLog.info("CustomerVisitViewControl", "只有一个团队，直接选择成员，teamId: $teamId")
        callSelectMemberForTeam(teamId)
    } else {
    // 有多个团队，先选择团队
        TaggedLog.info("CustomerVisitViewControl", "有多个团队，先选择团队，团队数量: ${teamList.size}")
        callShowCustomerTeamSelectDialog(3, true)
    }
} else {
    TaggedLog.error("CustomerVisitViewControl", "获取团队列表失败: code=${response.code}, msg=${response.msg}")
}
}
} catch (e: Exception) {
    TaggedLog.error("CustomerVisitViewControl", e, "获取团队列表异常")
}
}
