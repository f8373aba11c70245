/*
 * Processes the intercom cancel event, then calls setNeedJumpIntercom(false), in that order.
 */
package com.ai.marki.camera2.biz.main

import com.ai.marki.camera2.suspend.IntercomInitiator

internal object MainViewControlOnRadioInviteEvent11 : () -> Unit {

    override fun invoke() {
        IntercomInitiator.processCancelEvent()
        IntercomInitiator.setNeedJumpIntercom(false)
    }

}
