package com.ai.marki.imageeditor

import android.net.Uri
import android.view.View

import com.ai.marki.common.util.ToastUtil
import com.ai.marki.common.widget.CenterAlertDialog

/**
 * 导出不了了
 */
private suspend fun ImageEditorWatermarkActivity.exportEmpty(originalUris: List<Uri>) {
    // Undoes the busy state first (loading, mask, unclickable complete view, HD flag), so the
    // screen is usable whichever message follows.
    hideLoading()
    findViewById<View>(R.id.maskView).visibility = View.GONE
    getEditCompleteView()?.isClickable = true
    setHdRunning(false)
    // If originals remain, only a toast shows and the editor stays open. If the list is empty, the
    // dialog listener closes the editor.
    if (originalUris.isNotEmpty()) {
        ToastUtil.showToastRes(R.string.image_editor_export_failure)
    } else {
        CenterAlertDialog(this).apply {
            setTitleRes(R.string.image_editor_all_photos_has_deleted_please_select_again)
            setTitleSize(16f)
            setPositiveButton(R.string.common_i_got_it)
            setClickListener(ExportFailureDialogListener(this@exportEmpty))
        }.show()
    }
}
