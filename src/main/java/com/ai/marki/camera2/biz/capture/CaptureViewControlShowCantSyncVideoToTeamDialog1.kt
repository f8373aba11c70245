package com.ai.marki.camera2.biz.capture

import com.ai.marki.common.statistic.StatisticManager
import kotlin.jvm.internal.Ref

/**
 * Reports the close as 140366 with the checkbox state: "1" ticked, "2" not.
 */
internal fun cantSyncVideoToTeamDialogCloseListener(noMoreRemindChecked: Ref.BooleanRef): () -> Unit = {
    StatisticManager.reportClick(
        "140366", mapOf(
            "key1" to if (noMoreRemindChecked.element) "1" else "2"
        )
    )
}
