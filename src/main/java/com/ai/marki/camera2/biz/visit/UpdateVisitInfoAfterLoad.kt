package com.ai.marki.camera2.biz.visit

/**
 * initMyData 加载数据后更新拜访信息
 */
internal suspend fun updateVisitInfoAfterLoad(control: CustomerVisitViewControl, totalVisitCount: Int) {
    // Shows one more than the loaded count, so 3 visits display 4.
    control.getVisitInfoLayout()?.let { infoLayout ->
        infoLayout.visitedCustomerCount = totalVisitCount + 1
    }
    control.updateVisitedDuration()
    control.updateVisitTipsText(totalVisitCount)
}
