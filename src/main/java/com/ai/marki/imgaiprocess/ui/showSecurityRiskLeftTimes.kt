/*
 * Shows remaining-times tips by passing leftTimes to updateSecurityRiskTips.
 */
package com.ai.marki.imgaiprocess.ui

/**
 * 安全风控-剩余次数提示
 */
private suspend fun AiCaptureResultFragment.showSecurityRiskLeftTimes(leftTimes: Int) {
    updateSecurityRiskTips(leftTimes)
}
