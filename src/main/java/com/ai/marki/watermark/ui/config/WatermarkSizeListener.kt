/*
 * Applies a size chosen in the size dialog: it updates the view model's scale, re-renders the
 * preview, refreshes the size row text and reports a click tagged with the watermark id.
 */
package com.ai.marki.watermark.ui.config

import androidx.fragment.app.FragmentActivity
import com.ai.marki.common.statistic.Statistics
import com.ai.marki.watermark.api.ItemType

class WatermarkSizeListener(
    private val dialog: WaterConfigSizeDialog,
    private val fragment: WatermarkEditMainFragment
) : IWaterSizeListener {
    override fun onSize(size: Int) {
        // Only size is passed, so alpha takes setScaleAndAlpha's default value.
        fragment.viewModel.setScaleAndAlpha(size)
        dialog.activity?.let {
            fragment.viewModel.showWatermarkView(it as FragmentActivity, fragment)
        }
        fragment.adapter?.updateContent(ItemType.SIZE, size.toString())
        Statistics.reportClick("50203", mapOf("key1" to fragment.viewModel.getWatermarkIdString()))
    }
}
