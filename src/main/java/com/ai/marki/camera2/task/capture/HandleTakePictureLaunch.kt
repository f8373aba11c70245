/*
 * Reports the shot-photo button event through ReportAEventRepository when picture handling
 * launches.
 */
package com.ai.marki.camera2.task.capture

import com.ai.marki.camera.repository.ReportAEventRepository
import com.ai.marki.protobuf.ButtonEvent

internal suspend fun TaskAfterCaptureHandler.handleTakePictureLaunch(){
    ReportAEventRepository.reportAEvent(ButtonEvent.EventShotPhoto)
}
