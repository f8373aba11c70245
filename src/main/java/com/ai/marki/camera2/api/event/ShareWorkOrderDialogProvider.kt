/*
 * Deferred factory that, when invoked, builds the share work order dialog from the event's
 * response and share code.
 */
package com.ai.marki.camera2.api.event

import com.ai.marki.camera2.event.ShowShareWorkOrderDialogEvent
import com.ai.marki.camera2.view.dialog.ShareWorkOrderDialog
import com.ai.marki.common.api.content.IPriorityDialog
import com.dralavo.log.TaggedLog

/**
 * ShareWorkOrderDialog 分享工单dialog
 */
class ShareWorkOrderDialogProvider(
    private val event: ShowShareWorkOrderDialogEvent,
) : () -> IPriorityDialog? {

    override fun invoke(): IPriorityDialog? {
        TaggedLog.error("PriorityDialog", "ShareWorkOrderDialog show")
        // The event's fields are read at invocation, not at construction.
        return ShareWorkOrderDialog.newInstance(event.rsp, event.mShareCode)
    }
}
