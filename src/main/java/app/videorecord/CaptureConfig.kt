package app.videorecord

/**
 * Size and rate of a recorded video: [width] x [height] pixels at [frameRate] fps and [bitRate]
 * bits/s (by default about 4 bits per pixel and second), with a sync frame every
 * [syncFrameInterval] frames (0: every frame).
 */
class CaptureConfig(
    val width: Int,
    val height: Int,
    val bitRate: Int = width * height * 4,
    val frameRate: Int = 30,
    val syncFrameInterval: Int = frameRate
)
