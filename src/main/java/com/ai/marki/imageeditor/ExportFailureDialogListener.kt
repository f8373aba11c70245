/*
 * Handles a dialog button press; only button code 3 re-enables SelectionFlag and then closes the
 * activity.
 */
package com.ai.marki.imageeditor

import com.ai.marki.common.api.content.DialogInterface
import com.dralavo.imageselector.SelectionFlag

/**
 * 照片已全部删除提示框的点击回调
 */
internal class ExportFailureDialogListener(private val activity: ImageEditorWatermarkActivity) : (DialogInterface, Int) -> Unit {
    override fun invoke(dialog: DialogInterface, which: Int) {
        // Any other button code does nothing here.
        if (which == 3) {
            SelectionFlag.isEnabled = true
            activity.finish()
        }
    }
}
