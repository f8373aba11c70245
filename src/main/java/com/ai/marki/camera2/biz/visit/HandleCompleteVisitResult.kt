/*
 * Finishes the UI side of completing a visit, whatever the result. It logs failures, re-reads the
 * visited-customer count from VisitModeManager, and shows it in the layout and in a toast. It then
 * refreshes the tips text and returns the camera to TAKE_PICTURE mode.
 */
package com.ai.marki.camera2.biz.visit

import com.ai.marki.camera2.VisitModeManager
import com.ai.marki.camera2.VisitResult
import com.ai.marki.camera2.bean.CameraMode
import com.ai.marki.common.util.ToastUtil
import com.dralavo.log.TaggedLog

suspend fun CustomerVisitViewControl.handleCompleteVisitResult(
    result: VisitResult,
    hasVisitedCustomer: Boolean
) {
    if (!result.success && !result.tips.isNullOrBlank()) {
        TaggedLog.e("CustomerVisitViewControl", "doCompleteVisitReal failed: ${result.tips}")
    }
    // Queried even when result.success is false, so the display reflects the manager's current
    // count rather than assuming an increment.
    val visitedCustomerCount = VisitModeManager.getInstance().queryVisitedCustomerCount()
    // When visitInfoLayout is null this update is skipped, but the toast and tips text below still
    // use the count.
    visitInfoLayout?.setVisitedCustomerCount(visitedCustomerCount)
    // True shows the fixed "already visited today" message; false shows the message built from the
    // count, for example 3 yields a text containing 3.
    if (hasVisitedCustomer) {
        ToastUtil.showText("今日已拜访过此客户，本次不增加拜访次数")
    } else {
        ToastUtil.showText("已拜访完成${visitedCustomerCount}个客户")
    }
    callUpdateVisitTipsText(visitedCustomerCount)
    owner.switchCameraMode(CameraMode.TAKE_PICTURE)
}
