/*
 * Lists the entry points from which a user moment starts, each with an integer value.
 */
package com.ai.marki.team.api.bean

enum class StartUserMomentFrom(val value: Int) {
    FROM_MOMENT(1), // 从发动态入口启动的
    FROM_ATTENDANCE(2) // 从考勤入口启动的
}
