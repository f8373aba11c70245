/*
 * Logs a capture event and adds a note on the stopped value that audio stays alive; it releases
 * nothing and calls no callback.
 */
package com.galvolia.camera

import com.galvolia.glcore.utils.Logger2

// å¤„ç†å½•åˆ¶äº‹ä»¶
internal fun logRecordEvent(event: Int) {
    Logger2.info("ExoCamera", "RecordLifeCycle onCaptureEvent: $event")

    if (event == CaptureEvent.Stopped.value) {
        Logger2.info(
            "ExoCamera",
            "Second MediaRecorder stopped, but keeping audio alive for first recorder"
        )
    }
}
