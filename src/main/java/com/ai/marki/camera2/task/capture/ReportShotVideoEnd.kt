/*
 * Reports the video-shot-end button event through the event repository and reads no handler state.
 */
package com.ai.marki.camera2.task.capture

import com.ai.marki.camera.repository.ReportAEventRepository
import com.ai.marki.protobuf.ButtonEvent

internal fun TaskAfterCaptureHandler.reportShotVideoEnd() {
    ReportAEventRepository.reportAEvent(ButtonEvent.EventShotVideoEnd)
}
