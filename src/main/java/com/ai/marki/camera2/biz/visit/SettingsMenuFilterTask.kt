/*
 * Routes an already fetched team-list response to a picker without making a new request. On code
 * 0, an empty list only logs a warning, a single team opens the member selector with that team's
 * id, and several teams open the team selector. Any other code is logged as an error.
 */
package com.ai.marki.camera2.biz.visit

import com.ai.marki.protobuf.GetMomSyncAndVisitorModeTeamListRsp
import com.dralavo.log.TaggedLog

/**
 * 直接显示设置菜单（使用已有数据）
 */
internal suspend fun CustomerVisitViewControl.showSettingsMenuDirect(response: GetMomSyncAndVisitorModeTeamListRsp) {
    if (response.code == 0) {
        var teamList = response.teamListList

        TaggedLog.info("CustomerVisitViewControl", "获取团队列表成功，团队数量: ${teamList.size}")

        if (teamList.isEmpty()) {
            TaggedLog.warn("CustomerVisitViewControl", "没有可用的拜访模式团队")
        } else if (teamList.size == 1) {
            // 只有一个团队，直接选择成员
            val team = teamList[0]
            val teamId = team.lTeamId
            TaggedLog.info("CustomerVisitViewControl", "只有一个团队，直接选择成员，teamId: $teamId")
            callShowCustomerSelectForSettingDialog(1, teamId)
        } else {
            // 有多个团队，先选择团队
            TaggedLog.info("CustomerVisitViewControl", "有多个团队，先选择团队，团队数量: ${teamList.size}")
            // Unlike the single-team path, no team id is passed here.
            callShowCustomerTeamSelectDialog(1, false)
        }
    } else {
        TaggedLog.error("CustomerVisitViewControl", "获取团队列表失败: code=${response.code}, msg=${response.msg}")
    }
}
