/*
 * Shows the times-limit state for a car detect failure, reusing the current dialog when it is
 * already the limited kind.
 */
package com.ai.marki.imgaiprocess.ui

/**
 * 其它失败：次数限制
 */
internal suspend fun AiCaptureResultFragment.handleOtherCarDetectLimited() {
    carDetectingDialog.let {
        if (it is OtherCarDetectLimitedLoadingDialog) {
            it.setTimeLimited(true)
        } else {
            // Any other dialog is closed first so only one shows.
            dismissCarDetectDialog()

            carDetectingDialog = OtherCarDetectLimitedLoadingDialog().apply {
                // Cancelling opens the exit dialog.
                setCancelListener {
                    showExitDialog()
                }
            }
            showCarDetectingDialog()
        }
    }
}
