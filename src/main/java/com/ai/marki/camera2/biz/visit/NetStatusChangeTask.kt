/*
 * Reacts to a network status change after a one-second pause. It logs connectivity and asks the
 * team service to reload teams. It then rechecks visit mode state into visitSettingEnabled and
 * finally refreshes visit mode data.
 */
package com.ai.marki.camera2.biz.visit

import com.ai.marki.camera2.VisitModeManager
import com.ai.marki.common.event.NetStatusChangeEvent
import com.ai.marki.team.api.TeamMainService
import com.dralavo.log.TaggedLog
import kotlinx.coroutines.delay
import tv.athena.core.axis.Axis

/**
 * 处理网络状态变更
 */
internal suspend fun CustomerVisitViewControl.handleNetStatusChange(event: NetStatusChangeEvent) {
    delay(1000) // 延迟1秒
    TaggedLog.info("CustomerVisitViewControl", "onNetStatusChangeEvent isConnected=${event.isConnected()}")
    val teamMainService = Axis.getService(TeamMainService::class.java) // 刷新团队列表
    // The ?. call skips the team reload when Axis returns no TeamMainService.
    teamMainService?.getTeamList()

    // 刷新拜访模式状态
    val needRefresh = VisitModeManager.getInstance().checkVisitModeState(true)
    if (needRefresh) {
        visitSettingEnabled.postValue(true)
    } else {
        visitSettingEnabled.postValue(false)
    }
    VisitModeManager.getInstance().refreshVisitModeData()
}
