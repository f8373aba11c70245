/*
 * Each call logs and then creates a WorkOrderNotificationDialog from the stored activity, work
 * order and count.
 */
package com.ai.marki.camera2.biz.main

import androidx.fragment.app.FragmentActivity
import com.ai.marki.camera2.view.dialog.WorkOrderNotificationDialog
import com.ai.marki.common.api.content.IPriorityDialog
import com.ai.marki.protobuf.WorkOrderPopupInfo
import com.dralavo.log.TaggedLog

/**
 * 工单通知弹框
 */
class WorkOrderNotificationDialogFactory(
    private val curActivity: FragmentActivity,
    private val workOrder: WorkOrderPopupInfo,
    private val num: Int
) : () -> IPriorityDialog? {

    override fun invoke(): IPriorityDialog? {
        // Logged at error level under the PriorityDialog tag, like the push banner and privacy
        // dialog paths.
        TaggedLog.error("PriorityDialog", "WorkOrderNotificationDialog load success")

        return WorkOrderNotificationDialog.create(curActivity, workOrder, num)
    }
}
