/*
 * Posts a new RefreshTeamViewEvent through Sly each time it is invoked.
 */
package com.ai.marki.camera2.biz.main

import com.ai.marki.camera2.biz.event.RefreshTeamViewEvent

import tv.athena.core.sly.Sly

internal object MainViewControlCheckShowUserBannedAlertDialog1 : () -> Unit {

    override fun invoke() {
        Sly.postMessage(RefreshTeamViewEvent())
    }

}
