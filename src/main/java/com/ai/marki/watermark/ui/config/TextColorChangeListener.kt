/*
 * Handles a color picked in the text color dialog. It stores the color on the view model, updates
 * the adapter's text-color row, and redraws the watermark when the dialog has an activity. Then it
 * closes the dialog.
 */
package com.ai.marki.watermark.ui.config

import androidx.fragment.app.FragmentActivity
import com.ai.marki.watermark.api.ItemType
import com.ai.marki.watermark.ui.widget.WaterConfigTextColorDialog

class TextColorChangeListener(
        private var dialog: WaterConfigTextColorDialog,
        private var fragment: WatermarkEditMainFragment
) : (String) -> Unit {
    override fun invoke(color: String) {
        // The string "-1" becomes null, and any other string is kept unchanged.
        val newColor = if ("-1"==color) {
            null
        }else{
            color
        }
        fragment.viewModel.currentPrimaryColor = newColor
        fragment.adapter?.updateContent(ItemType.TEXT_COLOR, newColor)
        dialog.activity?.let {
            fragment.viewModel.showWatermarkView(it as FragmentActivity, fragment)
        }
        dialog.dismiss()
    }
}
