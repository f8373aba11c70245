/*
 * Runs the same two steps: dismiss loading, then show the AI times tip.
 */
package com.ai.marki.imgaiprocess.ui

suspend fun AiCaptureResultFragment.dismissLoadingAndShowTipAgain() {
    dismissLoadingDialog()
    showAiTimesTipDialog()
}
