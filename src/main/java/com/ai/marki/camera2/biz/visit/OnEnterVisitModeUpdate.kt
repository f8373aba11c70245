/*
 * Refreshes the visit preview icon, then sets the control panel's customer name, which is null
 * when there is no current customer.
 */
package com.ai.marki.camera2.biz.visit

import com.ai.marki.camera2.VisitModeManager

/**
 * 进入客户拜访模式后刷新界面并显示当前客户名称
 */
internal suspend fun onEnterVisitModeUpdate(control: CustomerVisitViewControl) {
    control.updateVisitPreviewIcon()
    // Without a control panel layout, the name is skipped.
    control.getControlPanelLayout()?.let {
        val customer = VisitModeManager.instance.currentCustomer
        it.currentCustomerName = customer?.name
    }
}
