/*
 * Receives preview luminosity updates and supplies the current capture status on request.
 */
package com.ai.marki.camera2.exoeffect.detect

import com.ai.marki.camera2.bean.CaptureStatus

interface PreviewQualityAnalysisListener {
    fun onLuminosityChange(luma: Double)
    fun getCaptureStatus(): CaptureStatus
}
