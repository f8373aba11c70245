/*
 * Singleton callback that posts a refresh team view event on the message bus each time it is
 * invoked.
 */
package com.ai.marki.camera2.api.event

import com.ai.marki.camera2.biz.event.RefreshTeamViewEvent
import tv.athena.core.sly.Sly

/**
 * ShowBannedDialogAction 封号弹窗回调，刷新团队视图
 */
object ShowBannedDialogAction : () -> Unit {

    override fun invoke() {
        Sly.postMessage(RefreshTeamViewEvent())
    }
}
