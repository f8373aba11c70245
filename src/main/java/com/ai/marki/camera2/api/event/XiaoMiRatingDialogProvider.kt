/*
 * Deferred factory that builds the Xiaomi store rating dialog from the captured activity and the
 * event's popup data when invoked.
 */
package com.ai.marki.camera2.api.event

import androidx.fragment.app.FragmentActivity
import com.ai.marki.camera2.view.dialog.XiaoMiRatingDialog
import com.ai.marki.common.api.content.IPriorityDialog
import com.ai.marki.common.event.ShowXiaomiRatingDialogEvent
import com.dralavo.log.TaggedLog

/**
 * 小米应用商店评分弹窗
 */
class XiaoMiRatingDialogProvider(
    private val curActivity: FragmentActivity,
    private val event: ShowXiaomiRatingDialogEvent,
) : () -> IPriorityDialog? {

    override fun invoke(): IPriorityDialog? {
        TaggedLog.error("PriorityDialog", "XiaoMiRatingDialog show")
        // This always returns a dialog, never null, despite the nullable return type.
        return XiaoMiRatingDialog(curActivity, event.popup)
    }
}
