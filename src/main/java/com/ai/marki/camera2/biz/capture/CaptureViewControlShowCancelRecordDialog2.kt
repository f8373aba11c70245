package com.ai.marki.camera2.biz.capture

import com.ai.marki.common.api.content.DialogInterface

/**
 * Only button index 1 cancels recording; any other index does nothing here.
 */
internal fun CaptureViewControl.cancelRecordDialogListener(): (DialogInterface, Int) -> Unit = { _, which ->
    if (which == 1) {
        cancelRecord()
    }
}
