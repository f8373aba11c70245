package com.ai.marki.camera2.biz.capture

import com.ai.marki.common.api.content.DialogInterface
import com.ai.marki.common.statistic.StatisticManager
import kotlin.jvm.internal.Ref

/**
 * Button 1 shows the capture notice. Every button reports 140364 with the choice and the checkbox,
 * "1" meaning button 1 or ticked.
 */
internal fun CaptureViewControl.manualSyncVideoToTeamDialogListener(
    noMoreRemindChecked: Ref.BooleanRef
): (DialogInterface, Int) -> Unit = { _, select ->
    if (select == 1) {
        showCaptureNotice(true)
    }

    StatisticManager.reportClick(
        "140364", mapOf(
            "key1" to if (select == 1) "1" else "2",
            "key2" to if (!noMoreRemindChecked.element) "2" else "1"
        )
    )
}
