/*
 * Sends the shot-photo button event through ReportAEventRepository on each call.
 */
package com.ai.marki.camera2.biz.capture

import com.ai.marki.camera.repository.ReportAEventRepository
import com.ai.marki.protobuf.ButtonEvent

fun reportShotPhoto() {
    ReportAEventRepository.reportAEvent(ButtonEvent.EventShotPhoto)
}
