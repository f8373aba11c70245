/*
 * Deferred factory that, when invoked, builds a common notification dialog from the stored notice
 * event.
 */
package com.ai.marki.camera2.api.event

import com.ai.marki.camera2.view.dialog.CommonNotificationDialog
import com.ai.marki.common.api.content.IPriorityDialog
import com.ai.marki.services.api.bean.NoticeCommonEvent
import com.dralavo.log.TaggedLog

class NoticeCommonDialogProvider(private val noticeCommonEvent: NoticeCommonEvent) :
    () -> IPriorityDialog? {
    override fun invoke(): IPriorityDialog? {
        // Logged at error level under the PriorityDialog tag, even on success.
        TaggedLog.error("PriorityDialog", "CommonNotificationDialog load success")
        return CommonNotificationDialog.newInstance(noticeCommonEvent)
    }
}
