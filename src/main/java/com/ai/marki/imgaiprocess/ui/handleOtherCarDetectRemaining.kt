/*
 * Replaces the car detect dialog with one showing the team VIP expiry when useTeamVip is set,
 * otherwise the remaining count.
 */
package com.ai.marki.imgaiprocess.ui

/**
 * 其它失败：剩余次数/团队VIP过期时间
 */
internal suspend fun AiCaptureResultFragment.handleOtherCarDetectRemaining(remainingInfo: RemainInfo) {
    dismissCarDetectDialog()

    carDetectingDialog = OtherCarDetectLoadingDialog().apply {
        if (remainingInfo.useTeamVip) {
            showTeamExpire(remainingInfo.teamExpireTimeSecond.toLong())
        } else {
            showRemainingCount(remainingInfo.leftNum.toInt())
        }

        // Dismissing this dialog opens the exit dialog.
        setDismissListener {
            showExitDialog()
        }
    }
    showCarDetectingDialog()
}
