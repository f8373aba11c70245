/*
 * Reports a show event for the menu, tagged with the user's first industry and login state.
 */
package com.ai.marki.camera2.biz.config

import com.ai.marki.common.statistic.StatisticManager as StatisticsReporter
import com.ai.marki.user.api.UserService
import session.UserSession
import tv.athena.core.axis.Axis

suspend fun ConfigViewControl.reportMenuShow() {
    val userService = Axis.getService(UserService::class.java)
    // If UserService is missing, the user counts as logged out, so key4 is sent as "2".
    val isLogin = userService?.isLogin() ?: false

    val firtIndustry = UserSession.getUserInfo().firtIndustry
    StatisticsReporter.reportShow("180068", hashMapOf(
        "key1" to "1",
        "key2" to firtIndustry,
        "key4" to if (isLogin) "1" else "2"
    ))
}
