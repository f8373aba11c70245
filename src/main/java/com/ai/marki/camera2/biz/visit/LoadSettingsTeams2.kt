/*
 * Fetches the full team list on the caller's dispatcher, then switches to the main thread and
 * passes the raw response to handleSettingsTeamList2; any exception from either step is only
 * logged.
 */
package com.ai.marki.camera2.biz.visit

import com.ai.marki.camera2.repository.CustomerVisitRepository
import com.dralavo.log.TaggedLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 获取团队列表，并在主线程处理结果（用于设置按钮入口）
 */
internal suspend fun CustomerVisitViewControl.loadSettingsTeams2() {
    try {
        val rsp = CustomerVisitRepository.getMomSyncAndVisitorModeTeamListAll()
        withContext(Dispatchers.Main) {
            handleSettingsTeamList2(rsp)
        }
    } catch (e: Exception) {
        TaggedLog.error("CustomerVisitViewControl", e, "获取团队列表异常")
    }
}
