/*
 * Handles confirmation of an item's title and content edit by writing both into that item's
 * config, re-rendering the preview and recording whether save was clicked.
 */
package com.ai.marki.watermark.ui.config

import com.ai.marki.watermark.api.bean.ItemConfig
import com.ai.marki.watermark.api.bean.Visibility

class WatermarkTitleContentListener(
    private val dialog: WatermarkItemTextEditDialog,
    private val fragment: WatermarkEditMainFragment
) : OnContentConfirmListener {
    override fun onContentConfirm(
        itemId: Int,
        title: String,
        content: String,
        isClickSave: Boolean
    ) {
        val configData = ItemConfig()
        // Each field is set only when it is non-empty, and either one being present marks the item
        // visible; when both are empty, updateItemConfig still runs with neither field set.
        if (title.isNotEmpty()) {
            configData.title = title
            configData.visibility = Visibility.VISIBLE
        }
        if (content.isNotEmpty()) {
            configData.content = content
            configData.visibility = Visibility.VISIBLE
        }
        fragment.viewModel.updateItemConfig(itemId, configData)
        dialog.activity?.let {
            fragment.viewModel.showWatermarkView(it, fragment)
        }
        // The pending-save flag is set even when both fields are empty, unlike the name listener.
        fragment.viewModel.setPendingSave(isClickSave)

    }
}
