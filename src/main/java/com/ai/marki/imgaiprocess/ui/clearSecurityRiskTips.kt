/*
 * Clears the security risk tips by calling updateSecurityRiskTips with no arguments.
 */
package com.ai.marki.imgaiprocess.ui

private suspend fun AiCaptureResultFragment.clearSecurityRiskTips() {
    updateSecurityRiskTips()
}
