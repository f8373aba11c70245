/*
 * Fetches the team list, filters it through the view control and shows the settings menu only if a
 * team remains. The fetch runs on the caller's dispatcher, while menu changes run on the main
 * thread.
 */
package com.ai.marki.camera2.biz.visit

import com.ai.marki.camera2.repository.CustomerVisitRepository
import com.dralavo.log.TaggedLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 拉取团队列表，并在主线程根据结果更新界面
 */
internal suspend fun fetchTeamList(control: CustomerVisitViewControl) {
    try {
        val response = CustomerVisitRepository.getMomSyncAndVisitorModeTeamListAll()
        withContext(Dispatchers.Main) {
            // Code 0 means success, and any other code hides the menu.
            if (response.code == 0) {
                val teams = control.filterTeams(response.teamListList)
                TaggedLog.info("CustomerVisitViewControl", "获取管理团队列表成功，团队数量: ${teams.size}")
                if (teams.isNotEmpty()) control.showSettingsMenu(true) else control.showSettingsMenu(false)
            } else {
                TaggedLog.error("CustomerVisitViewControl", "获取团队列表失败: code=${response.code}, msg=${response.msg}")
                control.showSettingsMenu(false)
            }
        }
    } catch (e: Exception) {
        // An exception from the fetch or the filtering also hides the menu, before it is logged.
        withContext(Dispatchers.Main) { control.showSettingsMenu(false) }
        TaggedLog.error("CustomerVisitViewControl", e, "获取团队列表异常")
    }
}
