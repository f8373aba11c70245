/*
 * Refreshes the visit tips text from the given visit count.
 */
package com.ai.marki.camera2.biz.visit

/**
 * 登录状态变化后更新拜访提示
 */
internal suspend fun updateVisitTipsAfterLogin(control: CustomerVisitViewControl, totalVisitCount: Int) {
    control.updateVisitTipsText(totalVisitCount)
}
