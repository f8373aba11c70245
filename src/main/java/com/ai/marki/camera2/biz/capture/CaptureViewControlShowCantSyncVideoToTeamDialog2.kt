package com.ai.marki.camera2.biz.capture

import kotlin.jvm.internal.Ref

/**
 * Copies each checkbox change into the shared ref, so later readers see the latest state.
 */
internal fun cantSyncVideoToTeamNoMoreRemindListener(noMoreRemindChecked: Ref.BooleanRef): (Boolean) -> Unit = { sel ->
    noMoreRemindChecked.element = sel
}
