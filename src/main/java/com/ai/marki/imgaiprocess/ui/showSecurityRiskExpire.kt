/*
 * Shows the security risk expiry; a zero or negative expireTimeSecond is passed as null.
 */
package com.ai.marki.imgaiprocess.ui

/**
 * 安全风控过期
 */
private suspend fun AiCaptureResultFragment.showSecurityRiskExpire(expireTimeSecond: Int) {
    updateSecurityRiskTips(expireTimeSecond = expireTimeSecond.takeIf {
        expireTimeSecond > 0
    })
}
