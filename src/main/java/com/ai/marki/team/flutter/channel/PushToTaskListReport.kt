/*
 * Reports a shot-photo button event through the camera service, and does nothing when that service
 * is not registered.
 */
package com.ai.marki.team.flutter.channel

import com.ai.marki.camera2.api.CameraService
import com.ai.marki.protobuf.ButtonEvent
import tv.athena.core.axis.Axis

class PushToTaskListReport {
    suspend fun run() {
        Axis.getService(CameraService::class.java)
            ?.reportAEvent(ButtonEvent.EventShotPhoto)
    }
}
