/*
 * Applies a typed color only after the fragment's validation accepts it. The dialog, view model,
 * watermark preview and adapter row are then updated, a click is reported, and the dialog closes.
 */
package com.ai.marki.watermark.ui.config

import androidx.fragment.app.FragmentActivity
import com.ai.marki.common.statistic.Statistics
import com.ai.marki.watermark.api.ItemType
import com.ai.marki.watermark.ui.widget.WaterConfigTextColorDialog

class TextColorSubmitListener(
    private var dialog: WaterConfigTextColorDialog,
    private var fragment: WatermarkEditMainFragment
) : (String) -> Unit {
    override fun invoke(text: String) {
        // 判断输入是否合法
        fragment.validateColorInput(text) {
            // This block runs only from the validation callback, with the color that callback
            // passes.
            dialog.updateColor(it)
            fragment.viewModel.currentPrimaryColor = it
            dialog.activity?.let { act ->
                fragment.viewModel.showWatermarkView(act as FragmentActivity, fragment)
            }
            fragment.adapter?.updateContent(ItemType.TEXT_COLOR, text)

            Statistics.instance.reportClick("90711")

            dialog.dismiss()
        }
    }
}
