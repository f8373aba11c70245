/*
 * Forwards a watermark view click to dispatchPriroLiaClick, tagging it as coming from the
 * watermark image-edit screen.
 */
package com.ai.marki.imageeditor

import com.galvolia.prirolia.messagecenter.messagehandle.ClickFrom
import com.galvolia.prirolia.messagecenter.messagehandle.ViewClickInfo

private suspend fun ImageEditorWatermarkActivity.changeWatermarkClick(viewClickInfo: ViewClickInfo) {
    dispatchPriroLiaClick(viewClickInfo, ClickFrom.FROM_WATERMARK_IMAGE_EDIT)
}
