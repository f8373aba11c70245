/*
 * Deferred factory that builds the route pop tip dialog for a given activity and event when
 * invoked, and logs that moment under the PriorityDialog tag.
 */
package com.ai.marki.camera2.api.event

import androidx.fragment.app.FragmentActivity
import com.ai.marki.camera2.view.dialog.InsRoutePopTipDialog
import com.ai.marki.common.api.content.IPriorityDialog
import com.ai.marki.services.api.bean.InsRoutePopTipEvent
import com.dralavo.log.TaggedLog

/**
 * The activity and event are captured at construction and passed unchanged to the dialog.
 */
class InsRoutePopTipDialogProvider(
    private val curActivity: FragmentActivity,
    private val event: InsRoutePopTipEvent,
) : () -> IPriorityDialog? {
    override fun invoke(): IPriorityDialog? {
        TaggedLog.error("PriorityDialog", "insRoutePopTipDialog show")
        return InsRoutePopTipDialog.newInstance(curActivity, event)
    }
}
