package com.galvolia.camera

/** Life-cycle events of a video recording, passed to [VideoCaptureCallback.onCaptureEvent] as their value. */
enum class CaptureEvent(val value: Int) {
    Started(0),
    Stopped(1),
    Paused(2),
    Resumed(3),
    Error(4),
    Interrupt(5)
}
