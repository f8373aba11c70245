/*
 * Logs each capture event and passes it, with any exception, to the callback. On the stopped event
 * it releases the main recorder and then any backup recorder, clears both fields, and launches a
 * shared audio reset on the camera's scope.
 */
package com.galvolia.camera

import com.galvolia.glcore.utils.Logger2
import kotlinx.coroutines.launch

// å¤„ç†å½•åˆ¶äº‹ä»¶
internal fun ExoCamera.handleCaptureEvent(
    event: Int,
    callback: VideoCaptureCallback,
    ex: CameraException?
) {
    Logger2.info("ExoCamera", "RecordLifeCycle onCaptureEvent: $event")

    // é€šçŸ¥å›è°ƒ
    callback.onCaptureEvent(event, ex)

    // å½•åˆ¶åœæ­¢æ—¶æ¸…ç†èµ„æº
    if (event == CaptureEvent.Stopped.value) {
        recorder?.release()
        recorder = null

        backupRecorder?.let { rec ->
            Logger2.info(
                "ExoCamera",
                "First recorder stopped, now releasing second recorder's audio resources"
            )
            rec.release()
            backupRecorder = null
        }

        // å¯ç”¨ SharedAudioCapture é‡ç½®æœºåˆ¶
        scope.launch {
            resetSharedAudioCapture()
        }
    }
}
