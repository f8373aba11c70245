/*
 * Handles the two buttons of the AI capture exit confirmation dialog. Confirm closes the dialog
 * and the capture loading view, fires the fragment's cancel and dismiss callbacks, closes the
 * fragment and cancels the AI capture request in the repository. Cancel only closes the dialog.
 * Both choices report event 90707, with key1 set to 1 or 2.
 */
package com.ai.marki.imgaiprocess.ui

import com.ai.marki.common.api.content.DialogInterface
import com.ai.marki.common.statistic.StatisticReporter
import com.ai.marki.imgaiprocess.repository.ImgProcessRepository
import com.dralavo.log.Logger

internal class ExitDialogClickHandler(private val fragment: AiCaptureResultFragment) : Function2<DialogInterface, Int, Unit> {
    override fun invoke(dialog: DialogInterface, which: Int) {
        // 1 为确认退出，0 为取消
        when (which) {
            1 -> {
                dialog.dismiss()

                Logger.e(
                    "AiCaptureResultActivity",
                    "aiCaptureRequestLoading dismiss 4"
                )

                fragment.aiCaptureRequestLoading.dismiss()
                fragment.invokeCancelCallback()
                fragment.callDismissListener()
                fragment.dismiss()
                // This is the only step that stops the request itself; the steps before it only
                // tear down UI and notify listeners.
                ImgProcessRepository.cancelAICapture()
                StatisticReporter.reportClick("90707", "key1", "1")
            }

            0 -> {
                dialog.dismiss()
                // Any which value other than 1 or 0 does nothing and leaves the dialog open.
                StatisticReporter.reportClick("90707", "key1", "2")
            }

        }
    }
}
