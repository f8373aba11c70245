/*
 * Handles confirmation of the watermark name edit: a non-empty value updates the name label, the
 * view model's name and the preview, and records whether save triggered the confirm.
 */
package com.ai.marki.watermark.ui.config

class WatermarkTextViewContentListener(
    private val dialog: WatermarkItemTextEditDialog,
    private val fragment: WatermarkEditMainFragment
) : OnContentConfirmListener {
    override fun onContentConfirm(
        itemId: Int,
        title: String,
        content: String,
        isClickSave: Boolean
    ) {
        // Empty content is ignored entirely, and the pending-save flag is left unchanged as well.
        if (content.isNotEmpty()) {
            fragment.watermarkNameTv?.run {
                text = content
            }
            fragment.viewModel.setWatermarkName(content)
            dialog.activity?.let {
                fragment.viewModel.showWatermarkView(it, fragment)
            }

            fragment.viewModel.setPendingSave(isClickSave)
        }
    }
}
