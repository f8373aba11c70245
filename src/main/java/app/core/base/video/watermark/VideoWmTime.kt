package app.core.base.video.watermark

/** The time (ms since the epoch) the video's watermark shows at its start. */
class VideoWmTime(val startTime: Long)
