/*
 * Builds the VIP expiration reminder. Each call records the popup as shown for the current user,
 * popup type and expire time, then creates the dialog from the same model.
 */
package com.ai.marki.camera2.biz.main

import com.ai.marki.camera2.biz.VipExpirationPopupUiModel
import com.ai.marki.camera2.view.dialog.VipExpirationReminderDialog
import com.ai.marki.common.api.content.IPriorityDialog
import com.dralavo.log.TaggedLog
import com.ai.marki.camera2.biz.main.VipStatusManager

/**
 * 会员到期提醒弹框
 */
class VipExpirationReminderDialogFactory(
    private val model: VipExpirationPopupUiModel
) : () -> IPriorityDialog? {

    override fun invoke(): IPriorityDialog? {
        TaggedLog.info("MainViewControl", "VipExpirationReminderDialog load success")
        // The show is recorded when invoke runs, before the dialog is created, so it counts even
        // if the dialog is never displayed.
        VipExpirationPopupLocalStore.recordShown(
            uid = VipStatusManager.instance.getUserId(),
            popupType = model.popupType,
            expireTime = model.expireTime
        )
        return VipExpirationReminderDialog.create(model)
    }
}
