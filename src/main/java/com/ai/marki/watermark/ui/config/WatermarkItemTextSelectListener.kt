/*
 * Callback for the text selection dialog that writes the picked text into one watermark item's
 * config through the fragment's view model, then re-renders the watermark preview.
 */
package com.ai.marki.watermark.ui.config

import com.ai.marki.watermark.api.bean.ItemConfig
import com.ai.marki.watermark.api.bean.Visibility
import com.ai.marki.watermark.bean.WatermarkItemEx

class WatermarkItemTextSelectListener(
    private val dialog: WatermarkItemTextSelectDialog,
    private val fragment: WatermarkEditMainFragment,
    private val watermarkItem: WatermarkItemEx
) : (String) -> Unit {
    override fun invoke(selectTxt: String) {
        val configData = ItemConfig()
        // With an empty selection, updateItemConfig still runs, with an ItemConfig whose content
        // and visibility are not set here.
        if (selectTxt.isNotEmpty()) {
            configData.content = selectTxt
            configData.visibility = Visibility.VISIBLE
        }
        fragment.viewModel.updateItemConfig(
            watermarkItem.id,
            configData
        )

        // The preview refresh is skipped if the dialog is no longer attached to an activity.
        dialog.activity?.let {
            fragment.viewModel.showWatermarkView(it, fragment)
        }
    }
}
