/*
 * Closes the loading dialog first, then shows the AI times tip dialog.
 */
package com.ai.marki.imgaiprocess.ui

suspend fun AiCaptureResultFragment.dismissLoadingAndShowTip() {
    dismissLoadingDialog()
    showAiTimesTipDialog()
}
