package com.ai.marki.camera2.kit

import com.dralavo.log.TaggedLog
import com.galvolia.camera.Camera

/**
 * The camera side the preview records through. Its video manager knows the camera of the running
 * recording, so that a recording the muxer stopped on a sample-write failure (-401) can be wound
 * up: the camera's recorders are stopped once more, which releases their encoders and muxer, and
 * the next recording starts on fresh ones.
 */
object CameraServer {
    private val videoManager = VideoManager()

    fun getVideoManager(): VideoManager = videoManager

    class VideoManager {
        @Volatile
        var recordingCamera: Camera? = null

        fun stopRecordRecovery() {
            val camera = recordingCamera ?: return
            TaggedLog.info("CameraServer", "stopRecordRecovery: stop the failed recording")
            recordingCamera = null
            camera.stopRecording()
        }
    }
}
