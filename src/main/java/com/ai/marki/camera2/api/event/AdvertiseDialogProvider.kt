/*
 * Deferred factory that builds an advertise dialog from the popup result's image URL and jump
 * link, but only when it is invoked.
 */
package com.ai.marki.camera2.api.event

import com.ai.marki.camera2.biz.PopupResult
import com.ai.marki.camera2.view.dialog.AdvertiseDialog
import com.ai.marki.common.api.content.IPriorityDialog
import com.dralavo.log.TaggedLog

class AdvertiseDialogProvider(private val result: PopupResult) : () -> IPriorityDialog? {
    override fun invoke(): IPriorityDialog? {
        // This logs at error level under the PriorityDialog tag, even on the success path.
        TaggedLog.error("PriorityDialog", "mAdvertiseDialog load success")
        return AdvertiseDialog.newInstance(result.imageUrl, result.jumpLink)
    }
}
