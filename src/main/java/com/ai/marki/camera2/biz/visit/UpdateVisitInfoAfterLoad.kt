package com.ai.marki.camera2.biz.visit

/**
 * initMyData 加载数据后更新拜访信息
 */
internal suspend fun updateVisitInfoAfterLoad(control: CustomerVisitViewControl, totalVisitCount: Int) {
    // Shows the loaded count, so 3 visits display 3.
    control.getVisitInfoLayout()?.let { infoLayout ->
        infoLayout.visitedCustomerCount = totalVisitCount
    }
    control.updateVisitedDuration()
    control.updateVisitTipsText(totalVisitCount)
}
