/*
 * Handles the buttons of the save-picture tips dialog. Confirm closes the dialog and the capture
 * loading view, fires the fragment's cancel and dismiss callbacks and closes the fragment. Cancel
 * closes only the dialog.
 */
package com.ai.marki.imgaiprocess.ui

import com.ai.marki.common.api.content.DialogInterface
import com.ai.marki.common.statistic.StatisticReporter

internal class SavePicTipsClickHandler(private val fragment: AiCaptureResultFragment) : Function2<DialogInterface, Int, Unit> {
    override fun invoke(dialog: DialogInterface, which: Int) {
        // 1 为确认退出，0 为取消
        when (which) {
            1 -> {
                dialog.dismiss()
                fragment.aiCaptureRequestLoading.dismiss()
                fragment.invokeCancelCallback()
                fragment.callDismissListener()
                fragment.dismiss()
                // Unlike the exit handler, confirm does not cancel the repository's AI capture
                // request, yet it reports the same event 90707 with key1 set to 1, or 2 on cancel.
                StatisticReporter.reportClick("90707", "key1", "1")
            }

            0 -> {
                dialog.dismiss()
                StatisticReporter.reportClick("90707", "key1", "2")
            }

        }
    }
}
