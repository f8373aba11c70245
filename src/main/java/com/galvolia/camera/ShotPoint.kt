package com.galvolia.camera

/** Where in the preview pipeline a snapshot is taken: the camera frame, the rendered output, or the frame sent to the video encoder. */
enum class ShotPoint {
    Source,
    Sink,
    VideoEncode
}
