package com.galvolia.camera

/** Told of a recording's life cycle ([CaptureEvent] values), its progress in ms and the microphone level. */
interface VideoCaptureCallback {
    fun onCaptureEvent(event: Int, ex: CameraException? = null)

    fun onCaptureProgressChange(progress: Long)

    fun onVolume(avgAmplitude: Int)
}
