/*
 * Button handler for a rating prompt: either known choice dismisses the current queued dialog, and
 * choice 1 also opens the app market through the common service.
 */
package com.ai.marki.camera2.api.event

import com.ai.marki.camera2.biz.main.MainViewControl
import com.ai.marki.common.api.CommonService
import com.ai.marki.common.api.content.DialogInterface
import tv.athena.core.axis.Axis

class AppStoreRatingAction(private val control: MainViewControl) : (DialogInterface, Int) -> Unit {

    override fun invoke(dialog: DialogInterface, which: Int) {
        // A value of which other than 0 or 1 does nothing, so the dialog stays showing.
        when (which) {
            0 -> {
                control.dialogQueue?.dismissCurrentDialog()
            }

            1 -> {
                control.dialogQueue?.dismissCurrentDialog()
                // The dismiss runs before the service lookup, so it still happens when the lookup
                // yields null.
                Axis.getService(CommonService::class.java)?.goToMarket(control.owner.requireActivity())
            }
        }
    }
}
