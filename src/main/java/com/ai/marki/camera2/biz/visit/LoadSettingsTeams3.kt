/*
 * Fetches the full team list on the caller's dispatcher, then on the main thread picks the next
 * dialog from the team count. With no teams it logs a warning, with one it opens member selection
 * for that team, and with several it opens team selection first. Failure codes and exceptions are
 * only logged, and no dialog is shown.
 */
package com.ai.marki.camera2.biz.visit

import com.ai.marki.camera2.repository.CustomerVisitRepository
import com.dralavo.log.TaggedLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 获取团队列表并显示客户选择对话框（用于设置按钮入口）
 * 根据团队数量自动决策：1个团队直接选择成员，多个团队先选择团队
 */
internal suspend fun CustomerVisitViewControl.loadSettingsTeams3() {
    try {
        val rsp = CustomerVisitRepository.getMomSyncAndVisitorModeTeamListAll()
        withContext(Dispatchers.Main) {
            // Only code 0 counts as success; any other code logs code and msg and shows nothing.
            if (rsp.code == 0) {
                val teams = rsp.teamListList
                TaggedLog.info("CustomerVisitViewControl", "获取团队列表成功，团队数量: ${teams.size}")

                when {
                    teams.isEmpty() -> {
                        TaggedLog.warn("CustomerVisitViewControl", "没有可用的拜访模式团队")
                    }
                    teams.size == 1 -> {
                        // 只有一个团队，直接显示成员选择（用于设置按钮入口）
                        val singleTeamId = teams[0].lTeamId
                        TaggedLog.info("CustomerVisitViewControl", "只有一个团队，直接选择成员，teamId: $singleTeamId")
                        // Passes 2 as the first argument, the same value the multi-team branch
                        // passes, together with the single team's lTeamId.
                        callShowCustomerSelectForSettingDialog(2, singleTeamId)
                    }
                    else -> {
                        // 有多个团队，先显示团队选择（用于设置按钮入口）
                        TaggedLog.info("CustomerVisitViewControl", "有多个团队，先选择团队，团队数量: ${teams.size}")
                        callShowCustomerTeamSelectDialog(2, false)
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
