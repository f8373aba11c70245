/*
 * Applies an alpha from the transparency dialog's seek callback: it updates the view model,
 * re-renders the preview, refreshes the transparency row text and reports a click tagged with the
 * watermark id.
 */
package com.ai.marki.watermark.ui.config

import androidx.fragment.app.FragmentActivity
import com.ai.marki.common.statistic.Statistics
import com.ai.marki.watermark.api.ItemType

class WatermarkTransparencyListener(
    private val dialog: WaterConfigTransparencyDialog,
    private val fragment: WatermarkEditMainFragment
) : IWaterAlphaSeekListener {
    override fun onSeeking(alpha: Float) {
        fragment.viewModel.setScaleAndAlpha(alpha = alpha)
        dialog.activity?.let {
            fragment.viewModel.showWatermarkView(it as FragmentActivity, fragment)
        }
        // The row shows the raw Float text, so for example 0.5f is shown as "0.5".
        fragment.adapter?.updateContent(ItemType.TRANSPARENCY, alpha.toString())
        Statistics.reportClick("50202", mapOf("key1" to fragment.viewModel.getWatermarkIdString()))
    }
}
