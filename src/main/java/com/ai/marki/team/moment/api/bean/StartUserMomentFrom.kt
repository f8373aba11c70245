/*
 * Tells startUserMomentActivity which screen opened it; value holds the integer code.
 */
package com.ai.marki.team.moment.api.bean

enum class StartUserMomentFrom(val value: Int) {

    /**
     * 打卡记录进入
     */
    FROM_MOMENT(1),

    /**
     * 出勤统计进入
     */
    FROM_ATTENDANCE(2)
}
