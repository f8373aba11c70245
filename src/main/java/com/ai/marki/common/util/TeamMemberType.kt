/*
 * Works out a user's role in a TeamInfo. A match on lAdmin gives the admin type, presence in
 * vManagersList gives the manager type, and anyone else is a member. isAdminOrManager applies this
 * to the current user's uid.
 */
package com.ai.marki.common.util

import com.ai.marki.protobuf.ETeamMemberType
import com.ai.marki.protobuf.TeamInfo
import com.ai.marki.user.api.UserService
import tv.athena.core.axis.Axis

/**
 * 获取成员在团队中的权限类型
 */
fun TeamInfo.getMemberType(userId: Long): Int {
    return when {
        userId == lAdmin -> {
            // 管理员
            ETeamMemberType.ETM_ADMIN.number
        }
        vManagersList?.isNotEmpty() == true && vManagersList.contains(userId) -> {
            // 是不是协管员
            ETeamMemberType.ETM_MANAGER.number
        }
        else -> {
            // 普通成员
            ETeamMemberType.ETM_MEMBER.number
        }
    }
}

fun TeamInfo.isAdminOrManager(): Boolean {
    val userService = Axis.getService(UserService::class.java)
    // Without a UserService the uid falls back to 0L, which is then checked like any other id.
    val memberType = getMemberType(userService?.getUid() ?: 0L)
    if (memberType == ETeamMemberType.ETM_ADMIN.number || memberType == ETeamMemberType.ETM_MANAGER.number) {
        return true
    }
    return false
}
