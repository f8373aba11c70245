package com.ai.marki.team.main.api

/**
 * value is the tab's string key; MOMENT is the default tab in toTeamDetailActivity.
 */
enum class TeamDetailTab(val value: String) {
    MOMENT("moment"), // 动态
    MEMBER("member"), // 团员
    ATTENDANCE("attendance"), // 考勤
    SETTING("setting") // 设置
}
