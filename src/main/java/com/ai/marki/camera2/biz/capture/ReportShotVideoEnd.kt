/*
 * Reports the end-of-video-shot button event through the event repository.
 */
package com.ai.marki.camera2.biz.capture

import com.ai.marki.camera.repository.ReportAEventRepository
import com.ai.marki.protobuf.ButtonEvent

suspend fun reportShotVideoEnd() {
      ReportAEventRepository.reportAEvent(ButtonEvent.EventShotVideoEnd)
  }
