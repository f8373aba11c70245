/*
 * Back-press dialog callback that always dismisses the dialog first, then either finishes the
 * activity or leaves it open, reporting a different click statistic for each outcome.
 */
package com.ai.marki.imageeditor

import com.ai.marki.common.api.content.DialogInterface
import com.ai.marki.common.statistic.StatisticManager
import com.ai.marki.common.widget.CommonAlertDialog

private class DealBackPressedListener(
    val thisApply: CommonAlertDialog,
    private val activity: ImageEditorWatermarkActivity
) : ((DialogInterface, Int) -> Unit) {
    override fun invoke(dialog: DialogInterface, which: Int) {
        thisApply.dismiss()
        // Only button code 1 closes the activity.
        if (which == 1) {
            activity.finish()
            StatisticManager.reportClick("30111")
        } else {
            StatisticManager.reportClick("30112")
        }
    }
}
