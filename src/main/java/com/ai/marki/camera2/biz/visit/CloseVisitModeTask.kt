/*
 * Closes visitor mode for the team through the repository, then rechecks visit mode state.
 */
package com.ai.marki.camera2.biz.visit

import com.ai.marki.camera2.VisitModeManager
import com.ai.marki.camera2.repository.CustomerVisitRepository
import com.ai.marki.protobuf.TeamInfo

/**
 * 关闭拜/对话模式
 */
internal suspend fun CustomerVisitViewControl.closeVisitMode(teamInfo: TeamInfo) {
    CustomerVisitRepository.closeVisitorMode(teamInfo)
    // 重新检查拜访模式状态
    val needRefresh = VisitModeManager.getInstance().checkVisitModeState(true)
    // The recheck's result is posted to visitSettingEnabled: true when a refresh is needed,
    // otherwise false.
    if (needRefresh) {
        visitSettingEnabled.postValue(true)
    } else {
        visitSettingEnabled.postValue(false)
    }
}
